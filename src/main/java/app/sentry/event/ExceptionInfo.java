/*
 * Walks the cause chain from the given throwable, at most ten deep, and turns each throwable into
 * a map of its type, message, package and frames; Jackson writes the list as values.
 */
package app.sentry.event;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A throwable and its causes as Sentry's exception values, the innermost cause first, each with
 * its frames oldest first.
 */
public final class ExceptionInfo {
    @JsonProperty("values")
    public final List<Map<String, Object>> values = new ArrayList<>();

    public ExceptionInfo(Throwable throwable) {
        // The cap of ten also ends the walk when a cause chain loops back on itself.
        for (Throwable t = throwable; t != null && values.size() < 10; t = t.getCause()) {
            List<Map<String, Object>> frames = new ArrayList<>();
            for (StackTraceElement element : t.getStackTrace()) {
                Map<String, Object> frame = new HashMap<>();
                frame.put("module", element.getClassName());
                frame.put("function", element.getMethodName());
                frame.put("filename", element.getFileName());
                frame.put("lineno", element.getLineNumber());
                // Inserting at index 0 reverses getStackTrace's innermost-first order.
                frames.add(0, frame);
            }
            Map<String, Object> value = new HashMap<>();
            Package pkg = t.getClass().getPackage();
            value.put("type", t.getClass().getSimpleName());
            value.put("value", t.getMessage());
            value.put("module", pkg == null ? null : pkg.getName());
            value.put("stacktrace", Collections.singletonMap("frames", frames));
            // This is reversed in the same way: for an IOException caused by a
            // SocketTimeoutException, values is [SocketTimeoutException, IOException].
            values.add(0, value);
        }
    }
}
