/*
 * Turns a string key into a RobotSimpleInfoHolderModel and posts one of its values to the view
 * model's mutableModel. The work runs inside h with no suspension point. f therefore builds a copy
 * holding the key, runs it once and returns unit.
 */
package robot;

import G5.p_2;

import dev.bright.ultra.space.expert.paonf.RobotSimpleInfoHolderModel;

import kotlin.coroutines.Continuation;

public final class ObserveRobotCoroutine extends y5.g implements p_2 {
    public Object key;
    public final RobotViewModel viewModel;

    public ObserveRobotCoroutine(RobotViewModel robotViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = robotViewModel;
    }

    @Override
    public final Object f(Object value, Object completion) {
        // The value must be a String, or the cast throws before any work starts.
        ObserveRobotCoroutine coroutine = (ObserveRobotCoroutine) g((String) value, (Continuation) completion);
        kotlin.Unit unit = s5.l_2.a;
        coroutine.h(unit);
        return unit;
    }

    @Override
    public final Continuation g(Object value, Continuation continuation) {
        ObserveRobotCoroutine coroutine = new ObserveRobotCoroutine(this.viewModel, continuation);
        // g is where the key is stored, so a coroutine built directly through the constructor has
        // a null key.
        coroutine.key = value;
        return coroutine;
    }

    @Override
    public final Object h(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        w3.e_2.p(result);
        // The key is passed through g6.d_2.k, and the result through g6.d_2.w with the holder
        // class. The returned holder's value is handed to mutableModel.g.
        this.viewModel.mutableModel.g(((RobotSimpleInfoHolderModel) g6.d_2.w(RobotSimpleInfoHolderModel.class, g6.d_2.k((String) this.key))).getA7f7a82c18c1fbd381b4b140c3d80b0d2());
        return s5.l_2.a;
    }
}
