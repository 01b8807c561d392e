/*
 * Shows one chat's messages and sends new ones through the chat API. showMessages reads the
 * application's shared chat list and keeps only the chat whose id equals chatId, so a screen
 * opened without "chatId" shows an empty list. send posts the trimmed text. On success it adopts
 * the chat id from the reply, clears the field and refetches the chats. The list itself is redrawn
 * only when onEvent receives an AddressLabel event.
 */
package com.belrito.base.activity.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.activity.BelritoBaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.checkout.model.ChatItem;
import app.checkout.model.ChatMessage;
import app.checkout.ui.AppUtils;
import app.checkout.ui.DialogHelper;
import app.contact.model.Customer;
import app.data.ApiHelper;
import app.model.AddressLabel;
import app.model2.v2;
import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;
import io.swagger.client.api.ChatEndpointsApi;
import io.swagger.client.model.Message;

/**
 * One conversation with the shop: the messages of the chat of extra "chatId" (none yet for a new chat,
 * opened with "type" main or productDetail), and a field to send one, about extra "productId" when
 * given. A sent message reloads the chat list (AppUtils.fetchChatMessages), whose update shows it.
 */
public class MessageScreenActivity extends BelritoBaseActivity {
    public ListView messageList;
    public EditText messageEt;
    /**
     * Null for a new chat until the first successful send stores the id the server returns.
     */
    public String chatId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_screen);
        chatId = getIntent().getStringExtra("chatId");
        messageList = findViewById(R.id.messageList);
        messageEt = findViewById(R.id.messageEt);
        findViewById(R.id.sendBtn).setOnClickListener(view -> send());
        showMessages();
    }

    public void showMessages() {
        List<String> rows = new ArrayList<>();
        for (ChatItem chat : BelritoApplication.instance.getChatList()) {
            // A chat with a null id never matches, and a null chatId matches no chat.
            if (chat.id != null && chat.id.equals(chatId) && chat.messages != null) {
                for (ChatMessage message : chat.messages) {
                    // Rows read "sender: text", or just the text when the message has no sender
                    // name.
                    rows.add(message.senderName == null ? message.text : message.senderName + ": " + message.text);
                }
            }
        }
        messageList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    public void send() {
        String text = messageEt.getText().toString().trim();
        // Trimming first means whitespace-only input is dropped before any request is built.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Message message = new Message();
        message.chatId = chatId;
        message.text = text;
        // This is null when the screen was not opened about a product.
        message.productId = getIntent().getStringExtra("productId");
        Customer customer = ApiHelper.getCustomer(v2.C());
        // The email comes from the customer when ApiHelper returns one. Otherwise it falls back to
        // the saved "email" preference, and then to an empty string.
        String email = customer == null ? BelritoApplication.instance.preferences.getString("email", "") : customer.getEmail();
        ChatEndpointsApi api = new ChatEndpointsApi(BelritoApplication.instance.apiClient);
        api.apiClient.setAccessToken(BelritoApplication.instance.accessToken);
        try {
            // Only a guest's message carries the device id; when logged in, null is passed in its
            // place.
            api.sendMessageAsync(message, BelritoApplication.instance.loggedIn ? null : AppUtils.getAndroidId(), email, new ApiCallback<Message>() {
                @Override
                public void onFailure(ApiException e, int statusCode, Map map) {
                    // The callback may run off the main thread, so the dialog is posted with
                    // runOnUiThread. The text stays in the field, so it can be sent again.
                    runOnUiThread(() -> new DialogHelper(context).showWarningDialog(getString(R.string.ann_error_has_occured),
                            getString(R.string.button_title_ok), null, false));
                }

                @Override
                public void onSuccess(Message result, int statusCode, Map map) {
                    runOnUiThread(() -> {
                        // Adopting the returned id turns a new chat into an existing one, so later
                        // sends and showMessages use it.
                        chatId = result.chatId;
                        messageEt.setText("");
                    });
                    // The empty lambda ignores the fetch result; the screen updates only through
                    // onEvent.
                    AppUtils.fetchChatMessages(BelritoApplication.instance.accessToken, (success, results) -> { });
                }

                @Override
                public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {
                }

                @Override
                public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {
                }
            });
        } catch (ApiException e) {
            // A failure while building the request is only printed. The user sees no dialog, and
            // the text stays in the field.
            e.printStackTrace();
        }
    }

    @Override
    public void onEvent(AddressLabel label) {
        showMessages();
    }
}
