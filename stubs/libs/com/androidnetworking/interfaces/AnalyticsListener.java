// Stand-in for Fast Android Networking 1.0.x (com.androidnetworking.interfaces.AnalyticsListener).
package com.androidnetworking.interfaces;

public interface AnalyticsListener {

    void onReceived(long timeTakenInMillis, long bytesSent, long bytesReceived, boolean isFromCache);
}
