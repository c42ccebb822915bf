/*
 * Passes a String to the SaveInfoViewModel's loadingLiveData through g. The index selects one of
 * two branches, and both do the same thing. invoke takes a string, a number and a continuation,
 * builds a new instance that holds the string and runs it once, without suspending.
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

public final class StringDispatchAltAction extends SuspendLambda implements Function3 {
    /**
     * Any value other than 0 is turned into 1 when invoke creates a new instance.
     */
    public final int index;
    public final SaveInfoViewModel host;
    /**
     * The string passed to invoke, stored on the new instance before it runs.
     */
    public String L$0;

    public StringDispatchAltAction(int index, SaveInfoViewModel saveInfoViewModel, Continuation continuation) {
        super(3, continuation);
        this.index = index;
        this.host = saveInfoViewModel;
    }

    @Override // functions.Function3
    public final Object invoke(Object serializable, Object obj, Object obj2) {
        // ClassCastException if the first argument is not a String.
        final String str = (String) serializable;
        ((Number) obj).intValue();
        // The number argument is only unboxed and then dropped; a value that is not a Number
        // throws ClassCastException.
        final Continuation continuation = (Continuation) obj2;
        switch (this.index) {
            case 0:
                final StringDispatchAltAction stringDispatchAltAction = new StringDispatchAltAction(0, this.host, continuation);
                stringDispatchAltAction.L$0 = str;
                stringDispatchAltAction.invokeSuspend(Unit.INSTANCE);
                break;
            // Every index other than 0 creates an instance with index 1.
            default:
                final StringDispatchAltAction stringDispatchAltAction2 = new StringDispatchAltAction(1, this.host, continuation);
                stringDispatchAltAction2.L$0 = str;
                stringDispatchAltAction2.invokeSuspend(Unit.INSTANCE);
                break;
        }
        // Unit is returned whether or not invokeSuspend produced a different value.
        return Unit.INSTANCE;
    }

    @Override // lambda.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        Unit unit;
        // Both branches rethrow a failed resume value and then pass L$0 to loadingLiveData through
        // g.
        switch (this.index) {
            case 0:
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                final String str = this.L$0;
                final B_2 liveData = this.host.loadingLiveData;
                liveData.g(str);
                unit = Unit.INSTANCE;
                break;
            default:
                final CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                final String str2 = this.L$0;
                final B_2 liveData2 = this.host.loadingLiveData;
                liveData2.g(str2);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
