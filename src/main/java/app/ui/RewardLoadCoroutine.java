/*
 * Decodes a string into a reward model, stores one of its values as the UiStateHolder counter,
 * hands the model to the view model's loadingMutable, then updates the DailyRewardModel held in
 * UiStateHolder.dialogData and logs that data as JSON. The input string reaches invokeSuspend
 * through input$delegate, which create sets on a fresh instance. No step suspends, so invoke
 * returns Unit.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;

import dev.bright.ultra.space.expert.akd.DailyRewardListModel;
import dev.bright.ultra.space.expert.akd.DailyRewardModel;
import dev.bright.ultra.space.expert.model.PinkRewardModel;

import app.billing.ToastLogger;
import app.billing.UiStateHolder;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import functions.Function2;
import analytics.AnalyticsLogger;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import results.ResultUtils;
import strings.StringDecoder;

import kotlin.coroutines.Continuation;

public final class RewardLoadCoroutine extends SuspendLambda implements Function2 {
    public Object input$delegate;
    public final HomeViewModel viewModel;

    public RewardLoadCoroutine(HomeViewModel ahomeViewModel, Continuation acontinuation) {
        super(2, acontinuation);
        this.viewModel = ahomeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RewardLoadCoroutine rewardLoadCoroutine = (RewardLoadCoroutine) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        rewardLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RewardLoadCoroutine rewardLoadCoroutine = new RewardLoadCoroutine(this.viewModel, continuation);
        rewardLoadCoroutine.input$delegate = obj;
        return rewardLoadCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        PinkRewardModel m = (PinkRewardModel) AnalyticsLogger.parse(PinkRewardModel.class, AnalyticsLogger.decode((String) this.input$delegate));
        MutableLiveData liveData = UiStateHolder.isLoading;
        UiStateHolder.setCounter(m.getAd5910b21925c4f709e9f8b4478dc35c7());
        this.viewModel.loadingMutable.g(m);

        DailyRewardModel dailyRewardModel = (DailyRewardModel) UiStateHolder.dialogData.d();
        // With no dialog data the flag and list updates are skipped, but the log still runs and
        // Gson renders the missing value as null.
        if (dailyRewardModel != null) {
            dailyRewardModel.setAcec8c50e2c8e47b2ac2caa0a9c0b65d2(true);
            int size = dailyRewardModel.getAbe1b9762b1ddf160bdd6bf7c63b34b9b().size();

            // Only the first entry whose getA310de54189aad7fe9b06585228e20fd5() is true is changed
            // before the loop stops; for example, if entries 1 and 2 both match, entry 1 gets
            // setAc31a9ce1dcd8ae6406ea48b4277406a5(false) and
            // setA188ffcd1d42ffa15688df674cf9e3324(true), and entry 2 is left as it was.
            for (int i = 0; i < size; i++) {
                if (((DailyRewardListModel) dailyRewardModel.getAbe1b9762b1ddf160bdd6bf7c63b34b9b().get(i)).getA310de54189aad7fe9b06585228e20fd5()) {
                    ((DailyRewardListModel) dailyRewardModel.getAbe1b9762b1ddf160bdd6bf7c63b34b9b().get(i)).setAc31a9ce1dcd8ae6406ea48b4277406a5(false);
                    ((DailyRewardListModel) dailyRewardModel.getAbe1b9762b1ddf160bdd6bf7c63b34b9b().get(i)).setA188ffcd1d42ffa15688df674cf9e3324(true);
                    break;
                }
            }
        }

        ToastLogger eventLogger = ToastLogger.INSTANCE;
        ToastLogger.logError(eventLogger, StringDecoder.decode("") + (new com.google.gson.Gson()).toJson(UiStateHolder.dialogData.d()));
        return Unit.INSTANCE;
    }
}
