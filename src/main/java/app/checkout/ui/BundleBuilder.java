package app.checkout.ui;

import android.os.Bundle;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * Collects intent extras by name, then makes the Bundle.
 */
public class BundleBuilder {
    public final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    public Bundle build() {
        Bundle bundle = new Bundle();
        for (String key : values.keySet()) {
            Object value = values.get(key);
            if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else {
                bundle.putSerializable(key, (Serializable) value);
            }
        }
        return bundle;
    }
}
