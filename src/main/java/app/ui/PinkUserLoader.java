/*
 * Decrypts an encoded string into a PinkUserModel and spreads its fields over shared state. The
 * weight goes to PinkApp.startupLock, nine values go to the static UiStateHolder, and the whole
 * model is finally passed to the owning ScreenViewModel's pagerLive. create copies the string into
 * input on a new instance, and the body runs through without suspending.
 */
package app.ui;

import dev.bright.ultra.space.expert.PinkApp;
import dev.bright.ultra.space.expert.utils.ajbhbf.PinkUserModel;

import app.billing.UiStateHolder;
import analytics.AnalyticsLogger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PinkUserLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object input;
    public final ScreenViewModel owner;

    public PinkUserLoader(ScreenViewModel screenViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = screenViewModel;
    }

    public Object invoke(Object obj, Object obj2) {
        return ((PinkUserLoader) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        PinkUserLoader loader = new PinkUserLoader(this.owner, continuation);
        loader.input = obj;
        return loader;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PinkUserModel userModel = (PinkUserModel) AnalyticsLogger.fromJson(PinkUserModel.class, AnalyticsLogger.decrypt((String) this.input));
        // The weight is passed to PinkApp.startupLock before any UiStateHolder field is written.
        PinkApp.startupLock.j(userModel.getWeightKg());

        PinkUserModel pinkUser = userModel;
        UiStateHolder.setCounter(pinkUser.getCounter());
        UiStateHolder.setLoading(pinkUser.getLoading());
        UiStateHolder.setReady(pinkUser.getReady());
        // Fields are not paired by name here: progress receives heightCm, and subtitle below
        // receives the model's progress value.
        UiStateHolder.progress.h(pinkUser.getHeightCm());
        UiStateHolder.setMessage(pinkUser.getMessage());
        UiStateHolder.setTitle(pinkUser.getTitle());
        UiStateHolder.subtitle.h(pinkUser.getProgress());
        UiStateHolder.setIndex(pinkUser.getIndex());
        UiStateHolder.setError(pinkUser.getError());

        // The model is passed on last, after all of the shared fields above have been written.
        this.owner.pagerLive.g(pinkUser);
        return Unit.INSTANCE;
    }
}
