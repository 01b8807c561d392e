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

    public enum EventName {
        SIGNOUT, NOTIFY_ME_CLICKED
    }

    public enum EventCategory {
        APPLICATION, PRODUCT
    }

    public enum Action {
        PHONE_CALL
    }

    public enum Category {
        CONTACT
    }
}
