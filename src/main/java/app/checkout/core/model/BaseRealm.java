package app.checkout.core.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The app's style settings: dialog button colours, the instant-cart dialog and the font set.
 */
public class BaseRealm extends RealmObject {
    @PrimaryKey
    public int id;
    public String redButtonColor;
    public String redButtonTitleColor;
    public String greenButtonColor;
    public String greenButtonTitleColor;
    public boolean instantCartEnabled;
    public String fontConfig;

    public String getRedButtonColor() {
        return redButtonColor;
    }

    public String getRedButtonTitleColor() {
        return redButtonTitleColor;
    }

    public String getGreenButtonColor() {
        return greenButtonColor;
    }

    public String getGreenButtonTitleColor() {
        return greenButtonTitleColor;
    }

    public boolean isInstantCartEnabled() {
        return instantCartEnabled;
    }

    public String getFontConfig() {
        return fontConfig;
    }
}
