/*
 * Coroutine body that fetches a LoadResult and then hands it to an ApiHolder along with the view
 * model, the forceServer flag and the PurchaseUpdate. First it passes a FetchSourceLambda, built
 * from the captured PurchaseUpdate and identity string, to E0.a. Then it runs the ApiHolder
 * through CoroutineLauncher.withContext on the UiDispatcherLoader dispatcher. invokeSuspend is a
 * two-step state machine: label records which suspension point was reached, so a resumed call
 * skips the steps already done. invoke and create always build a fresh copy that holds the same
 * four final captured values.
 */
package app.gallery;

import app.billing.LoadResult;

import app.billing.PurchaseUpdate;

import app.ui.FetchSourceLambda;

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

public final class DataSaveTask extends SuspendLambda implements Function2 {
    public final boolean $forceServer;
    public final String $identity;
    public final GalleryViewModel this$0;
    public final PurchaseUpdate this$1;
    /**
     * Resume point for invokeSuspend: 0 before any work, 1 after the E0.a call, 2 after
     * withContext; any other value makes invokeSuspend throw IllegalStateException.
     */
    public int label;

    public DataSaveTask(PurchaseUpdate purchaseUpdate, String str, GalleryViewModel galleryViewModel, boolean z, Continuation continuation) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, continuation);
        this.this$1 = purchaseUpdate;
        this.$identity = str;
        this.this$0 = galleryViewModel;
        this.$forceServer = z;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope is cast and handed to create, which ignores it; the new copy starts with Unit
        // as its resume value.
        return ((DataSaveTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object continuation, Continuation continuation2) {
        // Only the continuation differs from this instance, so every run starts at label 0 with
        // the same captured state.
        return new DataSaveTask(this.this$1, this.$identity, this.this$0, this.$forceServer, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object continuation) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                // Label 1: resumed with the value from E0.a, so control falls through to the
                // second step without fetching again.
                ResultUtils.throwOnFailure(continuation);
            } else {
                // Reached for any label other than 0, 1 or 2.
                if (i != 2) {
                    String message = StringDecoder.decode("");
                    throw new IllegalStateException(message);
                }
                // Label 2: withContext has already run, so the task just completes with Unit.
                ResultUtils.throwOnFailure(continuation);
                return Unit.INSTANCE;
            }
        } else {
            ResultUtils.throwOnFailure(continuation);
            FetchSourceLambda fetchSourceLambda = new FetchSourceLambda(this.this$1, this.$identity, null, 1);
            // Set before the call so that, if it suspends, the later resume lands in the label-1
            // branch.
            this.label = 1;
            continuation = E0.a(fetchSourceLambda, this);
            // On suspension the marker goes back to the caller; a direct value is used below
            // exactly as a resumed one would be.
            if (continuation == obj) {
                return obj;
            }
        }
        LoadResult loadResult = (LoadResult) continuation;
        CoroutineScopeType scopeType = AppScope.defaultScope;
        UiDispatcher dispatcher = UiDispatcherLoader.dispatcher;
        // The fetched result and the captured state travel together into ApiHolder, which is run
        // on the dispatcher below.
        ApiHolder apiHolder = new ApiHolder(loadResult, this.this$0, this.$forceServer, this.this$1, null);
        // Set before withContext so that a resume after suspension only returns Unit.
        this.label = 2;
        if (CoroutineLauncher.withContext(dispatcher, apiHolder, this) == obj) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
