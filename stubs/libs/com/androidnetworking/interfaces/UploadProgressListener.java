// Stand-in for Fast Android Networking 1.0.x (com.androidnetworking.interfaces.UploadProgressListener).
package com.androidnetworking.interfaces;

public interface UploadProgressListener {

    void onProgress(long bytesUploaded, long totalBytes);
}
