// Stand-in for Fast Android Networking 1.0.x (com.androidnetworking.common.ANRequest and its request builders):
// real HTTP through OkHttp, run off the main thread, answered on the main looper; cancelled by tag.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.AnalyticsListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

@SuppressWarnings("unchecked")
public class ANRequest<T extends ANRequest> {

    /**
     * A default OkHttpClient with no cache, unlike the library, whose client gets a disk cache
     * when AndroidNetworking.initialize is called; so here the builders' cache-control settings
     * have no stored responses to draw on.
     */
    private static final OkHttpClient client = new OkHttpClient();
    // Sent and not yet answered; touched on the main thread only.
    private static final Set<ANRequest> running = new HashSet<>();

    private final Request request;
    private final Object tag;
    private AnalyticsListener analyticsListener;
    private UploadProgressListener uploadProgressListener;
    private Call call;

    private ANRequest(Request request, Object tag) {
        this.request = request;
        this.tag = tag;
    }

    /** Cancels the running requests with this tag: their listeners hear nothing. Main thread only. */
    public static void cancel(Object tag) {
        for (Iterator<ANRequest> it = running.iterator(); it.hasNext(); ) {
            ANRequest r = it.next();
            if (tag != null && tag.equals(r.tag)) {
                r.call.cancel();
                it.remove();
            }
        }
    }

    public T setAnalyticsListener(AnalyticsListener analyticsListener) {
        this.analyticsListener = analyticsListener;
        return (T) this;
    }

    public T setUploadProgressListener(UploadProgressListener uploadProgressListener) {
        this.uploadProgressListener = uploadProgressListener;
        return (T) this;
    }

