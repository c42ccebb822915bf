/*
 * Handles clicks on an AnimatedDialog, with both of its actions cast to HomeScreenInitializer.
 * Type 0 runs the primary action and also dismisses the dialog unless the cached privacy status is
 * 2. Any other type dismisses the dialog and runs the secondary action.
 */
package app.ui;

import android.view.View;

import app.billing.PrivacyCache;
import dev.bright.ultra.space.expert.model.PrivacyCoreModel;

public final class DialogClickListener implements View.OnClickListener {
    public final int clickType;
    public final AnimatedDialog dialog;

    public DialogClickListener(AnimatedDialog animatedDialog, int i4) {
        this.clickType = i4;
        this.dialog = animatedDialog;
    }

    @Override
    public final void onClick(View v8) {
        Integer num;
        int i4 = this.clickType;
        AnimatedDialog animatedDialog = this.dialog;
        switch (i4) {
            case 0:
                // The cast happens before the status check, so a primary action of another type
                // throws before the dialog is touched.
                HomeScreenInitializer homeScreenInitializer = (HomeScreenInitializer) animatedDialog.primaryAction;
                PrivacyCache.INSTANCE.getClass();
                PrivacyCoreModel coreModel = PrivacyCache.getCoreModel();
                if (coreModel != null) {
                    num = coreModel.getStatus();
                } else {
                    num = null;
                }
                // status 2 keeps the dialog open
                if (num == null || num.intValue() != 2) {
                    animatedDialog.dismiss();
                    homeScreenInitializer.initialize();
                    return;
                } else {
                    homeScreenInitializer.initialize();
                    return;
                }
            default:
                // As on the primary path, the dismiss comes before the action runs.
                animatedDialog.dismiss();
                ((HomeScreenInitializer) animatedDialog.secondaryAction).initialize();
                return;
        }
    }
}
