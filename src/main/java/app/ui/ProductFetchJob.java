/*
 * Wraps one call to ProductFetchJobKt.ProductFetchJob as a two-state suspend lambda over three
 * captured values: the reply, the view model and the purchase. invoke never reuses this object; it
 * copies those values into a new instance whose label is 0 and runs it. When the call returns
 * without suspending, the result is Unit at once; otherwise the resume path finishes the lambda.
 */
package app.ui;

import app.billing.LoadResult;
import app.billing.PurchaseUpdate;

import functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import results.ResultUtils;
import strings.StringDecoder;

// Main-thread step of the server check of a bought currency pack (ConnectCoroutine, getBlueHexagonProduct):
// hands the reply and the purchase to ProductFetchJob (ProductFetchJob.kt), which saves the checked
// purchase in the ContentViewModel or posts the refusal's / failure's text to its load value.
public final class ProductFetchJob extends SuspendLambda implements Function2 {
    public int label;
    public final LoadResult result;
    public final ContentViewModel repository;
    public final PurchaseUpdate state;

    /**
     * The purchase is kept alongside the reply so the delegated step can tell which bought pack
     * the server answered about.
     */
    public ProductFetchJob(LoadResult loadResult, ContentViewModel contentViewModel, PurchaseUpdate purchaseUpdate, Continuation continuation) {
        super(2, continuation);
        this.result = loadResult;
        this.repository = contentViewModel;
        this.state = purchaseUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The CoroutineScope argument only satisfies the Function2 signature; create ignores it.
        return ((ProductFetchJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProductFetchJob(result, repository, state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i != 0) {
            // Labels other than 0 and 1 cannot arise here, so they are reported as an illegal
            // state.
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultUtils.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        ResultUtils.throwOnFailure(obj);
        // Moving to 1 first makes a resumed run skip straight to the failure check and return,
        // instead of calling the check again.
        this.label = 1;
        // COROUTINE_SUSPENDED is passed up unchanged so the caller knows to wait for the resume.
        if (ProductFetchJobKt.ProductFetchJob(result, repository, state, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
