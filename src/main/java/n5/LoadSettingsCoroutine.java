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

// First IO step of the account settings screen's cache clearing (ScreenFlowContinuation): deletes
// what the app's internal cache directory holds (pictures copied before upload, cached files).
// Answers whether everything was deleted.
public final class LoadSettingsCoroutine extends SuspendLambda implements Function2 {
    public final Context context;

    public LoadSettingsCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadSettingsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadSettingsCoroutine(context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        return Boolean.valueOf(clearDirectory(context.getCacheDir()));
    }

    /** Deletes everything inside [dir], keeping the directory itself; a missing directory is already clear. */
    public static boolean clearDirectory(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return true;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return false;
        }
        boolean cleared = true;
        for (File child : children) {
            cleared &= delete(child);
        }
        return cleared;
    }

    private static boolean delete(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        return file.delete();
    }
}
