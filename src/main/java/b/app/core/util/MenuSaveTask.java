package b.app.core.util;

import java.util.List;

import app.checkout.ResultCallback;
import app.contact.model.Menu;
import app.data.ApiHelper;

/**
 * Saves the menus as they are (no translation), then hands them to the callback.
 */
public final class MenuSaveTask implements Runnable {
    private final List<Menu> menus;
    private final ResultCallback callback;

    public MenuSaveTask(List<Menu> menus, ResultCallback callback) {
        this.menus = menus;
        this.callback = callback;
    }

    @Override
    public void run() {
        ApiHelper.saveList(menus);
        callback.onResult(true, menus);
    }
}
