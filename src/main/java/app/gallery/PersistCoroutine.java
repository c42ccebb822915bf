/*
 * Writes a string into one of three fields of a GalleryViewModel, and index picks which one: 0
 * sets modelNames, 1 sets configNames, and any other value sets pagers. d is the three-argument
 * entry point. It builds a new instance for the same owner and index, stores the string in key and
 * runs invokeSuspend synchronously. There is no suspension, so the field is set before d returns.
 * The first argument must be a String and the second a Number, or the casts throw.
 */
package app.gallery;

import java.io.Serializable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PersistCoroutine extends SuspendLambda implements G5.q_2 {

    /**
     * Value copied in by d; it is the string written to the owner.
     */
    public String key;
    /**
     * Fixed at construction; it picks the target field in both d and invokeSuspend.
     */
    public final int index;

    public final GalleryViewModel owner;

    public PersistCoroutine (GalleryViewModel owner, Continuation continuation, int index) {
        super(3, continuation);
        this.index = index;
        this.owner =owner;

    }

    @Override
    public final void d(Serializable value, Object count, Object continuation) {
        int index = this.index;
        String newKey = (String) value;
        ((Number) count).intValue();
        Continuation completion = (Continuation) continuation;
        switch (index) {
            case 0:
                PersistCoroutine first = new PersistCoroutine(owner, completion, index);
                first.key = newKey;
                first.invokeSuspend(Unit.INSTANCE);
                break;
            case 1:
                PersistCoroutine second = new PersistCoroutine(owner, completion, index);
                second.key = newKey;
                second.invokeSuspend(Unit.INSTANCE);
                break;
            default:
                // Any index outside 0 and 1 is stored as 2; for example index 5 creates an
                // instance with index 2, which invokeSuspend also routes to pagers.
                PersistCoroutine other = new PersistCoroutine(owner, completion, 2);
                other.key = newKey;
                other.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended;
        String value;
        switch (index) {
            case 0:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                value = key;
                owner.modelNames.set(value);
                return Unit.INSTANCE;
            case 1:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                value = key;
                owner.configNames.set(value);
                return Unit.INSTANCE;
        }

        // Reached for every index other than 0 and 1.
        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        value = key;
        owner.pagers.set(value);
        return Unit.INSTANCE;
    }
}
