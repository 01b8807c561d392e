/*
 * When run, posts a TitleHolder carrying the login activity's title on the default EventBus, so
 * every subscriber registered for that event type receives it.
 */
package app.listeners;

import app.model.TitleHolder;

import com.belrito.base.activity.CommonLoginActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts a TitleHolder event with the login activity's title
 */
public class LoginSuccessRunnable implements Runnable {
    public final CommonLoginActivity activity;

    public LoginSuccessRunnable(CommonLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        EventBus.getDefault().post(new TitleHolder(activity.title));
    }
}
