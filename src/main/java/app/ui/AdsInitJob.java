/*
 * Coroutine body that initializes the Google Mobile Ads SDK. f gets a fresh job from g and runs
 * its h once with the Unit value. h passes the context from androidx.lifecycle.M_2.c() to
 * MobileAds.initialize, together with a completion listener.
 */
package app.ui;

import com.google.android.gms.ads.MobileAds;

import dev.bright.ultra.space.expert.PinkApp;

import kotlin.coroutines.Continuation;

public final class AdsInitJob extends y5.g implements G5.p_2 {
    @Override
    public final Object f(Object scope, Object continuation) {
        // f asks g for a new job and runs that job's h directly, so initialization is started
        // within this call and nothing here suspends.
        AdsInitJob adsInitCoroutine = (AdsInitJob) g((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation);
        kotlin.Unit unit = s5.l_2.a;
        adsInitCoroutine.h(unit);
        return unit;
    }

    @Override
    public final Continuation g(Object scope, Continuation continuation) {
        return new AdsInitJob(2, continuation);
    }

    public AdsInitJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object h(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        w3.e_2.p(result);
        PinkApp.startupLock.getClass();
        // The listener ignores the status it receives and only runs a new ModeHandler built with
        // 1.
        MobileAds.initialize(androidx.lifecycle.M_2.c(), status -> new ModeHandler(1).run());
        return s5.l_2.a;
    }
}
