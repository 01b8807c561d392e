package com.belrito.base.activity.chat;

import com.belrito.base.activity.BelritoBaseActivity;

/**
 * A chat screen that AppUtils opens by class; its content comes with the chat issue.
 */
public class MessageScreenActivity extends BelritoBaseActivity {
}
