/*
 * Coroutine body that sends a request built from taskId and an optional limit. It then passes the
 * returned LoadResult to YourStoryMoreInfoCoroutineKt.contentViewModelForPromise for the owning
 * ContentViewModel. State 0 builds the map and sends a MapRequest through play_billing E0.a. The
 * result is then handed to P5.v_2.q with U5.n_2.a and a lambda, and state tracks which step h
 * resumes from.
 */
package app.ui;

import app.billing.LoadResult;
import strings.StringDecoder;
import java.util.HashMap;
import kotlin.coroutines.Continuation;

public final class ParallelWorldSync extends y5.g implements G5.p_2 {
    public final ContentViewModel owner;

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((ParallelWorldSync) g((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).h(s5.l_2.a);
    }

    public final int limit;
    public final int taskId;

    @Override
    public final Continuation g(Object scope, Continuation continuation) {
        return new ParallelWorldSync(this.taskId, this.limit, this.owner, continuation);
    }

    /**
     * 0 builds and sends the request, 1 resumes with its LoadResult, and 2 returns Unit after the
     * hand-off. Any other value throws.
     */
    public int state;

    @Override
    public final Object h(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        if (label == 0) {
            // The map comes from a_2.p(result), and taskId is always put into it under the first
            // decoded key.
            HashMap map = com.android.billingclient.api.a_2.p(result);
            String key = StringDecoder.decode("");

            map.put(key, new Integer(this.taskId));
            int limit = this.limit;
            // Only sent when a non-negative limit was given
            if (limit >= 0) {
                // For example, limit 20 adds a second entry, while limit -1 leaves only taskId; a
                // limit of 0 still counts as given.
                map.put(StringDecoder.decode(""), new Integer(limit));
            }
            // The third argument is 22, where ParallelWorldUploadJob passes 23 in the same
            // position.
            MapRequest changeScreenRequest = new MapRequest(map, null, 22);
            // Set before the call so that a suspended request resumes in the label 1 branch with
            // its outcome in result.
            this.state = 1;
            result = com.google.android.gms.internal.play_billing.E0.a(changeScreenRequest, this);
            if (result == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            w3.e_2.p(result);
        } else if (label == 2) {
            w3.e_2.p(result);
            return s5.l_2.a;
        } else {
            throw new IllegalStateException(StringDecoder.decode(""));
        }

        // Reached from state 0 when the request did not suspend, or from state 1 after resumption.
        // In both cases result holds the LoadResult.
        final LoadResult loadResult = (LoadResult) result;
        W5.e_2 defaultDispatcher = P5.D_2.a;
        Q5.d_2 mainDispatcher = U5.n_2.a;
        kotlin.jvm.functions.Function2<Object, Continuation<? super kotlin.Unit>, Object> dashboardViewModelJob = (scope, cont) -> YourStoryMoreInfoCoroutineKt.contentViewModelForPromise(loadResult, this.owner, cont);
        // Set to 2 before the hand-off, so a resumption after it only returns Unit instead of
        // sending the request again.
        this.state = 2;
        if (P5.v_2.q(mainDispatcher, dashboardViewModelJob, this) == suspended) {
            return suspended;
        }
        return s5.l_2.a;
    }

    public ParallelWorldSync(int taskId, int limit, ContentViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.taskId = taskId;
        this.limit = limit;
        this.owner = owner;
    }
}
