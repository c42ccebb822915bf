/*
 * Handles clicks for an InputPopupWindow2, choosing the action by index: 0 dismisses the window,
 * and any other index submits its input through the companion's submitInput.
 */
package app.ui;

import android.view.View;

public final class ClickActionListener implements View.OnClickListener {
    public final InputPopupWindow2 target;
    public final int index;

    public ClickActionListener(InputPopupWindow2 inputPopupWindow2, int index) {
        this.index = index;
        this.target = inputPopupWindow2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The index is fixed at construction, so one listener class serves both buttons.
        switch (this.index) {
            case 0:
                target.dismiss();
                break;
            default:
                InputPopupWindow2.Companion.submitInput(this.target);
                break;
        }
    }
}
