// Stand-in for Fast Android Networking 1.0.x (com.androidnetworking.error.ANError): a failed request, either an
// HTTP status of 400 or more (errorCode = status) or no response at all (errorCode 0).
package com.androidnetworking.error;

import okhttp3.Response;

public class ANError extends Exception {

    private final int errorCode;
    private final String errorBody;
    private final Response response;

    public ANError(Throwable cause) {
        super(cause);
        errorCode = 0;
        errorBody = null;
        response = null;
    }

    public ANError(Response response, String errorBody) {
        super("HTTP " + response.code());
        this.errorCode = response.code();
        this.errorBody = errorBody;
        this.response = response;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public Response getResponse() {
        return response;
    }
}
