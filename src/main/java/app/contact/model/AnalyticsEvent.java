package app.contact.model;

/**
 * The one event that Analytics reuses: a caller fills the fields its event needs and hands it on.
 */
public class AnalyticsEvent {
    public String name;
    public String category;
    public String value;
    public String extra;
    public String action;
    public String label;
    public String target;

    public void setName(String name) {
        this.name = name;
    }

    /** Empties the event for the next use. */
    public void a() {
        name = null;
        category = null;
        value = null;
        extra = null;
        action = null;
        label = null;
        target = null;
        type = null;
        source = null;
        mode = null;
        amount = null;
    }

    public enum EventName {
        SIGNOUT, NOTIFY_ME_CLICKED
    }

    public enum EventCategory {
        APPLICATION, PRODUCT, NOTIFICATION
    }

    public enum Action {
        PHONE_CALL, APP_OPEN, PUSH_NOTIFICATION_OPENED, FAVOURITE, UNFAVOURITE, SHARE
    }

    public enum Target {
        PRODUCT
    }

    public enum Category {
        CONTACT
    }

    /** A checkout's start: its type, where it started, the checkout mode and the basket's amount. */
    public String type;
    public String source;
    public String mode;
    public Float amount;

    public enum Type {
        CHECKOUT_TYPE
    }

    public enum Source {
        BASKET
    }
}
