/*
 * Two-state coroutine over label. On first entry, h builds a HashMap through a_2.p, puts key into
 * it, wraps the map in a MapRequest, and passes that request to E0.a. Whichever way the outcome
 * arrives, it is cast to LoadResult and h returns Unit, so an outcome of another type fails with
 * ClassCastException.
 */
package app.ui;

import java.util.HashMap;

import app.billing.LoadResult;
import app.text.Strings;
import kotlin.coroutines.Continuation;

/** Coroutine that sends a map request holding the key and waits for its result. */
public final class StoreValueCoroutine extends y5.g implements G5.p_2 {

    public StoreValueCoroutine(String value, Continuation continuation) {
        super(2, continuation);
        this.key = value;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        // f makes a fresh copy through g, which keeps only key, and starts its h with Unit.
        return ((StoreValueCoroutine) g((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).h(s5.l_2.a);
    }

    @Override
    public final Continuation g(Object obj, Continuation continuation) {
        return new StoreValueCoroutine(this.key, continuation);
    }

    @Override
    public final Object h(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendResult = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                HashMap values = com.android.billingclient.api.a_2.p(result);
                values.put(Strings.resolve(""), this.key);
                MapRequest request = new MapRequest(values, null, 5);
                // Stored before E0.a runs, so a suspended call resumes into case 1 with its
                // outcome in result.
                this.label = 1;
                result = com.google.android.gms.internal.play_billing.E0.a(request, this);
                if (result == suspendResult) return suspendResult;
                break;
            }
            case 1: {
                w3.e_2.p(result);
                break;
            }
            default:
                // Only labels 0 and 1 exist here because there is no second step, so label 2 or
                // above fails.
                throw new IllegalStateException(Strings.resolve(""));
        }
        LoadResult response = (LoadResult) result;
        return s5.l_2.a;
    }

    public final String key;
    public int label;
}
