/*
 * Sends a click to one of two static PasswordPopup actions, chosen by the index fixed at
 * construction. Index 0 calls submit; every other index, such as 1 or -1, calls
 * togglePasswordVisibility.
 */
package app.ui;

import android.view.View;

/** Binds click events to the buttons in the {@link PasswordPopup} layout. */
public final class OptionClickListener implements View.OnClickListener {

    public OptionClickListener(PasswordPopup popup, int index) {
        this.index = index;
        this.owner = popup;
    }
    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                PasswordPopup.submit(this.owner);
                break;
            default:
                PasswordPopup.togglePasswordVisibility(this.owner);
        }
    }

    public final PasswordPopup owner;
    public final int index;

}
