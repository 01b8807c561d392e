package io.swagger.client;

import java.util.List;
import java.util.Map;

/**
 * Callback of an asynchronous backend call. It runs on the HTTP client's own thread, not on the main
 * thread: callers post to a handler or the UI thread themselves.
 */
public interface ApiCallback<T> {

    void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders);

    void onSuccess(T result, int statusCode, Map<String, List<String>> responseHeaders);

    void onUploadProgress(long bytesWritten, long contentLength, boolean done);

    void onDownloadProgress(long bytesRead, long contentLength, boolean done);
}
