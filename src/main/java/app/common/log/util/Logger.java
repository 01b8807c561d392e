package app.common.log.util;

import android.util.Log;

/**
 * The SDK's log. Each "%s" of the message takes the next argument; arguments left over are
 * appended in brackets.
 */
public final class Logger {
    public static final String TAG = "Tracewell";

    public static void debug(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void error(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    public static void exception(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    public static String format(String message, Object... args) {
        StringBuilder builder = new StringBuilder();
        int start = 0;
        int i = 0;
        for (int at; i < args.length && (at = message.indexOf("%s", start)) != -1; start = at + 2) {
            builder.append(message, start, at).append(args[i++]);
        }
        builder.append(message.substring(start));
        if (i < args.length) {
            StringBuilder rest = new StringBuilder();
            while (i < args.length) {
                rest.append(rest.length() == 0 ? "" : ", ").append(args[i++]);
            }
            builder.append(" [").append(rest).append(']');
        }
        return builder.toString();
    }
}
