// Stand-in for Fast Android Networking 1.0.x (com.androidnetworking.common.Priority): the priorities the app names.
// Requests here are not queued by priority.
package com.androidnetworking.common;

public enum Priority {
    HIGH,
    IMMEDIATE
}
