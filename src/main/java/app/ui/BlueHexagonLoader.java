/*
 * Takes an encoded string, decrypts it with AnalyticsLogger.decrypt, parses the result as a
 * BlueHexagonModel and passes the model to the owning MultiLiveDataViewModel's sixthMutable.
 * invoke calls create to get a fresh instance that holds the string in input, then runs that
 * instance's body at once. The body never suspends.
 */
package app.ui;

import analytics.AnalyticsLogger;

import dev.bright.ultra.space.expert.akd.BlueHexagonModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BlueHexagonLoader extends SuspendLambda implements Function2<String, Continuation<? super Unit>, Object> {

    /**
     * Set by create before invokeSuspend runs. The body casts it to String.
     */
    public Object input;
    public final MultiLiveDataViewModel owner;

    public BlueHexagonLoader(MultiLiveDataViewModel multiLiveDataViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = multiLiveDataViewModel;
    }

    public Object invoke(String obj, Continuation<? super Unit> obj2) {
        return ((BlueHexagonLoader) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        BlueHexagonLoader loader = new BlueHexagonLoader(this.owner, continuation);
        loader.input = obj;
        return loader;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine is resumed with a failure result. In that case nothing is
        // parsed and the owner is left unchanged.
        ResultKt.throwOnFailure(obj);
        BlueHexagonModel model = (BlueHexagonModel) AnalyticsLogger.fromJson(BlueHexagonModel.class, AnalyticsLogger.decrypt((String) this.input));
        this.owner.sixthMutable.g(model);
        return Unit.INSTANCE;
    }
}
