/*
 * Decodes its input string into a SaveInfoModel and writes one text field of it into the
 * MultiLiveDataViewModel's secondMutable LiveData. create stores the string in input$delegate on a
 * fresh instance, and invokeSuspend reads it from there; nothing suspends, so invoke returns Unit.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;

import dev.bright.ultra.space.expert.paonf.SaveInfoModel;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import functions.Function2;
import analytics.AnalyticsLogger;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import results.ResultUtils;

import kotlin.coroutines.Continuation;

public final class SaveInfoCoroutine3 extends SuspendLambda implements Function2 {
    public Object input$delegate;
    public final MultiLiveDataViewModel cache;

    public SaveInfoCoroutine3(MultiLiveDataViewModel appsFlyerCache, Continuation continuation) {
        super(2, continuation);
        this.cache = appsFlyerCache;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveInfoCoroutine3 SaveInfoCoroutine3 = (SaveInfoCoroutine3) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        SaveInfoCoroutine3.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveInfoCoroutine3 SaveInfoCoroutine3 = new SaveInfoCoroutine3(this.cache, continuation);
        SaveInfoCoroutine3.input$delegate = obj;
        return SaveInfoCoroutine3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // AnalyticsLogger.decode runs first and its output is parsed onto SaveInfoModel; the cast
        // expects parse to return that class.
        SaveInfoModel m = (SaveInfoModel) AnalyticsLogger.parse(SaveInfoModel.class, AnalyticsLogger.decode((String) this.input$delegate));
        MutableLiveData liveData = this.cache.secondMutable;
        String info = m.getAc8f616af3b001fb101e1cc4d05031286();
        // A null field becomes an empty string, so observers never receive null from here;
        // LiveData.setValue must run on the main thread and throws if called from another.
        liveData.setValue(info != null ? info : "");

        return Unit.INSTANCE;
    }
}
