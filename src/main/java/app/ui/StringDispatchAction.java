/*
 * Passes a String to the PinkSetViewModel's firstMutable through g. The index picks one of three
 * branches, and every branch does the same thing. invoke takes a string, a number and a
 * continuation, builds a new instance that holds the string and runs it once, without suspending.
 */
package app.ui;

import java.io.Serializable;

import androidx.lifecycle.B_2;

import kotlin.coroutines.Continuation;
import functions.Function3;
import kotlin.Unit;
import results.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StringDispatchAction extends SuspendLambda implements Function3 {
    /**
     * Fixed at construction; invoke copies it to the new instance, and any value other than 0 or 1
     * becomes 2.
     */
    public final int index;
    public final PinkSetViewModel host;
    /**
     * The string from invoke, read once by invokeSuspend.
     */
    public String L$0;

    public StringDispatchAction(PinkSetViewModel pinkSetViewModel, Continuation continuation, int index) {
        // The arity of 3 matches the three arguments of invoke: string, number and continuation.
        super(3, continuation);
        this.index = index;
        this.host = pinkSetViewModel;
    }

    @Override // functions.Function3
    public final Object invoke(Object serializable, Object obj, Object obj2) {
        // ClassCastException if the first argument is not a String.
        final String str = (String) serializable;
        ((Number) obj).intValue();
        // The number argument is read for its int value and then discarded; a non-Number throws
        // ClassCastException.
        final Continuation continuation = (Continuation) obj2;
        switch (this.index) {
            case 0:
                final StringDispatchAction stringDispatchAction = new StringDispatchAction(this.host, continuation, 0);
                stringDispatchAction.L$0 = str;
                stringDispatchAction.invokeSuspend(Unit.INSTANCE);
                break;
            case 1:
                final StringDispatchAction stringDispatchAction2 = new StringDispatchAction(this.host, continuation, 1);
                stringDispatchAction2.L$0 = str;
                stringDispatchAction2.invokeSuspend(Unit.INSTANCE);
                break;
            // Indexes other than 0 and 1, including negative ones, all create an instance with
            // index 2.
            default:
                final StringDispatchAction stringDispatchAction3 = new StringDispatchAction(this.host, continuation, 2);
                stringDispatchAction3.L$0 = str;
                stringDispatchAction3.invokeSuspend(Unit.INSTANCE);
                break;
        }
        // Each branch runs invokeSuspend synchronously and ignores its result, so Unit is always
        // returned.
        return Unit.INSTANCE;
    }

    @Override // lambda.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        Unit unit;
        // All three branches rethrow a failed resume value and then pass L$0 to firstMutable
        // through g.
        switch (this.index) {
            case 0:
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                final String str = this.L$0;
                final B_2 liveData = this.host.firstMutable;
                liveData.g(str);
                unit = Unit.INSTANCE;
                break;
            case 1:
                final CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                final String str2 = this.L$0;
                final B_2 liveData2 = this.host.firstMutable;
                liveData2.g(str2);
                unit = Unit.INSTANCE;
                break;
            default:
                final CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                final String str3 = this.L$0;
                final B_2 liveData3 = this.host.firstMutable;
                liveData3.g(str3);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
