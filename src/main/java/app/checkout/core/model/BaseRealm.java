package app.checkout.core.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The app's style settings: dialog button colours, the instant-cart dialog and the font set.
 */
public class BaseRealm extends RealmObject {
    @PrimaryKey
    public int id;
    /** The dialog buttons' colours; unset, the ones DialogHelper uses when no settings are stored. */
    public String redButtonColor = "#F74962";
    public String redButtonTitleColor = "#FFFFFF";
    public String greenButtonColor = "#29D093";
    public String greenButtonTitleColor = "#FFFFFF";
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
