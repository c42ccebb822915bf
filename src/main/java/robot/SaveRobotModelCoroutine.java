/*
 * Posts its robot model to the view model's mutableStatus in one step without suspending. f builds
 * a fresh copy, runs it and returns unit.
 */
package robot;

import G5.p_2;

import dev.bright.ultra.space.expert.paonf.RobotSimpleInfoModel;

import kotlin.coroutines.Continuation;

public final class SaveRobotModelCoroutine extends y5.g implements p_2 {
    public final RobotSimpleInfoModel model;
    public final RobotViewModel viewModel;

    public SaveRobotModelCoroutine(RobotSimpleInfoModel robotSimpleInfoModel, RobotViewModel robotViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = robotSimpleInfoModel;
        this.viewModel = robotViewModel;
    }

    @Override
    public final Object f(Object value, Object completion) {
        // The value is cast to String but not stored. g drops it, and the copy keeps only the
        // model and view model.
        SaveRobotModelCoroutine coroutine = (SaveRobotModelCoroutine) g((String) value, (Continuation) completion);
        kotlin.Unit unit = s5.l_2.a;
        coroutine.h(unit);
        return unit;
    }

    @Override
    public final Continuation g(Object value, Continuation continuation) {
        return new SaveRobotModelCoroutine(this.model, this.viewModel, continuation);
    }

    @Override
    public final Object h(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // w3.e_2.p checks the starting result before the post.
        w3.e_2.p(result);
        this.viewModel.mutableStatus.g(this.model);
        return s5.l_2.a;
    }
}
