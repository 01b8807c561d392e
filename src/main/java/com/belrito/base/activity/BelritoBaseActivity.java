package com.belrito.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.checkout.model.ChatItem;
import app.checkout.model.ChatMessage;
import app.checkout.ui.RequestCodes;
import app.model.AddressLabel;
import app.model.TagList;

import com.belrito.BelritoApplication;

/**
 * The app's activities: their context and handler, registered on the event bus while they exist.
 */
public class BelritoBaseActivity extends AppCompatActivity {
    public Context context;
    public Handler handler;

    /** Chat messages not yet seen, over all chats. */
    public static int getUnreadCount() {
        int count = 0;
        for (ChatItem chat : BelritoApplication.instance.getChatList()) {
            if (chat.messages != null) {
                for (ChatMessage message : chat.messages) {
                    if (!Boolean.TRUE.equals(message.seen)) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBaseView();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /** Sets the context and handler; a screen calls it again when it needs them before its own onCreate. */
    public void initBaseView() {
        context = this;
        if (handler == null) {
            handler = new Handler();
        }
    }

    /** The chat list changed ("update"); screens with an unread badge refresh it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressLabel label) {
    }

    /**
     * A quick add that needs a variant chosen (AppUtils.addProductToCart: the product's id and the
     * amount): the screen in front, the grid's host, opens ChooseVariantActivity as the product page does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TagList request) {
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            Intent intent = new Intent(this, ChooseVariantActivity.class);
            intent.putExtra("productId", request.tag);
            intent.putExtra("amount", request.count);
            startActivityForResult(intent, RequestCodes.CHOOSE_VARIANT_REQUEST_CODE);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
