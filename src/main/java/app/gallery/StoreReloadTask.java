/*
 * Coroutine body that reloads state tied to a PurchaseUpdate. It first passes a FetchStateLambda
 * built from that update to E0.a to get a LoadResult. Then it runs a StoreReloadResult, carrying
 * the result, the GalleryViewModel held in $store and the PurchaseUpdate, through
 * CoroutineLauncher.withContext on the UiDispatcherLoader dispatcher. label keeps the two steps in
 * order across suspensions, and create copies both captured references into each new run.
 */
package app.gallery;

import app.billing.LoadResult;

import app.billing.PurchaseUpdate;

import app.ui.FetchStateLambda;

import com.google.android.gms.internal.play_billing.E0;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import coroutines.AppScope;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import dispatchers.UiDispatcherLoader;

import functions.Function2;

import dispatch.UiDispatcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import results.ResultUtils;

import scheduling.CoroutineScopeType;

import strings.StringDecoder;

public final class StoreReloadTask extends SuspendLambda implements Function2 {
    /**
     * Despite the name, this holds the GalleryViewModel; it is handed to StoreReloadResult after
     * the fetch.
     */
    public final GalleryViewModel $store;
    /**
     * The PurchaseUpdate used both to build the FetchStateLambda and by StoreReloadResult.
     */
    public final PurchaseUpdate this$0;
    /**
     * 0 before work, 1 after the fetch, 2 after withContext; any other value makes invokeSuspend
     * throw.
     */
    public int label;

    /**
     * The argument order (view model, continuation, update) differs from the field order, and
     * create relies on it; swapping the arguments would fail to compile rather than mix them up.
     */
    public StoreReloadTask(GalleryViewModel galleryViewModel, Continuation continuation, PurchaseUpdate purchaseUpdate) {
        super(2, continuation);
        this.this$0 = purchaseUpdate;
        this.$store = galleryViewModel;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope only satisfies create's signature; the copy starts with Unit.
        return ((StoreReloadTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object continuation, Continuation continuation2) {
        return new StoreReloadTask(this.$store, continuation2, this.this$0);
    }

    @Override
    public final Object invokeSuspend(Object continuation) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                // Label 1: resumed with the fetched value, so control falls through to the UI
                // step.
                ResultUtils.throwOnFailure(continuation);
            } else {
                if (i != 2) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                // Label 2: the UI step has finished, so only Unit is returned.
                ResultUtils.throwOnFailure(continuation);
                return Unit.INSTANCE;
            }
        } else {
            ResultUtils.throwOnFailure(continuation);
            // The update is passed together with a null continuation and the literal 4 as given.
            FetchStateLambda fetchStateLambda = new FetchStateLambda(this.this$0, null, 4);
            // Set before E0.a so that a suspended call resumes into label 1 and the fetch is not
            // repeated.
            this.label = 1;
            continuation = E0.a(fetchStateLambda, this);
            if (continuation == obj) {
                return obj;
            }
        }
        LoadResult loadResult = (LoadResult) continuation;
        CoroutineScopeType scopeType = AppScope.defaultScope;
        UiDispatcher dispatcher = UiDispatcherLoader.dispatcher;
        // Both captured references go along with the result; the trailing null is the continuation
        // slot.
        StoreReloadResult storeReloadResult = new StoreReloadResult(loadResult, this.$store, this.this$0, null);
        // Set before withContext so that a resume skips straight to completion.
        this.label = 2;
        if (CoroutineLauncher.withContext(dispatcher, storeReloadResult, this) == obj) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
