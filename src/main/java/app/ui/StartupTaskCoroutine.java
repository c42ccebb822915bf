/*
 * Coroutine with two steps. First it hands a CaseSuspendLambda to E0.a and takes the value it
 * returns, or later resumes with, as a LoadResult. Then it switches to the main dispatcher to run
 * a DailyRewardLoader built from that result. label records the step to resume into, so
 * invokeSuspend is entered at the start and again after each step that suspends.
 */
package app.ui;

import app.billing.LoadResult;
import strings.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class StartupTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 before the first step, 1 while waiting on E0.a, and 2 while waiting on withContext. Any
     * other value throws IllegalStateException.
     */
    public int label;

    public StartupTaskCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    public Object invoke(Object obj, Object obj2) {
        return ((StartupTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new StartupTaskCoroutine(2, continuation);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // On resumption, label 1 means obj holds the first step's result, and control falls
        // through to the main-thread step; label 2 means the coroutine has finished.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);

            CaseSuspendLambda delayResult = new CaseSuspendLambda(1, null, 5);
            // label is set before the call, so that if the call suspends, the resumption enters
            // the label-1 branch instead of starting over.
            this.label = 1;
            obj = com.google.android.gms.internal.play_billing.E0.a(delayResult, this);
            // COROUTINE_SUSPENDED means the step will finish later and resume this coroutine. Any
            // other value is already the result and is used right away below.
            if (obj == suspended) return suspended;
        }

        // Hand the loaded result over to the main thread.
        DailyRewardLoader toastTask = new DailyRewardLoader((LoadResult) obj);
        this.label = 2;
        Object result = BuildersKt.withContext(Dispatchers.getMain(), toastTask, this);
        // Either suspends until the main-thread block completes, or returns Unit at once when
        // withContext finishes without suspending.
        return result == suspended ? suspended : Unit.INSTANCE;
    }
}
