/*
 * Touch listener whose behaviour depends on type. For types 0, 1 and 2, target is a
 * GestureDetector that gets each event, and the event is consumed. Any other type treats target as
 * a TapHandler, which records a tap each time the finger lifts and leaves the event unconsumed.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.widget.TapHandler;

public final class GestureTouchListener implements View.OnTouchListener {
    public final int type;
    public final Object target;

    public GestureTouchListener(Object obj, int n) {
        this.type = n;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (type) {
            case 0:
                ((GestureDetector) target).onTouchEvent(motionEvent);
                return true;

            case 1:
                ((GestureDetector) target).onTouchEvent(motionEvent);
                return true;

            case 2:
                GestureDetector gestureDetector = (GestureDetector) target;
                gestureDetector.onTouchEvent(motionEvent);

                return true;

            default:
                TapHandler handler = (TapHandler) target;

                int action = motionEvent.getAction();
                // Action 1 is MotionEvent.ACTION_UP, so only lifting the finger counts as a tap.
                if (action == 1) {
                    // A tap more than 300 ms after the previous one starts over
                    long timeSinceLastTap = System.currentTimeMillis() - handler.lastTime;
                    // A negative gap covers a clock that was set backwards. For example, with
                    // lastTime 1000 and now 1250 the gap is 250, so pending keeps its value; with
                    // now 1400 the gap is 400, so pending is cleared before handleTap runs.
                    if ((timeSinceLastTap < 0) || (timeSinceLastTap > 300)) {
                        handler.pending = false;
                    }
                    handler.handleTap();
                    handler.pending = true;
                    handler.lastTime = System.currentTimeMillis();
                }
                // Returning false lets the view go on handling the event itself, for example its
                // own click listener.
                return false;
        }
    }
}
