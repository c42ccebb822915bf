/*
 * Coroutine body that runs a load step and then hands the resulting LoadResult, together with the
 * host CounterViewModel, to a PinkUserDataCoroutine. h is a state machine driven by label: 0
 * starts the load, 1 resumes with the load result, and 2 resumes after the second step. f builds a
 * fresh instance through g and runs h on it at once.
 */
package app.ui;

import app.billing.LoadResult;

import com.google.android.gms.internal.play_billing.E0;

import kotlin.coroutines.Continuation;

import strings.StringDecoder;

public final class ConfigLoadCoroutine extends y5.g implements G5.p_2 {
    /**
     * Resume point: 0 before the load, 1 while waiting for the load, 2 while waiting for the
     * second step. It is set before each call that may suspend, so that a resumption enters the
     * right case.
     */
    public int label;
    public final CounterViewModel host;

    public ConfigLoadCoroutine(CounterViewModel host, Continuation continuation) {
        super(2, continuation);
        this.host = host;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        return ((ConfigLoadCoroutine) g(obj, (Continuation) continuation)).h(s5.l_2.a);
    }

    @Override
    public final Continuation g(Object obj, Continuation continuation) {
        return new ConfigLoadCoroutine(this.host, continuation);
    }

    @Override
    public final Object h(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Object loadResult;
        switch (this.label) {
            case 0:
                w3.e_2.p(obj);
                CaseSuspendLambda loadBlock = new CaseSuspendLambda(1, (Continuation) null, 9);
                ConfigLoadCoroutine configLoadCoroutine = this;
                configLoadCoroutine.label = 1;
                loadResult = E0.a(loadBlock, (Continuation) configLoadCoroutine);
                // When the call suspends, the marker is passed up and h is called again later,
                // with the load result in obj under label 1.
                if (loadResult == coroutine_suspended) {
                    return coroutine_suspended;
                }
                obj = loadResult;
                break;
            case 1:
                w3.e_2.p(obj);
                break;
            case 2:
                w3.e_2.p(obj);
                return s5.l_2.a;
            default:
                // Any label other than 0, 1 or 2 throws IllegalStateException.
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        // On both the direct path and the label 1 resume, obj now holds the load outcome.
        LoadResult result = (LoadResult) obj;
        W5.e_2 sharedValue = P5.D_2.a;
        Q5.d_2 context = U5.n_2.a;
        PinkUserDataCoroutine applyBlock = new PinkUserDataCoroutine(result, this.host, (Continuation) null);
        this.label = 2;
        loadResult = P5.v_2.q(context, applyBlock, this);
        if (loadResult == coroutine_suspended) {
            return coroutine_suspended;
        }
        return s5.l_2.a;
    }
}
