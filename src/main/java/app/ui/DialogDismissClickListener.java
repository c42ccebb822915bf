/*
 * Handles clicks for the two buttons of an AnimatedDialog: index 0 runs secondaryAction and any
 * other index runs primaryAction, and in both cases the dialog is dismissed first.
 */
package app.ui;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int index;
    public final AnimatedDialog dialog;

    public DialogDismissClickListener(AnimatedDialog animatedDialog, int index) {
        this.index = index;
        this.dialog = animatedDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                final AnimatedDialog animatedDialog = this.dialog;
                // dismiss comes first, so the action runs after the dialog has been asked to
                // close.
                animatedDialog.dismiss();
                animatedDialog.secondaryAction.invoke();
                break;
            default:
                final AnimatedDialog animatedDialog2 = this.dialog;
                animatedDialog2.dismiss();
                animatedDialog2.primaryAction.invoke();
                break;
        }
    }
}
