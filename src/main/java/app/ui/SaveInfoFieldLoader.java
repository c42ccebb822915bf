/*
 * Parses a string result into a SaveInfoModel and hands one of its string fields to the
 * thirdMutable holder of a StatusViewModel2. invoke builds a fresh instance through create, which
 * copies the owner and stores the string in input, then runs invokeSuspend once with no
 * suspension.
 */
package app.ui;

import dev.bright.ultra.space.expert.paonf.SaveInfoModel;

import analytics.AnalyticsLogger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import functions.Function2;

import androidx.lifecycle.B_2;

public final class SaveInfoFieldLoader extends SuspendLambda implements Function2 {
    /**
     * Must be a String; invoke casts it before create runs.
     */
    public Object input;
    public final StatusViewModel2 owner;

    public SaveInfoFieldLoader(StatusViewModel2 statusViewModel2, Continuation continuation) {
        super(2, continuation);
        this.owner = statusViewModel2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveInfoFieldLoader) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        SaveInfoFieldLoader saveInfoFieldLoader = new SaveInfoFieldLoader(this.owner, continuation);
        saveInfoFieldLoader.input = obj;
        return saveInfoFieldLoader;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SaveInfoModel saveInfoModel = (SaveInfoModel) AnalyticsLogger.fromJson(SaveInfoModel.class, AnalyticsLogger.decode((String) this.input));
        B_2 mutableLiveData = this.owner.thirdMutable;
        String saveName = saveInfoModel.getAc8f616af3b001fb101e1cc4d05031286();
        // A missing field is replaced with an empty string, so thirdMutable always receives a
        // non-null String; for example a model without that field yields "".
        if (saveName == null) {
            saveName = "";
        }
        mutableLiveData.g(saveName);
        return Unit.INSTANCE;
    }
}
