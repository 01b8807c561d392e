/*
 * One chat message. Its time is kept as a string, and it may point to an order, a product or a
 * variant.
 */
package io.swagger.client.model;

/** One message of a {@link Chat}. */
public class Message {
    public String id;
    public String chatId;
    public String status;
    public String type;
    public String text;
    /**
     * Kept as the raw string from the JSON; nothing here parses it into a date.
     */
    public String createdAt;
    public String sender;
    public String senderName;
    public String userId;
    public String fileUrl;
    public String orderId;
    public String productId;
    public String variantId;
    public Boolean seen;
}
