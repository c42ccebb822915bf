/*
 * Runs a two-step coroutine: it first gets a LoadResult from E0.a, then runs a LoadResultAction
 * for that result on the main dispatcher. state records where to continue after each suspension: 0
 * on the first call, 1 after E0.a suspended, and 2 after withContext suspended. invoke returns
 * whatever invokeSuspend returns, so a caller can receive COROUTINE_SUSPENDED rather than Unit.
 */
package app.gallery;

import app.billing.LoadResult;
import app.ui.CaseSuspendLambda;

import com.google.android.gms.internal.play_billing.E0;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import strings.StringDecoder;

public final class BillingInitCoroutine extends SuspendLambda implements Function2 {

    /**
     * Resume point of the state machine; it must be set before each suspending call so a later
     * resume enters the matching case.
     */
    public int state;

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((BillingInitCoroutine) create(scope,
                (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        BillingInitCoroutine coroutine = new BillingInitCoroutine(2, completion);
        return (Continuation) coroutine;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object result;
        LoadResult loadResult;
        switch (state) {
            case 0:
                ResultKt.throwOnFailure(value);
                // The loader handed to E0.a is a CaseSuspendLambda built with selector 13 and no
                // continuation of its own.
                CaseSuspendLambda loader = new CaseSuspendLambda(1, (Continuation) null,
                        13);
                // Set before E0.a so that if it suspends, the resume with its value lands in case
                // 1.
                state = 1;
                result = E0.a(loader, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(value);
                // On resume the value passed in is the load result itself, and it continues to the
                // main-thread step below.
                result = value;
                break;
            case 2:
                ResultKt.throwOnFailure(value);
                // The main-thread action has already finished, so the coroutine completes here.
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder
                        .decode(""));
        }

        // Both a direct result from E0.a and a resumed one reach this point; the cast requires a
        // LoadResult.
        loadResult = (LoadResult) result;
        CoroutineContext mainContext = Dispatchers.getMain();
        Function2 action = (Function2) (new LoadResultAction(loadResult, (Continuation) null));
        // Set before withContext so that a suspended main-thread step resumes into case 2 and
        // returns Unit.
        state = 2;
        if (BuildersKt.withContext(mainContext, action, this) == suspended) {
            return suspended;
        } else {
            return Unit.INSTANCE;
        }
    }

    public BillingInitCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
