/*
 * A suspend lambda that takes a string and reads it through AnalyticsLogger.loadRaw and fromJson
 * into a SaveInfoModel. It then passes the model's save name to g on the DashboardViewModel's
 * errorLiveData. create stores the string in json on the new instance. invoke runs that instance
 * once and returns Unit, since the body has no suspension point.
 */
package app.ui;

import dev.bright.ultra.space.expert.paonf.SaveInfoModel;

import kotlin.Unit;
import functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import results.ResultUtils;
import analytics.AnalyticsLogger;

public final class LoadSaveInfoCoroutine extends SuspendLambda implements Function2 {
    /**
     * Set only by create. It holds the first argument given to invoke and is cast to String when
     * used.
     */
    public Object json;
    public final DashboardViewModel viewModel;

    public LoadSaveInfoCoroutine(DashboardViewModel dashboardViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadSaveInfoCoroutine coroutine = (LoadSaveInfoCoroutine) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped, because the body always finishes with Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadSaveInfoCoroutine loadSaveInfoCoroutine = new LoadSaveInfoCoroutine(this.viewModel, continuation);
        loadSaveInfoCoroutine.json = obj;
        return loadSaveInfoCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        SaveInfoModel saveInfoModel = (SaveInfoModel) AnalyticsLogger.fromJson(SaveInfoModel.class, AnalyticsLogger.loadRaw((String) this.json));
        androidx.lifecycle.B_2 liveData = this.viewModel.errorLiveData;
        String saveName = saveInfoModel.getSaveName();
        // A null save name becomes an empty string, so g always receives a non-null value.
        if (saveName == null) {
            saveName = "";
        }
        liveData.g(saveName);
        return Unit.INSTANCE;
    }
}
