/*
 * Runs as a two-argument coroutine body. invoke builds a fresh copy bound to the same context
 * through create, then runs invokeSuspend. invokeSuspend never suspends; it returns a boxed
 * Boolean, and the clearing itself comes from LoadSettingsCoroutine.clearDirectory.
 */
package n5;

import android.content.Context;

import java.io.File;

import functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import results.ResultUtils;

// Last IO step of the account settings screen's cache clearing (ScreenFlowContinuation): deletes
// what the app's external cache directories hold (images kept for sharing and saving). Answers
// whether everything was deleted.
public final class LoadFeedCoroutine extends SuspendLambda implements Function2 {
    public final Context context;

    public LoadFeedCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadFeedCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadFeedCoroutine(context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        boolean cleared = true;
        // getExternalCacheDirs has one entry per external storage volume, and an entry can be null
        // when that volume is unavailable; clearDirectory counts a null entry as already clear.
        File[] dirs = context.getExternalCacheDirs();
        if (dirs != null) {
            for (File dir : dirs) {
                // The code uses &= rather than a short-circuit test, so every directory is still
                // cleared after one fails, and a single false makes the whole answer false.
                cleared &= LoadSettingsCoroutine.clearDirectory(dir);
            }
        }
        return Boolean.valueOf(cleared);
    }
}
