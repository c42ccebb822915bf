/*
 * Handles button clicks on a DailyRewardPopup. Every click type first dismisses the popup, and the
 * click type fixed at construction then picks one of three actions. The popup's listener supplies
 * a type and a target: type 21 means the target is cast to PinkHomeScreen, and any other type
 * means it is cast to FifthTabFragment, so a mismatched pair throws ClassCastException. Type 0
 * calls a DialogHelper show method and passes a job for the target's view model to
 * CoroutineLauncher.launch. Types 1 and 2 show a DialogUtils confirmation labelled with the cached
 * privacy policy label, with callbacks built on the target.
 */
package app.ui;

import android.os.Handler;
import android.view.View;

import app.billing.DialogHelper;
import app.billing.PrivacyCache;
import app.callback.ClickHandler;
import coroutines.CoroutineLauncher;
import dev.bright.ultra.space.expert.PinkHomeScreen;
import dev.bright.ultra.space.expert.model.PrivacyCoreModel;
import androidx.fragment.app.FragmentActivity;
import app.reward.FifthTabFragment;
import app.reward.RewardViewModel;
import app.reward.SubmitJob;
import app.reward.ViewModelInitializer;
import util.DialogUtils;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0, 1 and 2 each have an action, and any other value
     * only dismisses the popup.
     */
    public final int clickType;
    public final DailyRewardPopup popup;

    /**
     * The argument order is popup first, then click type, which is the reverse of the field order.
     */
    public ActionClickListener(DailyRewardPopup dailyRewardPopup, int i4) {
        this.clickType = i4;
        this.popup = dailyRewardPopup;
    }

    @Override
    public final void onClick(View v8) {
        String policyLabel;
        switch (this.clickType) {
            case 0:
                this.popup.dismiss();
                // Each branch reads the listener's type and target again on every click, after the
                // dismiss.
                ClickHandler handler = this.popup.listener;
                int i4 = handler.type;
                Object obj = handler.target;
                // type 21 targets the home screen, any other type the reward tab
                switch (i4) {
                    case 21:
                        Handler handler2 = DialogHelper.mainHandler;
                        // The show call comes before the coroutine starts. Both casts of obj
                        // assume type 21 always pairs with a PinkHomeScreen.
                        DialogHelper.showForActivity((PinkHomeScreen) obj);
                        PinkHomeScreen pinkHomeScreen = (PinkHomeScreen) obj;
                        int i8 = PinkHomeScreen.screenMode;
                        HomeViewModel viewModel = pinkHomeScreen.getViewModel();
                        // getClass() throws NullPointerException if getViewModel returned null, so
                        // a missing view model ends the click before anything is launched.
                        viewModel.getClass();
                        // U_2.c is applied to the view model and its result is passed as the first
                        // argument. PreferenceCoroutine gets false and the view model, and the
                        // trailing null and 3 are passed through as given.
                        CoroutineLauncher.launch(androidx.lifecycle.U_2.c(viewModel), null, new PreferenceCoroutine(false, viewModel, null), 3);
                        break;
                    default:
                        Handler handler3 = DialogHelper.mainHandler;
                        // This branch mirrors the home-screen path, using the fragment, its
                        // RewardViewModel and a SubmitJob.
                        DialogHelper.showFor((FifthTabFragment) obj);
                        FifthTabFragment fifthTabFragment = (FifthTabFragment) obj;
                        RewardViewModel rewardViewModel = fifthTabFragment.getViewModel();
                        rewardViewModel.getClass();
                        CoroutineLauncher.launch(androidx.lifecycle.U_2.c(rewardViewModel), null, new SubmitJob(false, rewardViewModel, null), 3);
                        break;
                }
                break;
            case 1:
                this.popup.dismiss();
                ClickHandler handler4 = this.popup.listener;
                int i9 = handler4.type;
                Object obj2 = handler4.target;
                switch (i9) {
                    case 21:
                        Handler handler5 = DialogHelper.mainHandler;
                        DialogHelper.showForActivity((PinkHomeScreen) obj2);
                        // INSTANCE.getClass() only checks that the singleton is non-null. The core
                        // model itself comes from the static getCoreModel.
                        PrivacyCache.INSTANCE.getClass();
                        PrivacyCoreModel coreModel = PrivacyCache.getCoreModel();
                        // A missing core model and a missing label both fall back to an empty
                        // label, so the dialog is still shown.
                        if (coreModel == null || (policyLabel = coreModel.getPolicyLabel()) == null) {
                            policyLabel = "";
                        }
                        // All three callbacks are HomeScreenInitializer instances on the same
                        // screen, with codes 7, 8 and 9.
                        DialogUtils.showConfirm((PinkHomeScreen) obj2, policyLabel, new HomeScreenInitializer((PinkHomeScreen) obj2, 7), new HomeScreenInitializer((PinkHomeScreen) obj2, 8), new HomeScreenInitializer((PinkHomeScreen) obj2, 9));
                        break;
                    default:
                        // A fragment that is not added gets nothing beyond the dismiss. The same
                        // holds when its host is null.
                        if (((FifthTabFragment) obj2).isAdded()) {
                            DialogHelper.showFor((FifthTabFragment) obj2);
                            // getHost() is cast to FragmentActivity, and that activity, not the
                            // fragment, is passed to showConfirm.
                            FragmentActivity host = (FragmentActivity) ((FifthTabFragment) obj2).getHost();
                            if (host != null) {
                                PrivacyCache.INSTANCE.getClass();
                                PrivacyCoreModel coreModel2 = PrivacyCache.getCoreModel();
                                if (coreModel2 == null || (policyLabel = coreModel2.getPolicyLabel()) == null) {
                                    policyLabel = "";
                                }
                                // Only the first callback refers to the fragment. The other two
                                // are SingletonFactory instances with codes 25 and 26.
                                DialogUtils.showConfirm(host, policyLabel, new ViewModelInitializer((FifthTabFragment) obj2, 4), new SingletonFactory(25), new SingletonFactory(26));
                            }
                        }
                        break;
                }
                break;
            case 2:
                this.popup.dismiss();
                ClickHandler handler6 = this.popup.listener;
                int i10 = handler6.type;
                Object obj3 = handler6.target;
                switch (i10) {
                    // For type 2, a home-screen target gets nothing after the dismiss.
                    case 21:
                        break;
                    default:
                        if (((FifthTabFragment) obj3).isAdded()) {
                            DialogHelper.showFor((FifthTabFragment) obj3);
                            FragmentActivity host2 = (FragmentActivity) ((FifthTabFragment) obj3).getHost();
                            if (host2 != null) {
                                PrivacyCache.INSTANCE.getClass();
                                PrivacyCoreModel coreModel3 = PrivacyCache.getCoreModel();
                                if (coreModel3 == null || (policyLabel = coreModel3.getPolicyLabel()) == null) {
                                    policyLabel = "";
                                }
                                // Here all three callbacks are ViewModelInitializer instances on
                                // the fragment, with codes 1, 2 and 3.
                                DialogUtils.showConfirm(host2, policyLabel, new ViewModelInitializer((FifthTabFragment) obj3, 1), new ViewModelInitializer((FifthTabFragment) obj3, 2), new ViewModelInitializer((FifthTabFragment) obj3, 3));
                            }
                        }
                        break;
                }
                break;
            default:
                // Unknown click types only dismiss the popup.
                this.popup.dismiss();
                break;
        }
    }
}
