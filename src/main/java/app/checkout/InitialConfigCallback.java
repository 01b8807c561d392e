/*
 * Receives the outcome of the initial config request and moves all further handling onto the
 * loader's handler, so StartupLoader runs applyInitialConfig or one of its error paths there
 * rather than on the thread that delivered the callback. Upload and download progress are ignored.
 */
package app.checkout;

import app.checkout.ui.AppUtils;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;
import io.swagger.client.model.InitialConfigDTO;

import java.util.Map;

/**
 * Used for receiving callbacks from the initial config API request.
 */
public class InitialConfigCallback implements ApiCallback {

    public final StartupLoader loader;

    public InitialConfigCallback(StartupLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSuccess(final Object result, int statusCode, Map map) {
        // The cast expects the request to yield an InitialConfigDTO; any other result type throws
        // ClassCastException here, before anything is posted.
        final InitialConfigDTO config = (InitialConfigDTO) result;
        loader.handler.post(() -> loader.applyInitialConfig(config));
    }

    @Override
    public void onFailure(final ApiException e, int statusCode, Map map) {
        loader.handler.post(() -> {
            // unauthorized or preview app: report the error; otherwise retry or give up
            if (statusCode == 401 || AppUtils.isPreviewApp()) {
                StartupLoader.reportError(loader, e, statusCode);
            } else {
                // Retries are counted under the key initialData; a permitted retry calls
                // fetchAppConfig with the failed status code.
                if (loader.shouldRetry("initialData")) {
                    StartupLoader.fetchAppConfig(loader, statusCode);
                } else {
                    // This already runs on the handler, so the nested post queues
                    // loadInitialConfig as a separate task instead of calling it directly.
                    loader.handler.post(() -> loader.loadInitialConfig(e, statusCode));
                }
            }
        });
    }

    @Override
    public void onUploadProgress(final long uploaded, final long total, final boolean done) {
    }

    @Override
    public void onDownloadProgress(final long downloaded, final long total, final boolean done) {
    }
}
