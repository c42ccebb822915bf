/*
 * When invoked, shows the DialogHelper dialog for the home screen, then asks the screen's
 * ContentViewModel2 to load the page for messageResId with a path read through StringDecoder, and
 * returns Unit.
 */
package app.ui;

import app.billing.DialogHelper;
import dev.bright.ultra.space.expert.PinkHomeScreen;
import strings.StringDecoder;

public final class ShowMessageTask implements G5.a_2 {

    public final PinkHomeScreen activity;
    public final int messageResId;

    public ShowMessageTask(PinkHomeScreen activity, int messageResId) {
        this.activity = activity;
        this.messageResId = messageResId;
    }

    @Override
    public final Object a() {
        PinkHomeScreen screen = this.activity;
        // The dialog is shown before loadPage is called.
        DialogHelper.showForActivity(screen);
        int stepIndex = PinkHomeScreen.DEFAULT_TAB;
        ContentViewModel2 viewModel = screen.getViewModel();
        String path = StringDecoder.decode("");
        viewModel.loadPage(messageResId, path);
        return s5.l_2.a;
    }
}
