/*
 * Starts Google Mobile Ads initialization from a coroutine body and, once the SDK reports
 * completion, runs ModeHandler(0), which logs a warning through ToastLogger. The body never
 * suspends, so invoke runs it straight through and returns Unit.
 */
package app.ui;

import com.google.android.gms.ads.MobileAds;

import dev.bright.ultra.space.expert.PinkApp;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import results.ResultUtils;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

public final class AdsInitCoroutine extends SuspendLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance with create and runs it at once; dropping invokeSuspend's
        // result works only because the body has no suspension point.
        AdsInitCoroutine adsInitCoroutine = (AdsInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        adsInitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdsInitCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        PinkApp.Companion.getClass();
        MobileAds.initialize(androidx.lifecycle.M_2.c(), status -> new ModeHandler(0).run());
        return Unit.INSTANCE;
    }

    public AdsInitCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }
}
