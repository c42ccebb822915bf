/*
 * Two-argument suspend block holding no view model. f creates a fresh copy through g, which stores
 * the string in input, runs h on it with Unit, and returns Unit whatever h yields. h decodes the
 * string with PayloadParser, parses it as a PrivacyModel, and passes the model to the static
 * PrivacyCache.store.
 */
package app.ui;

import dev.bright.ultra.space.expert.model.PrivacyModel;

import app.billing.PrivacyCache;
import app.payload.PayloadParser;
import kotlin.coroutines.Continuation;

public final class PrivacyModelCoroutine extends y5.g implements G5.p_2 {
    public Object input;

    @Override
    public final Object f(Object obj, Object obj2) {
        // A first argument that is not a String, or a second that is not a Continuation, fails
        // these casts with ClassCastException.
        PrivacyModelCoroutine coroutine = (PrivacyModelCoroutine) g((String) obj, (Continuation) obj2);
        kotlin.Unit unit = s5.l_2.a;
        coroutine.h(unit);
        return unit;
    }

    @Override
    public final Continuation g(Object obj, Continuation continuation) {
        PrivacyModelCoroutine coroutine = new PrivacyModelCoroutine(2, continuation);
        coroutine.input = obj;
        return coroutine;
    }

    @Override
    public final Object h(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutines = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        w3.e_2.p(obj);

        PrivacyModel model = (PrivacyModel) PayloadParser.parse(PrivacyModel.class, PayloadParser.decode((String) input));

        PrivacyCache.INSTANCE.getClass();
        PrivacyCache.store(model);

        return s5.l_2.a;
    }

    public PrivacyModelCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
