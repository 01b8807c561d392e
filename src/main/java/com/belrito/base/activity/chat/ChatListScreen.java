/*
 * Lists each chat from the application's shared chat list as one text row and opens
 * MessageScreenActivity for a tapped row. showChats rebuilds every row from scratch on create and
 * again on each AddressLabel event, so the list follows changes to the shared list.
 */
package com.belrito.base.activity.chat;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.activity.BelritoBaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.checkout.model.ChatItem;
import app.model.AddressLabel;

/**
 * The shopper's chats with the shop (BelritoApplication's chat list), a row each: the title and the
 * last message. A row opens its conversation (extra "chatId").
 */
public class ChatListScreen extends BelritoBaseActivity {
    public ListView chatList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_list);
        chatList = findViewById(R.id.chatList);
        // The tapped position is looked up again in the current chat list, which relies on the
        // rows having the same order as getChatList.
        chatList.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(context, MessageScreenActivity.class)
                .putExtra("chatId", BelritoApplication.instance.getChatList().get(position).id)));
        showChats();
    }

    public void showChats() {
        List<String> rows = new ArrayList<>();
        for (ChatItem chat : BelritoApplication.instance.getChatList()) {
            // A chat with a null or empty message list shows only its title. Otherwise the newest
            // message, the last in the list, goes on a second line.
            rows.add(chat.messages == null || chat.messages.isEmpty() ? chat.title
                    : chat.title + "\n" + chat.messages.get(chat.messages.size() - 1).text);
        }
        chatList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void onEvent(AddressLabel label) {
        showChats();
    }
}
