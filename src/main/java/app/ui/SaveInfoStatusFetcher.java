/*
 * Parses a String into a SaveInfoModel and hands its save name to the ContentViewModel's
 * mutableMessage through g. invoke creates a fresh instance holding the string and runs
 * invokeSuspend once, without suspending.
 */
package app.ui;

import androidx.lifecycle.B_2;

import dev.bright.ultra.space.expert.paonf.SaveInfoModel;

import analytics.AnalyticsLogger;
import kotlin.coroutines.Continuation;
import functions.Function2;
import kotlin.Unit;
import results.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveInfoStatusFetcher extends SuspendLambda implements Function2 {
    public final ContentViewModel host;
    /**
     * Holds the string passed to invoke; it is set by create and read once in invokeSuspend.
     */
    public Object L$0;

    public SaveInfoStatusFetcher(ContentViewModel contentViewModel, Continuation continuation) {
        super(2, continuation);
        this.host = contentViewModel;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // A non-String first argument throws ClassCastException here.
        final SaveInfoStatusFetcher saveInfoStatusFetcher = (SaveInfoStatusFetcher) create((String) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Nothing in invokeSuspend suspends, so invoke returns Unit directly.
        saveInfoStatusFetcher.invokeSuspend(unit);
        return unit;
    }

    @Override // lambda.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        final SaveInfoStatusFetcher saveInfoStatusFetcher = new SaveInfoStatusFetcher(this.host, continuation);
        saveInfoStatusFetcher.L$0 = obj;
        return saveInfoStatusFetcher;
    }

    @Override // lambda.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The string is normalized by AnalyticsLogger before being parsed as a SaveInfoModel.
        final SaveInfoModel saveInfoModel = (SaveInfoModel) AnalyticsLogger.parse(SaveInfoModel.class, AnalyticsLogger.normalize((String) this.L$0));
        final B_2 liveData = this.host.mutableMessage;
        String saveName = saveInfoModel.getSaveName();
        // A missing save name is replaced by an empty string, so g never receives null from this
        // path.
        if (saveName == null) {
            saveName = "";
        }
        liveData.g(saveName);
        return Unit.INSTANCE;
    }
}
