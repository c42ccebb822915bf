/*
 * Click handler for an AnimatedDialog's buttons that closes the dialog and then runs either its
 * secondaryAction or its primaryAction, chosen by the variant fixed at construction.
 */
package app.ui;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    // 0 runs the negative action, anything else the positive one.
    public final int variant;
    public final AnimatedDialog dialog;

    public DialogButtonListener(AnimatedDialog animatedDialog, int i6) {
        this.variant = i6;
        this.dialog = animatedDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                // Each branch dismisses before invoking, so the action always runs with the dialog
                // already closed.
                AnimatedDialog animatedDialog = this.dialog;
                animatedDialog.dismiss();
                animatedDialog.secondaryAction.invoke();
                return;
            default:
                AnimatedDialog animatedDialog2 = this.dialog;
                animatedDialog2.dismiss();
                animatedDialog2.primaryAction.invoke();
                return;
        }
    }
}
