/*
 * Writes one integer into a map, passes it as a BatchWriteTask to E0.a, and passes the resulting
 * LoadResult to a StoryRestartCoroutine that runs through CoroutineLauncher.withContext on the
 * DispatcherLoader dispatcher. The work runs as a resumable state machine keyed by label: 0 is
 * first entry, 1 resumes after the write, and 2 resumes after the follow-up coroutine.
 */
package app.ui;

import java.util.HashMap;

import com.android.billingclient.api.a_2;
import com.google.android.gms.internal.play_billing.E0;

import kotlin.coroutines.Continuation;
import functions.Function2;
import coroutines.AppScope;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import dispatch.MainDispatcher;
import loader.DispatcherLoader;
import scheduling.CoroutineScopeType;
import app.billing.LoadResult;
import kotlin.Unit;
import strings.StringDecoder;
import results.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BillingIntSaveCoroutine extends SuspendLambda implements Function2 {
    public final SaveInfoViewModel host;
    /**
     * Resume point of the state machine; it is set just before each suspending call so that a
     * later resume continues at the right step.
     */
    public int label;
    /**
     * Boxed and stored as the single map value written by the batch task.
     */
    public final int value;

    public BillingIntSaveCoroutine(int value, SaveInfoViewModel saveInfoViewModel, Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.host = saveInfoViewModel;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // Builds a fresh instance bound to the given continuation and starts it at label 0 with
        // Unit as the resume value.
        return ((BillingIntSaveCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // lambda.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new BillingIntSaveCoroutine(this.value, this.host, continuation);
    }

    @Override // lambda.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    // Only labels 0, 1 and 2 are ever assigned, so any other label is a broken
                    // resume and is rejected.
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                // Resume after the withContext step: rethrow a failed result, otherwise the work
                // is done.
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Resume after the batch write: rethrow a failure, otherwise fall through with obj
            // holding the write result.
            ResultUtils.throwOnFailure(obj);
        } else {
            // The map is built by a_2.p from the resume value, which is Unit.INSTANCE on first
            // entry through invoke.
            final HashMap map = a_2.p(obj);
            map.put(StringDecoder.decode(""), new Integer(this.value));
            final BatchWriteTask batchWriteTask = new BatchWriteTask(map, null, 18);
            this.label = 1;
            obj = E0.a(batchWriteTask, this);
            // Returning the marker hands control back; the resumed call re-enters with label 1 and
            // the result in obj.
            if (obj == suspended) {
                return suspended;
            }
        }
        // Both the immediate return and the resume at label 1 reach this point, so obj always
        // holds the write result here.
        final LoadResult loadResult = (LoadResult) obj;
        final CoroutineScopeType scheduler = AppScope.DEFAULT;
        final MainDispatcher dispatcher = DispatcherLoader.dispatcher;
        final SaveInfoViewModel saveInfoViewModel = this.host;
        final StoryRestartCoroutine storyRestartCoroutine = new StoryRestartCoroutine(loadResult, saveInfoViewModel, null);
        this.label = 2;
        // A suspended withContext resumes at label 2, which only checks for failure and returns
        // Unit.
        if (CoroutineLauncher.withContext(dispatcher, storyRestartCoroutine, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
