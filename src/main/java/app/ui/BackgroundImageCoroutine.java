/*
 * Wraps one suspending call to loadBackgroundImage in a coroutine with two states. Label 0 passes
 * result, repo and tag on, and label 1 is where it resumes if that call suspended.
 */
package app.ui;

import app.billing.LoadResult;

import functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import results.ResultUtils;
import strings.StringDecoder;

// Main-thread step of setting an album image as the robot's background (setRobotBackgroundImage,
// SaveSettingCoroutine): runs loadBackgroundImage (BackgroundImageCoroutine.kt) on the reply, which
// hands the image to the album's progress event and a failure's text to its message event.
public final class BackgroundImageCoroutine extends SuspendLambda implements Function2 {
    /**
     * 0 on the first run, 1 once loadBackgroundImage has been called; no other value is ever set.
     */
    public int label;
    public final LoadResult result;
    public final MultiLiveDataViewModel repo;
    /**
     * Handed unchanged to loadBackgroundImage.
     */
    public final String tag;

    public BackgroundImageCoroutine(LoadResult loadResult, MultiLiveDataViewModel multiLiveDataViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.result = loadResult;
        this.repo = multiLiveDataViewModel;
        this.tag = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BackgroundImageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies all three captured values, so every run sees the same reply, model and tag.
        return new BackgroundImageCoroutine(result, repo, tag, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i != 0) {
            if (i != 1) {
                // Reached only if label holds neither 0 nor 1.
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultUtils.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        ResultUtils.throwOnFailure(obj);
        // Set before the call, so a resume after suspension returns at once instead of loading the
        // image again.
        this.label = 1;
        if (BackgroundImageCoroutineKt.loadBackgroundImage(result, repo, tag, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
