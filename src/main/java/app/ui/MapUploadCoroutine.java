/*
 * Coroutine state machine over label that carries a HashMap and a MapRepository. f duplicates the
 * block through g and starts h with Unit. Label 0 calls E0.a with a CaseSuspendLambda. The
 * resulting LoadResult is then given, with the map and the repository, to jsonParseCoroutine,
 * which runs through P5.v_2.q. Label 2 marks that second step as started.
 */
package app.ui;

import java.util.HashMap;

import app.billing.LoadResult;
import app.text.Strings;
import kotlin.coroutines.Continuation;

/** Runs a delayed request, then hands its result and the map to a {@link JsonParseCoroutine}. */
public final class MapUploadCoroutine extends y5.g implements G5.p_2 {

    public MapUploadCoroutine(HashMap map, MapRepository repository,
        Continuation continuation) {

        super(2, continuation);
        this.map = map;
        this.owner = repository;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((MapUploadCoroutine) g((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).h(s5.l_2.a);
    }

    @Override
    public final Continuation g(Object obj, Continuation continuation) {
        // The new instance receives the same HashMap reference, not a copy, so every copy made
        // here shares one map.
        HashMap hash = map;
        MapRepository repository = this.owner;
        return new MapUploadCoroutine(hash, repository, continuation);
    }

    @Override
    public final Object h(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons state = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                w3.e_2.p(value);
                CaseSuspendLambda action = new CaseSuspendLambda(1, null, 11);
                // Stored before the call, so if E0.a suspends, the resume enters case 1 carrying
                // its result.
                label = 1;
                value = com.google.android.gms.internal.play_billing.E0.a(action, this);
                if (value == state) return state;
                break;
            case 1:
                w3.e_2.p(value);
                break;
            case 2:
                w3.e_2.p(value);
                return s5.l_2.a;
            default:
                // Labels outside 0 to 2 are never stored by h, so reaching this branch fails with
                // IllegalStateException.
                throw new IllegalStateException(Strings.resolve(""));
        }
        LoadResult response = (LoadResult) value;
        W5.e_2 scopeType = P5.D_2.a;
        Q5.d_2 mainContext = U5.n_2.a;
        // The lambda ignores its scope argument and forwards the response, the shared map, the
        // repository and its own continuation to jsonParseCoroutine.
        kotlin.jvm.functions.Function2<Object, Continuation<? super kotlin.Unit>, Object> parser = (scope, cont) -> JsonParseCoroutineKt.jsonParseCoroutine(response, map, owner, cont);

        // Set before the call, so a resume after suspension lands in case 2 and returns Unit
        // without parsing again.
        label = 2;

        if (P5.v_2.q(mainContext, parser, this) == state) {

            return state;
        }

        return s5.l_2.a;
    }
    public final MapRepository owner;
    public int label;
    public final HashMap map;
}
