/*
 * Writes a string into one of three holders on a ContentViewModel2, chosen by kind. The
 * three-argument entry point d receives the string, a number and a continuation. It builds a new
 * FieldUpdater with the same owner and kind, stores the string in value and runs invokeSuspend at
 * once, discarding its result. invokeSuspend then picks the target: kind 0 and every kind outside
 * 0 to 2 go to pagesMutable, 1 goes to titleMutable and 2 goes to errorMutable.
 */
package app.ui;

import java.io.Serializable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FieldUpdater extends SuspendLambda implements G5.q_2 {
    /**
     * Selects the target holder; values outside 0 to 2 act like 3 and end up in pagesMutable.
     */
    public final int kind;
    public final ContentViewModel2 owner;
    /**
     * Set by d on the fresh instance just before invokeSuspend reads it.
     */
    public String value;

    public FieldUpdater(ContentViewModel2 contentViewModel2, Continuation continuation, int i) {
        super(3, continuation);
        this.kind = i;
        this.owner = contentViewModel2;
    }

    @Override
    public final void d(Serializable s, Object obj, Object obj2) {
        int i = this.kind;
        String str = (String) s;
        ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                FieldUpdater fieldUpdater = new FieldUpdater(this.owner, continuation, 0);
                fieldUpdater.value = str;
                fieldUpdater.invokeSuspend(Unit.INSTANCE);
                return;
            case 1:
                FieldUpdater fieldUpdater2 = new FieldUpdater(this.owner, continuation, 1);
                fieldUpdater2.value = str;
                fieldUpdater2.invokeSuspend(Unit.INSTANCE);
                return;
            case 2:
                FieldUpdater fieldUpdater3 = new FieldUpdater(this.owner, continuation, 2);
                fieldUpdater3.value = str;
                fieldUpdater3.invokeSuspend(Unit.INSTANCE);
                return;
            // Kinds outside 0 to 2, negative ones included, become 3 here; for example kind 7
            // builds a kind 3 copy, which writes to pagesMutable.
            default:
                FieldUpdater fieldUpdater4 = new FieldUpdater(this.owner, continuation, 3);
                fieldUpdater4.value = str;
                fieldUpdater4.invokeSuspend(Unit.INSTANCE);
                return;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ContentViewModel2 contentViewModel2 = this.owner;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                String str = this.value;
                contentViewModel2.pagesMutable.g(str);
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                String str2 = this.value;
                contentViewModel2.titleMutable.g(str2);
                return unit;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                String str3 = this.value;
                contentViewModel2.errorMutable.g(str3);
                return unit;
            // Reached for kind 3 and any other unmatched kind; it writes to pagesMutable, the same
            // target as kind 0.
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                String str4 = this.value;
                contentViewModel2.pagesMutable.g(str4);
                return unit;
        }
    }
}
