package app.checkout.ui;

/**
 * Request codes, limits and delivery types shared by the screens, and the card brands of the
 * payment form.
 */
public final class RequestCodes {
    public static final int CART_REQUEST_CODE = 101;
    public static final int CHOOSE_VARIANT_REQUEST_CODE = 102;
    /** Products with more options than this pick their variant on ChooseVariantActivity. */
    public static final int MAX_OPTIONS = 3;
    /** Values of the "checkoutDeliveryType" preference and of BelritoApplication.deliveryType. */
    public static final int ACTIVE_DELIVERY_TYPE = 0;
    public static final int SAVED_DELIVERY_TYPE = 1;

    public enum CardType {
        VISA, MASTERCARD, AMEX, MAESTRO, UNKNOWN
    }

    private RequestCodes() {
    }
}
