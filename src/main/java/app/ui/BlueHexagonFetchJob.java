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

// Main-thread step of the currency data load (DataLoadCoroutine, getBlueHexagonData): hands the reply to
// BlueHexagonFetchJob (BlueHexagonFetchJob.kt), which keeps the currency offer (BlueHexagonModel) in the
// ContentViewModel for the story chat to open, or posts the refusal's / failure's text to its load value.
public final class BlueHexagonFetchJob extends SuspendLambda implements Function2 {
    public int label;
    public final LoadResult result;
    public final ContentViewModel owner;

    public BlueHexagonFetchJob(LoadResult loadResult, ContentViewModel contentViewModel, Continuation continuation) {
        super(2, continuation);
        this.result = loadResult;
        this.owner = contentViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BlueHexagonFetchJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BlueHexagonFetchJob(result, owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultUtils.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        ResultUtils.throwOnFailure(obj);
        this.label = 1;
        if (BlueHexagonFetchJobKt.BlueHexagonFetchJob(result, owner, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
