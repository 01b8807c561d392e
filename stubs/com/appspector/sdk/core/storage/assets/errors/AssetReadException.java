// Stands in for the monitoring SDK's AssetReadException (com.appspector.sdk, not served): an asset
// that could not be read.
package com.appspector.sdk.core.storage.assets.errors;

import java.io.IOException;

public class AssetReadException extends Exception {
    public AssetReadException(IOException cause) {
        super(cause);
    }
}
