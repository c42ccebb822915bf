package robot;

import G5.p_2;

import P5.D_2;
import kotlinx.coroutines.CoroutineScope;
import P5.v_2;

import T1.m_2;

import U5.n_2;

import app.billing.LoadResult;
import app.ui.BatchWriteTask;

import com.google.android.gms.internal.play_billing.E0;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

/**
 * Loads data for a robot id in two suspending steps. First it runs a BatchWriteTask built from a
 * parameter map that includes the id, awaited through E0.a, giving a LoadResult. Then it passes
 * that result and the view model to an UpdateResultCoroutine run on the n_2.a dispatcher through
 * v_2.q. label keeps the step to resume and is set before each suspending call.
 */
public final class UpdateRobotCoroutine extends y5.g implements p_2 {
    public int label;
    public final int robotId;
    public final RobotViewModel viewModel;

    public UpdateRobotCoroutine(int robotId, RobotViewModel robotViewModel, Continuation continuation) {
        super(2, continuation);
        this.robotId = robotId;
        this.viewModel = robotViewModel;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        // g builds a fresh copy with the same id and view model, and h starts it at step 0.
        return ((UpdateRobotCoroutine) g((CoroutineScope) scope, (Continuation) completion)).h(s5.l_2.a);
    }

    @Override
    public final Continuation g(Object value, Continuation continuation) {
        return new UpdateRobotCoroutine(this.robotId, this.viewModel, continuation);
    }

    @Override
    public final Object h(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                HashMap params = com.android.billingclient.api.a_2.p(result);
                String paramKey = m_2.j("");
                // a_2.j takes the id, map, key and an empty literal, and returns the key under
                // which the boxed 12 is stored.
                params.put(com.android.billingclient.api.a_2.j(this.robotId, params, paramKey, ""), new Integer(12));
                BatchWriteTask task = new BatchWriteTask(params, null, 29);
                this.label = 1;
                result = E0.a(task, this);
                // If the task finishes at once, the code falls through to the same tail that a
                // resume at label 1 reaches.
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                w3.e_2.p(result);
                break;
            case 2:
                w3.e_2.p(result);
                return s5.l_2.a;
            default:
                // Any label other than 0, 1 or 2 throws.
                throw new IllegalStateException(m_2.j(""));
        }

        LoadResult loadResult = (LoadResult) result;
        W5.e_2 scheduler = D_2.a;
        Q5.d_2 dispatcher = n_2.a;
        UpdateResultCoroutine startRobotSimple = new UpdateResultCoroutine(loadResult, this.viewModel, null);
        this.label = 2;
        // If v_2.q finishes without suspending, unit is returned here, the same as case 2 returns
        // on resume.
        if (v_2.q(dispatcher, startRobotSimple, this) == suspended) {
            return suspended;
        }

        return s5.l_2.a;
    }
}
