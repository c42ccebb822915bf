/*
 * Measures, on each global layout, how much of the root view's height lies below the window's
 * visible frame. It reports changes in that height to the watcher's callback and keeps the last
 * reported value in the watcher's lastHeight.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import layout.LayoutWatcher;

/** ViewTreeObserver OnGlobalLayoutListener that detects keyboard height. */
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LayoutWatcher tracker;

    public KeyboardVisibilityListener(LayoutWatcher tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        LayoutWatcher layoutWatcher = tracker;
        View rootView = (View) layoutWatcher.view;
        rootView.getWindowVisibleDisplayFrame(rect);
        int screenHeight = rootView.getHeight();
        int keypadHeight = screenHeight - rect.bottom;
        // The keyboard counts as shown once it covers more than 15% of the view height.
        boolean isKeyboardVisible = keypadHeight > screenHeight * 0.15;

        // Example: with a view height of 2000 and a frame bottom of 1200, the height is 800, which
        // is above 300, so 800 is stored and reported once. The same height again reports nothing.
        // Dropping back under the threshold reports 0 only if a nonzero height was stored, and a
        // null callback only updates lastHeight.
        if (isKeyboardVisible && keypadHeight != layoutWatcher.lastHeight) {
            layoutWatcher.lastHeight = keypadHeight;
            YourStoryCallback callback = (YourStoryCallback) layoutWatcher.callback;
            if (callback != null) callback.invoke(keypadHeight);
        } else if (!isKeyboardVisible && layoutWatcher.lastHeight != 0) {
            layoutWatcher.lastHeight = 0;
            YourStoryCallback callback = (YourStoryCallback) layoutWatcher.callback;
            if (callback != null) callback.invoke(0);
        }
    }
}
