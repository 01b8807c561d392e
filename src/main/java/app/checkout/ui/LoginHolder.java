package app.checkout.ui;

/**
 * What a preview login's callback (app.checkout.LoginCallback) is handed: the screen that asked for the login.
 */
public interface LoginHolder {
}
