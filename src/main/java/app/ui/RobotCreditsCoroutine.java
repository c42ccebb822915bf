/*
 * Two-argument suspend block tied to a PurchaseViewModel. f clones the block through g, which
 * keeps the view model and stores the string in input, then runs h with Unit and returns Unit. h
 * decodes and parses the string into a RobotCreditsModel and passes the value from
 * getA7f7a82c18c1fbd381b4b140c3d80b0d2 to owner.mutableError.g.
 */
package app.ui;

import dev.bright.ultra.space.expert.paonf.RobotCreditsModel;

import app.payload.PayloadParser;
import kotlin.coroutines.Continuation;

public final class RobotCreditsCoroutine extends y5.g implements G5.p_2 {
    public Object input;

    public RobotCreditsCoroutine(PurchaseViewModel purchaseViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = purchaseViewModel;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        RobotCreditsCoroutine coroutine = (RobotCreditsCoroutine) g((String) obj,
            (Continuation) obj2);
        kotlin.Unit unit = s5.l_2.a;
        coroutine.h(unit);
        return unit;
    }

    @Override
    public final Continuation g(Object obj, Continuation continuation) {
        RobotCreditsCoroutine coroutine = new RobotCreditsCoroutine(owner, continuation);
        coroutine.input = obj;
        return coroutine;
    }

    @Override
    public final Object h(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutines = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        w3.e_2.p(obj);

        // input must hold a String. It goes through PayloadParser.decode first, and only the
        // decoded output is parsed as a RobotCreditsModel.
        RobotCreditsModel credits = (RobotCreditsModel) PayloadParser.parse(RobotCreditsModel.class, PayloadParser.decode((String) input));
        owner.mutableError.g(credits.getA7f7a82c18c1fbd381b4b140c3d80b0d2());
        return s5.l_2.a;
    }

    public final PurchaseViewModel owner;
}
