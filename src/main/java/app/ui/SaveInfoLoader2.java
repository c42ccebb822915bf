/*
 * Parses a string result into a SaveInfoModel and hands one of its string fields to the
 * infoLiveData holder of a SaveInfoViewModel, where infoState refers to the same object. invoke
 * goes through create, which copies the owner and stores the string in input, then runs
 * invokeSuspend once without suspending.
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

public final class SaveInfoLoader2 extends SuspendLambda implements Function2 {
    /**
     * Set only by create; the cast in invoke requires a String.
     */
    public Object input;
    public final SaveInfoViewModel owner;

    public SaveInfoLoader2(SaveInfoViewModel saveInfoViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = saveInfoViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveInfoLoader2) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        SaveInfoLoader2 saveInfoLoader2 = new SaveInfoLoader2(this.owner, continuation);
        saveInfoLoader2.input = obj;
        return saveInfoLoader2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SaveInfoModel saveInfoModel = (SaveInfoModel) AnalyticsLogger.fromJson(SaveInfoModel.class, AnalyticsLogger.decode((String) this.input));
        B_2 mutableLiveData = this.owner.infoLiveData;
        String saveName = saveInfoModel.getAc8f616af3b001fb101e1cc4d05031286();
        // A null field becomes an empty string, so infoLiveData is always given a non-null String,
        // for example "" when the parsed model has no value there.
        if (saveName == null) {
            saveName = "";
        }
        mutableLiveData.g(saveName);
        return Unit.INSTANCE;
    }
}
