/*
 * One Function1 class serves three results of AppFirstScreen, and index chooses the branch: 0
 * dismisses the current DialogHelper dialog and shows a new one through MixedUtils, 1 launches
 * RewardsLoadCoroutine in the screen view model's scope, and any other index opens the home screen
 * activity and finishes this one. Each branch casts obj to the type it expects, so callers must
 * pass a String, a user model or a PrivacyModel to match.
 */
package app.ui;

import android.content.Intent;
import android.os.Handler;

import dev.bright.ultra.space.expert.AppFirstScreen;
import dev.bright.ultra.space.expert.PinkHomeScreen;
import dev.bright.ultra.space.expert.model.PrivacyModel;
import dev.bright.ultra.space.expert.utils.ajbhbf.PinkUserModel;

import app.billing.DialogHelper;
import kotlin.Unit;
import functions.Function1;
import coroutines.CoroutineLauncher;
import strings.StringDecoder;

public final class ScreenCallback implements Function1 {
    public final int index;
    public final AppFirstScreen screen;

    public ScreenCallback(AppFirstScreen appFirstScreen, int i) {
        this.index = i;
        this.screen = appFirstScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        AppFirstScreen appFirstScreen = this.screen;
        switch (i) {
            case 0:
                String text = (String) obj;
                int defaultCode = AppFirstScreen.defaultCode;
                Handler mainHandler = DialogHelper.mainHandler;
                DialogHelper.dismissDialog();
                int popupStyle = ChoicePopup.DEFAULT_MODE;
                MixedUtils.Companion.showDialogWithDefaults(
                        2, 60, new AppFirstScreenFactory(appFirstScreen, 2),
                        appFirstScreen);
                return unit;
            case 1:
                PinkUserModel user = (PinkUserModel) obj;
                int defaultCode1 = AppFirstScreen.defaultCode;
                ScreenViewModel viewModel = appFirstScreen.getViewModel();
                viewModel.getClass();
                // The coroutine is built as a template with a null continuation; its create method
                // builds the running copy with a real one.
                CoroutineLauncher.launch(androidx.lifecycle.U_2.c(viewModel), null, new RewardsLoadCoroutine(viewModel, null), 3);
                return unit;
            default:
                PrivacyModel model = (PrivacyModel) obj;
                int defaultCode2 = AppFirstScreen.defaultCode;
                Intent intent = new Intent();
                intent.setClass(appFirstScreen, PinkHomeScreen.class);
                intent.putExtra(StringDecoder.decode("Q19TW0V5VQ==\n"), appFirstScreen.extraData);
                appFirstScreen.startActivity(intent);
                // The intent carries appFirstScreen.extraData under a key from StringDecoder, and
                // finish() removes this screen so going back does not return to it.
                appFirstScreen.finish();
                return unit;
        }
    }
}
