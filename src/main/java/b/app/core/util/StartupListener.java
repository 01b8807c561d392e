package b.app.core.util;

import app.checkout.StartupLoader;
import app.checkout.ui.AnswerListener;

/**
 * The screen that runs a StartupLoader: it shows the loader's errors and learns when start-up is ready.
 */
public interface StartupListener {
    /** An attempt starts. */
    void c();

    /** The forced-update dialog is shown. */
    void d();

    /** An attempt failed; the answer ("YES" retries) goes to callback. */
    void a(StartupLoader loader, Exception e, int statusCode, AnswerListener callback);

    /** Start-up is ready; the answer "OK" opens the main screen. */
    void a(AnswerListener callback);
}
