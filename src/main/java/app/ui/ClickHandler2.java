/*
 * Shared click listener for PasswordChangePopup's buttons: index 0 submits, index 1 toggles the
 * first password field, and any other index toggles the second, each through a static handler on
 * the popup that receives the owner.
 */
package app.ui;

import android.view.View;

public final class ClickHandler2 implements View.OnClickListener {
    public final int index;
    public final PasswordChangePopup owner;

    public ClickHandler2(PasswordChangePopup passwordChangePopup, int i) {
        this.index = i;
        this.owner = passwordChangePopup;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        PasswordChangePopup passwordChangePopup = this.owner;
        switch (i) {
            case 0:
                PasswordChangePopup.onSubmitClick(passwordChangePopup);
                return;
            case 1:
                PasswordChangePopup.toggleFirstPassword(passwordChangePopup);
                return;
            default:
                PasswordChangePopup.toggleSecondPassword(passwordChangePopup);
                return;
        }
    }
}
