/*
 * Places a transparent FrameLayout over the whole map view and calls touchCallback when a finger
 * goes down or comes up on it. The wrapper only observes: it passes each event on through the
 * normal dispatch, so the map still receives its gestures.
 */
package com.belrito.base.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

public class WorkaroundMapFragment extends SupportMapFragment {
    public interface TouchCallback {
        void onTouched();
    }

    /**
     * Must be set before the first down or up reaches the map, since the wrapper calls it without
     * a null check.
     */
    public TouchCallback touchCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Added last, the wrapper is the top child and sees each event first; the view returned by
        // super must be a ViewGroup for the cast below.
        FrameLayout frameLayout = new TouchableWrapper(getContext());
        frameLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ((ViewGroup)view).addView(frameLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public class TouchableWrapper extends FrameLayout {

        public TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    WorkaroundMapFragment.this.touchCallback.onTouched();
                    break;

                case MotionEvent.ACTION_UP:
                    WorkaroundMapFragment.this.touchCallback.onTouched();
                    break;
            }

            return super.dispatchTouchEvent(ev);
        }
    }
}
