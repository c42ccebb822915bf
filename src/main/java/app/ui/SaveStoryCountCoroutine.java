package app.ui;

import dev.bright.ultra.space.expert.model.YourStoryListModel;

import java.util.HashMap;

import app.billing.LoadResult;
import strings.StringDecoder;

import kotlin.coroutines.Continuation;

/**
 * Saves a story count in two resumable steps. Case 0 takes the HashMap returned by a_2.p, puts the
 * story's count under a key read through StringDecoder and hands a BatchWriteTask to E0.a. The
 * LoadResult that comes back is wrapped, with the owner, story and enabled flag, in a
 * StoryDeleteCoroutine passed to P5.v_2.q with U5.n_2.a. The state field records the step to
 * resume at.
 */
public final class SaveStoryCountCoroutine extends y5.g implements G5.p_2 {

    /**
     * 0 before start, 1 while the write is pending, 2 while the second step is pending; any other
     * value makes h throw IllegalStateException.
     */
    public int state;
    public final YourStoryListModel storyModel;
    public final ContentViewModel owner;
    public final boolean enabled;

    public SaveStoryCountCoroutine(ContentViewModel viewModel, YourStoryListModel itemData, Continuation continuation, boolean b) {
        super(2, continuation);
        this.storyModel = itemData;
        this.owner = viewModel;
        this.enabled = b;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((SaveStoryCountCoroutine) g((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion)).h(s5.l_2.a);
    }

    @Override
    public final Continuation g(Object scope, Continuation continuation) {
        // g copies all three inputs into a new instance, so each run starts at state 0 without
        // reusing this one.
        return new SaveStoryCountCoroutine(owner, storyModel, continuation, enabled);
    }

    @Override
    public final Object h(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (state) {
            case 0:
                HashMap params = com.android.billingclient.api.a_2.p(result);
                String key = StringDecoder.decode("");
                int storyCount = storyModel.getA38e7494924b958311c16ae50512c60ee();
                // The count is boxed as an Integer because the map holds objects.
                params.put(key, new Integer(storyCount));
                BatchWriteTask batchWriteTask = new BatchWriteTask(params, null, 20);
                // Set before the call so that a suspended write resumes in case 1 and does not
                // send the map twice.
                state = 1;
                result = com.google.android.gms.internal.play_billing.E0.a(batchWriteTask, this);
                if (result == suspended) return suspended;
                break;
            case 1:
                w3.e_2.p(result);
                break;
            case 2:
                w3.e_2.p(result);
                return s5.l_2.a;
            default:
                String message = StringDecoder.decode("");
                throw new IllegalStateException(message);
        }
        // Reached from case 0 when the write returned at once, or from case 1 on resume; result
        // holds the write outcome.
        LoadResult loadResult = (LoadResult) result;
        W5.e_2 dispatcher = P5.D_2.a;
        Q5.d_2 mainDispatcher = U5.n_2.a;
        // Set before the call so that resuming after suspension returns Unit from case 2 and does
        // not start StoryDeleteCoroutine again.
        state = 2;
        StoryDeleteCoroutine deleteTask = new StoryDeleteCoroutine(loadResult, owner, storyModel, enabled);
        if (P5.v_2.q(mainDispatcher, deleteTask, this) == suspended)
            return suspended;

        return s5.l_2.a;
    }

}
