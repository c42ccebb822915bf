package app.ui;

import android.view.View;

/** Click listener for the two buttons of an {@link AnimatedDialog}; both dismiss the dialog first. */
public final class DialogDismissListener implements View.OnClickListener {
    public final AnimatedDialog dialog;

    public DialogDismissListener(AnimatedDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                this.dialog.dismiss();
                this.dialog.secondaryAction.invoke();
                return;
            default:
                this.dialog.dismiss();
                this.dialog.primaryAction.invoke();
        }
    }

    public final int index;
}