    /** Sends the request; the listener hears the body, or the error, on the main looper. */
    public void getAsString(final StringRequestListener listener) {
        final long start = System.nanoTime();
        call = client.newCall(request);
        running.add(this);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(listener, start, 0, null, new ANError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                byte[] bytes;
                MediaType type;
                try (ResponseBody body = response.body()) {
                    bytes = body.bytes();
                    type = body.contentType();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                String text = new String(bytes, type == null ? StandardCharsets.UTF_8 : type.charset(StandardCharsets.UTF_8));
                deliver(listener, start, bytes.length, text, response.code() >= 400 ? new ANError(response, text) : null);
            }
        });
    }

    private void deliver(StringRequestListener listener, long start, long bytesReceived, String text, ANError error) {
        final long timeTaken = (System.nanoTime() - start) / 1_000_000;
        long length;
        try {
            length = request.body() == null ? 0 : request.body().contentLength();
        } catch (IOException e) {
            length = -1;
        }
        final long bytesSent = length;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!running.remove(this)) {
                return; // cancelled
            }
            // Progress is reported once, with the whole length, and only after the answer arrives;
            // the library instead calls the upload progress listener repeatedly while the body is
            // being written.
            if (uploadProgressListener != null && bytesSent > 0) {
                uploadProgressListener.onProgress(bytesSent, bytesSent);
            }
            if (analyticsListener != null) {
                // The last argument is always false here, while the library passes whether the
                // response came from the cache.
                analyticsListener.onReceived(timeTaken, bytesSent, bytesReceived, false);
            }
            if (error != null) {
                listener.onError(error);
            } else {
                listener.onResponse(text);
            }
        });
    }

    /** The url with its query, the headers and the cache control that every builder collects. */
    private static final class Parts {
        private final String method;
        private final HttpUrl.Builder url;
        private final Headers.Builder headers = new Headers.Builder();
        private CacheControl cacheControl;
        private Object tag;

        private Parts(String method, String url) {
            this.method = method;
            this.url = HttpUrl.get(url).newBuilder();
        }

        private ANRequest build(RequestBody body) {
            Request.Builder builder = new Request.Builder().url(url.build()).headers(headers.build()).method(method, body);
            if (cacheControl != null) {
                builder.cacheControl(cacheControl);
            }
            return new ANRequest(builder.build(), tag);
        }
    }

    public static class GetRequestBuilder<T extends GetRequestBuilder> {
        private final Parts parts;

        public GetRequestBuilder(String url) {
            parts = new Parts("GET", url);
        }

        public T addQueryParameter(String key, String value) {
            parts.url.addQueryParameter(key, value);
            return (T) this;
        }

        public T addHeaders(String key, String value) {
            parts.headers.add(key, value);
            return (T) this;
        }

        public T addHeaders(Map<String, String> headerMap) {
            for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                parts.headers.add(entry.getKey(), entry.getValue());
            }
            return (T) this;
        }

        /** The tag that {@code AndroidNetworking.cancel} finds the request by. */
        public T setTag(Object tag) {
            parts.tag = tag;
            return (T) this;
        }

        public T getResponseOnlyFromNetwork() {
            parts.cacheControl = CacheControl.FORCE_NETWORK;
            return (T) this;
        }

        /** Kept for the API; requests are not queued by priority. */
        public T setPriority(Priority priority) {
            return (T) this;
        }

        public ANRequest build() {
            return parts.build(null);
        }
    }

    /** A form-encoded request; a parameter whose value is null is left out. */
    public static class PostRequestBuilder<T extends PostRequestBuilder> {
        private final Parts parts;
        private final Map<String, String> bodyParameters = new LinkedHashMap<>();

        public PostRequestBuilder(String url) {
            this(url, "POST");
        }

        PostRequestBuilder(String url, String method) {
            parts = new Parts(method, url);
        }

        public T addBodyParameter(String key, String value) {
            bodyParameters.put(key, value);
            return (T) this;
        }

        public T addBodyParameter(Map<String, String> parameters) {
            bodyParameters.putAll(parameters);
            return (T) this;
        }

        public T addQueryParameter(String key, String value) {
            parts.url.addQueryParameter(key, value);
            return (T) this;
        }

        public T addHeaders(String key, String value) {
            parts.headers.add(key, value);
            return (T) this;
        }

        /** The tag that {@code AndroidNetworking.cancel} finds the request by. */
        public T setTag(Object tag) {
            parts.tag = tag;
            return (T) this;
        }

        public T getResponseOnlyFromNetwork() {
            parts.cacheControl = CacheControl.FORCE_NETWORK;
            return (T) this;
        }

        /** Kept for the API; requests are not queued by priority. */
        public T setPriority(Priority priority) {
            return (T) this;
        }

        public T setMaxAgeCacheControl(int maxAge, TimeUnit timeUnit) {
            parts.cacheControl = new CacheControl.Builder().maxAge(maxAge, timeUnit).build();
            return (T) this;
        }

        public T setMaxStaleCacheControl(int maxStale, TimeUnit timeUnit) {
            parts.cacheControl = new CacheControl.Builder().maxStale(maxStale, timeUnit).build();
            return (T) this;
        }

        public ANRequest build() {
            FormBody.Builder body = new FormBody.Builder();
            for (Map.Entry<String, String> entry : bodyParameters.entrySet()) {
                if (entry.getValue() != null) {
                    body.add(entry.getKey(), entry.getValue());
                }
            }
            return parts.build(body.build());
        }
    }

    public static class DeleteRequestBuilder extends PostRequestBuilder {
        public DeleteRequestBuilder(String url) {
            super(url, "DELETE");
        }
    }

    /** A multipart/form-data POST; a parameter whose value is null is left out. */
    public static class MultiPartBuilder<T extends MultiPartBuilder> {
        private final Parts parts;
        private final MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);

        public MultiPartBuilder(String url) {
            parts = new Parts("POST", url);
        }

        public T addMultipartParameter(Map<String, String> parameters) {
            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                if (entry.getValue() != null) {
                    body.addFormDataPart(entry.getKey(), entry.getValue());
                }
            }
            return (T) this;
        }

        public T addMultipartFile(Map<String, File> files) {
            for (Map.Entry<String, File> entry : files.entrySet()) {
                String type = URLConnection.guessContentTypeFromName(entry.getValue().getName());
                MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                body.addFormDataPart(entry.getKey(), entry.getValue().getName(), RequestBody.create(mediaType, entry.getValue()));
            }
            return (T) this;
        }

        public T addHeaders(String key, String value) {
            parts.headers.add(key, value);
            return (T) this;
        }

        /** The tag that {@code AndroidNetworking.cancel} finds the request by. */
        public T setTag(Object tag) {
            parts.tag = tag;
            return (T) this;
        }

        public T getResponseOnlyFromNetwork() {
            parts.cacheControl = CacheControl.FORCE_NETWORK;
            return (T) this;
        }

        /** Kept for the API; requests are not queued by priority. */
        public T setPriority(Priority priority) {
            return (T) this;
        }

        public ANRequest build() {
            return parts.build(body.build());
        }
    }
}
