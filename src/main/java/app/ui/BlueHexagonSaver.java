/*
 * Works as a two-argument suspend block. f makes a fresh copy through g, which stores the incoming
 * string in value, then runs h on that copy with Unit. h decodes the string with PayloadParser,
 * parses the output as a BlueHexagonModel, and passes the model to repository.blueHexagon.g. f
 * always hands back Unit, whatever h produces.
 */
package app.ui;

import dev.bright.ultra.space.expert.akd.BlueHexagonModel;

import app.payload.PayloadParser;
import kotlin.coroutines.Continuation;

/** Parses a {@link BlueHexagonModel} and publishes it to the {@link ContentViewModel}. */
public final class BlueHexagonSaver extends y5.g implements G5.p_2 {


    public BlueHexagonSaver(ContentViewModel contentViewModel, Continuation continuation) {
        super(2, continuation);
        this.repository = contentViewModel;
    }

    @Override
    public final Object f(Object str, Object continuation) {
        // The first argument must be a String and the second a Continuation; any other type fails
        // the casts with ClassCastException.
        BlueHexagonSaver create = (BlueHexagonSaver) g((String) str, (Continuation) continuation);
        kotlin.Unit unit = s5.l_2.a;
        create.h(unit);
        return unit;
    }

    @Override
    public final Continuation g(Object value, Continuation continuation) {
        BlueHexagonSaver saver = new BlueHexagonSaver(repository, continuation);
        saver.value = value;
        return saver;
    }

    @Override
    public final Object h(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons state = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        w3.e_2.p(result);
        BlueHexagonModel model = (BlueHexagonModel) PayloadParser.parse(BlueHexagonModel.class, PayloadParser.decode((String) this.value));

        this.repository.blueHexagon.g(model);
        return s5.l_2.a;
    }

    public Object value;
    public final ContentViewModel repository;
}
