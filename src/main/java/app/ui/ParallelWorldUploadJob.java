/*
 * Coroutine body that sends a request made of taskId and one integer read from the
 * RobotParallelWorldModel. It then gives the returned LoadResult, the owner and the same model to
 * NewWorldLoader.load. State 0 builds the map and sends a MapRequest tagged 23 through
 * play_billing E0.a. The loader runs inside a lambda passed to P5.v_2.q with U5.n_2.a, and state
 * records which step h resumes from.
 */
package app.ui;

import dev.bright.ultra.space.expert.paonf.RobotParallelWorldModel;

import java.util.HashMap;

import app.billing.LoadResult;
import strings.StringDecoder;
import kotlin.coroutines.Continuation;

public final class ParallelWorldUploadJob extends y5.g implements G5.p_2 {
    @Override
    public final Object f(Object scope, Object continuation) {
        return ((ParallelWorldUploadJob) g((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).h(s5.l_2.a);
    }

    public final RobotParallelWorldModel parallelModel;
    public final ContentViewModel owner;
    public final int taskId;

    @Override
    public final Continuation g(Object scope, Continuation continuation) {
        return new ParallelWorldUploadJob(this.taskId, this.parallelModel, this.owner, continuation);
    }

    /**
     * 0 builds and sends the request, 1 resumes with the LoadResult, and 2 returns Unit after the
     * loader hand-off. Any other value throws.
     */
    public int state;

    @Override
    public final Object h(Object result) {
        final Object coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        // Read once before the branch, so the request and the loader use the same model reference
        // within one call.
        final RobotParallelWorldModel rankingRequest = this.parallelModel;
        if (label == 0) {
            HashMap map = com.android.billingclient.api.a_2.p(result);

            String hKey = StringDecoder.decode("");
            // The entry's key is whatever a_2.j returns when given taskId, the map and the decoded
            // key. The model's integer is stored under that returned key.
            String key = com.android.billingclient.api.a_2.j(this.taskId, map, hKey, "");
            Integer value = new Integer(rankingRequest.getAb2bfbcbede59e725443ff61a04fe6071());
            map.put(key, value);
            MapRequest request = new MapRequest(map, null, 23);
            // Set before the call so that a suspended request resumes in the label 1 branch with
            // the LoadResult in result.
            this.state = 1;
            result = com.google.android.gms.internal.play_billing.E0.a(request, this);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (label == 1) {
            w3.e_2.p(result);
        } else if (label == 2) {
            w3.e_2.p(result);
            return s5.l_2.a;
        } else {
            throw new IllegalStateException(StringDecoder.decode(""));
        }

        // Both the non-suspending path from state 0 and the resumed path from state 1 arrive here
        // with the LoadResult in result.
        final LoadResult submitResult = (LoadResult) result;
        W5.e_2 defaultDispatcher = P5.D_2.a;
        Q5.d_2 mainDispatcher = U5.n_2.a;
        // The lambda captures submitResult and rankingRequest, so the loader gets the values from
        // this pass through h.
        kotlin.jvm.functions.Function2<Object, Continuation<? super kotlin.Unit>, Object> loader = (scope, cont) -> new NewWorldLoader(submitResult, this.owner, rankingRequest).load(cont);
        // State 2 marks the hand-off as done, and resuming there only returns Unit.
        this.state = 2;
        if (P5.v_2.q(mainDispatcher, loader, this) == coroutineSuspended) {
            return coroutineSuspended;
        }
        return s5.l_2.a;
    }

    /**
     * The model parameter becomes parallelModel and the ContentViewModel parameter becomes owner.
     * taskId is stored as given.
     */
    public ParallelWorldUploadJob(int taskId, RobotParallelWorldModel rankingModel, ContentViewModel handleDrawerItemSelectedCallback, Continuation continuation) {
        super(2, continuation);
        this.taskId = taskId;
        this.parallelModel = rankingModel;
        this.owner = handleDrawerItemSelectedCallback;
    }
}
