package app.checkout.core.model;

import io.realm.RealmObject;

/**
 * The app's style settings as DialogHelper reads them: dialog button colours, the instant-cart
 * dialog and the font set. The stored application config (b.app.core.model.AppConfig) holds them.
 */
public abstract class BaseRealm extends RealmObject {
    public abstract String getRedButtonColor();

    public abstract String getRedButtonTitleColor();

    public abstract String getGreenButtonColor();

    public abstract String getGreenButtonTitleColor();

    public abstract boolean isInstantCartEnabled();

    public abstract String getFontConfig();
}
