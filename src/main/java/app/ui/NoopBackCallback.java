/*
 * The enabled flag passed to the constructor decides whether back presses are intercepted at all.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

/* Swallows back presses while enabled. */
public final class NoopBackCallback extends OnBackPressedCallback {
    public NoopBackCallback(boolean z) {
        super(z);
    }

    @Override
    public final void handleOnBackPressed() {
    }
}
