/*
 * A chat returned by the chats call: its status, type, update time as a string, and its messages.
 */
package io.swagger.client.model;

import java.util.List;

public class Chat {
    public String id;
    public String title;
    public String status;
    public String type;
    public String updatedAt;
    public List<Message> messages;
}
