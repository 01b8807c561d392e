package app.checkout.model;

import java.util.ArrayList;

/**
 * One chat of the shopper with the shop.
 */
public class ChatItem {
    public String id;
    public String title;
    public ArrayList<ChatMessage> messages;
    public String updatedAt;
}
