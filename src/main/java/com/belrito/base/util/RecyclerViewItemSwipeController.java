/*
 * Lets a RecyclerView row be swiped left and held open instead of swiped away. onChildDraw follows
 * the finger through touch listeners it installs on the RecyclerView. A release past
 * swipeThreshold sets swipeState to VISIBLE, keeps the row drawn at least that far open and makes
 * every child unclickable. The next tap, a down followed by an up, redraws the row closed,
 * restores clicks and resets the state. The swiping flag, set on release, makes
 * convertToAbsoluteDirection report no direction, so ItemTouchHelper does not finish the swipe.
 */
package com.belrito.base.util;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.ui.TouchListeners;

public class RecyclerViewItemSwipeController extends ItemTouchHelper.Callback {

    public enum SwipeState {
        GONE,
        VISIBLE
    }

    /**
     * Measured in the same pixels as dX and shared by every instance, since it is static; a left
     * swipe has negative dX, so crossing it means dX below -300.
     */
    public static float swipeThreshold = 300f;

    public boolean swiping = false;
    public SwipeState swipeState = SwipeState.GONE;

    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        // Returning 0 gives ItemTouchHelper no swipe direction at the moment of release. swiping
        // then stays true only while the row is open, so a closed row is handled normally on the
        // next call.
        if (swiping) {
            swiping = swipeState != SwipeState.GONE;
            return 0;
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Left swipe only and no drag directions; onMove also refuses every move.
        return makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onChildDraw(@NonNull final Canvas canvas, @NonNull final RecyclerView recyclerView, @NonNull final RecyclerView.ViewHolder viewHolder, final float dX, final float dY, final int actionState, final boolean isCurrentlyActive) {

        float _dX = dX;

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (swipeState != SwipeState.GONE) {
                // Keep the item held open at least by the threshold while visible
                if (swipeState == SwipeState.VISIBLE)
                    _dX = Math.min(dX, -swipeThreshold);

                // With the clamp, a dX of -100 is drawn at -300, while a dX of -450 stays at -450.
                super.onChildDraw(canvas, recyclerView, viewHolder, _dX, dY, actionState, isCurrentlyActive);
            } else {
                // Each draw call replaces this listener, so the one in place on release holds the
                // dX of the last frame drawn: -350 opens the row, and -250 leaves it closed.
                recyclerView.setOnTouchListener((v, e) -> {
                    // Each listener in this chain returns false, so the RecyclerView still handles
                    // every event in its usual way.
                    swiping = e.getAction() == MotionEvent.ACTION_CANCEL || e.getAction() == MotionEvent.ACTION_UP;
                    if (swiping) {
                        if (dX < -swipeThreshold) swipeState = SwipeState.VISIBLE;
                    }

                    if (swipeState != SwipeState.GONE) {
                        // The next tap (down then up) closes the item and restores clicks
                        recyclerView.setOnTouchListener((v1, e1) -> {
                            if (e1.getAction() == MotionEvent.ACTION_DOWN) {
                                recyclerView.setOnTouchListener((v3, e3) -> {
                                    if (e3.getAction() == MotionEvent.ACTION_UP) {
                                        // Drawing with dX 0 puts the row back in place, and the
                                        // listener is then replaced so later taps no longer run
                                        // this closing step.
                                        super.onChildDraw(canvas, recyclerView, viewHolder, 0f, dY, actionState, isCurrentlyActive);
                                        recyclerView.setOnTouchListener(TouchListeners.NO_OP);

                                        for(int i = 0, n = recyclerView.getChildCount(); i < n; ++i)
                                            recyclerView.getChildAt(i).setClickable(true);

                                        swiping = false;
                                        swipeState = SwipeState.GONE;
                                    }
                                    return false;
                                });
                            }
                            return false;
                        });

                        // Rows are made unclickable while one is open, so the closing tap does not
                        // also trigger a row's click.
                        for(int i = 0, n = recyclerView.getChildCount(); i < n; ++i)
                            recyclerView.getChildAt(i).setClickable(false);
                    }

                    return false;
                });
            }
        }

        // A closed row is drawn where the finger is; the open case has already drawn inside the
        // branch above, so the row is not drawn twice.
        if (swipeState == SwipeState.GONE)
            super.onChildDraw(canvas, recyclerView, viewHolder, _dX, dY, actionState, isCurrentlyActive);
    }

    public static boolean ignoreTouch(View v, MotionEvent e) {
        return false;
    }
}
