/*
 * Parses a string result into a DailyRewardModel and hands it to the shared dialog holder in
 * UiStateHolder. As a Kotlin suspend lambda, invoke builds a fresh instance through create, which
 * stores the string in input, and then runs invokeSuspend once with no suspension point. The model
 * is given the value 1 through its setter before it is handed on.
 */
package app.ui;

import dev.bright.ultra.space.expert.akd.DailyRewardModel;

import app.billing.UiStateHolder;
import analytics.AnalyticsLogger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import functions.Function2;

public final class DailyRewardSaver extends SuspendLambda implements Function2 {
    /**
     * The argument captured by create; invoke casts it to String first, so any other type fails
     * with ClassCastException.
     */
    public Object input;

    public DailyRewardSaver(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DailyRewardSaver) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        DailyRewardSaver dailyRewardSaver = new DailyRewardSaver(2, continuation);
        dailyRewardSaver.input = obj;
        return dailyRewardSaver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if the resumed value is a failed Result; invoke always passes Unit, so on
        // that path it does not throw.
        ResultKt.throwOnFailure(obj);
        DailyRewardModel dailyRewardModel = (DailyRewardModel) AnalyticsLogger.fromJson(DailyRewardModel.class, AnalyticsLogger.decode((String) this.input));
        dailyRewardModel.setA3a14e12ec552f91f6426a23c4a1b55d2(1);
        UiStateHolder.dialog.h(dailyRewardModel);
        return Unit.INSTANCE;
    }
}
