/*
 * Parses a String into a SaveInfoModel, sets the stored title through UiStateHolder.setError, and
 * then hands the save name to the PinkSetViewModel's secondMutable through g. The title comes from
 * the constructor, while the parsed string comes through invoke and create.
 */
package app.ui;

import androidx.lifecycle.B_2;

import dev.bright.ultra.space.expert.paonf.SaveInfoModel;

import analytics.AnalyticsLogger;
import kotlin.coroutines.Continuation;
import functions.Function2;
import app.billing.UiStateHolder;
import kotlin.Unit;
import results.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveInfoTitleFetcher extends SuspendLambda implements Function2 {
    public final PinkSetViewModel host;
    /**
     * The string given to invoke, placed here by create.
     */
    public Object L$0;
    /**
     * Fixed at construction and copied to each instance created by create, so every run passes the
     * same title to setError.
     */
    public final String title;

    public SaveInfoTitleFetcher(String str, PinkSetViewModel pinkSetViewModel, Continuation continuation) {
        super(2, continuation);
        this.title = str;
        this.host = pinkSetViewModel;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        final SaveInfoTitleFetcher saveInfoTitleFetcher = (SaveInfoTitleFetcher) create((String) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs once without suspending; the returned value is always Unit.
        saveInfoTitleFetcher.invokeSuspend(unit);
        return unit;
    }

    @Override // lambda.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        final SaveInfoTitleFetcher saveInfoTitleFetcher = new SaveInfoTitleFetcher(this.title, this.host, continuation);
        saveInfoTitleFetcher.L$0 = obj;
        return saveInfoTitleFetcher;
    }

    @Override // lambda.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The string is normalized before being parsed as a SaveInfoModel.
        final SaveInfoModel saveInfoModel = (SaveInfoModel) AnalyticsLogger.parse(SaveInfoModel.class, AnalyticsLogger.normalize((String) this.L$0));
        final B_2 state = UiStateHolder.state;
        // setError runs before the save name reaches secondMutable.
        UiStateHolder.setError(this.title);
        final B_2 liveData = this.host.secondMutable;
        String saveName = saveInfoModel.getSaveName();
        // A null save name becomes an empty string before it reaches g.
        if (saveName == null) {
            saveName = "";
        }
        liveData.g(saveName);
        return Unit.INSTANCE;
    }
}
