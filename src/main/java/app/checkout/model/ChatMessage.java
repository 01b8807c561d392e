package app.checkout.model;

/**
 * One message of a chat.
 */
public class ChatMessage {
    public String status;
    public String id;
    public String chatId;
    public String text;
    public String createdAt;
    public String type;
    public String sender;
    public String senderName;
    public String userId;
    public String fileUrl;
    public String orderId;
    public String productId;
    public String variantId;
    public Boolean seen;
}
