/*
 * Three-argument suspend lambda that takes a string, an int and a continuation, and writes the
 * string to the owner's firstMutable. index0 selects one of four branches, and every branch, in
 * invoke and in invokeSuspend alike, does the same thing. invoke builds a new instance with the
 * same branch number, copies the string into input, and runs that instance's body straight away.
 */
package app.ui;

import java.io.Serializable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class StringConsumerCoroutine extends SuspendLambda
        implements Function3<Object, Object, Object, Object> {

    /**
     * Any value other than 0, 1 or 2 reaches the default branch, and invoke then builds the new
     * instance with 3.
     */
    public final int index0;
    /**
     * Filled in only on the fresh instance that invoke creates; the instance invoke is called on
     * keeps its own input.
     */
    public String input;
    public final MultiLiveDataViewModel owner;

    public StringConsumerCoroutine(MultiLiveDataViewModel multiLiveDataViewModel, Continuation continuation, int type) {
        super(3, continuation);
        this.index0 = type;
        this.owner = multiLiveDataViewModel;
    }

    public final Object invoke(Object serializable, Object obj, Object obj2) {
        int type = this.index0;
        // The first argument must be a String, and the cast through Serializable converts nothing.
        // The second argument must be a Number.
        String textStr = (String) (Serializable) serializable;
        int intValue = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;

        switch (type) {
            case 0:
                StringConsumerCoroutine response = new StringConsumerCoroutine(this.owner, continuation, 0);
                response.input = textStr;
                // The body's return value is discarded, and invoke returns Unit; this matches
                // because the body never suspends.
                response.invokeSuspend(Unit.INSTANCE);
                break;
            case 1:
                StringConsumerCoroutine suspendLambda2 = new StringConsumerCoroutine(this.owner, continuation, 1);
                suspendLambda2.input = textStr;
                suspendLambda2.invokeSuspend(Unit.INSTANCE);
                break;
            case 2:
                StringConsumerCoroutine suspendLambda3 = new StringConsumerCoroutine(this.owner, continuation, 2);
                suspendLambda3.input = textStr;
                suspendLambda3.invokeSuspend(Unit.INSTANCE);
                break;
            default:
                StringConsumerCoroutine suspendLambda4 = new StringConsumerCoroutine(this.owner, continuation, 3);
                suspendLambda4.input = textStr;
                suspendLambda4.invokeSuspend(Unit.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }

    public final Object invokeSuspend(Object obj) {
        int type = this.index0;
        Unit unitObj = Unit.INSTANCE;

        switch (type) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failure passed in as the resume value; when invoke passes Unit,
                // execution goes on to the string write.
                ResultKt.throwOnFailure(obj);

                String decryptedString = this.input;
                // input is passed as it is, including null on an instance whose input was never
                // set.
                this.owner.firstMutable.g(decryptedString);
                break;
            case 1:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);

                String decryptedString2 = this.input;
                this.owner.firstMutable.g(decryptedString2);
                break;
            case 2:
                CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);

                String decryptedString3 = this.input;
                this.owner.firstMutable.g(decryptedString3);
                break;
            default:
                CoroutineSingletons suspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);

                String decryptedString4 = this.input;
                this.owner.firstMutable.g(decryptedString4);
                break;
        }
        return unitObj;
    }
}
