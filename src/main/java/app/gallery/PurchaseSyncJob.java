/*
 * Coroutine body that builds a request map holding the captured product id and purchase time. It
 * sends the map through a case-0 SyncLoopStep passed to E0.a, then runs a FetchJob with the
 * resulting LoadResult and the view model via CoroutineLauncher.withContext on the
 * UiDispatcherLoader dispatcher. label tracks which of the two suspension points was reached, so
 * the map is built only on the first pass.
 */
package app.gallery;

import app.billing.LoadResult;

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

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import results.ResultUtils;

import scheduling.CoroutineScopeType;

import strings.StringDecoder;

public final class PurchaseSyncJob extends SuspendLambda implements Function2 {
    /**
     * Passed as the first argument to the inner a_2.j call that produces the map key.
     */
    public final int $productId;
    /**
     * Stored, boxed as an Integer, as the value of the single entry this task adds to the map.
     */
    public final int $purchaseTime;
    public final GalleryViewModel this$0;
    public int label;

    public PurchaseSyncJob(int i, int i2, GalleryViewModel galleryViewModel, Continuation continuation) {
        // Arity is fixed at 2 here; create copies the three captured values into the new instance.
        super(2, continuation);
        this.$productId = i;
        this.$purchaseTime = i2;
        this.this$0 = galleryViewModel;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope is passed to create but not kept; the copy starts with Unit.
        return ((PurchaseSyncJob) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object continuation, Continuation continuation2) {
        return new PurchaseSyncJob(this.$productId, this.$purchaseTime, this.this$0, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object continuation) {
        HashMap map;
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            // Any label other than 0, 1 or 2 ends in IllegalStateException.
            if (i != 1) {
                if (i == 2) {
                    ResultUtils.throwOnFailure(continuation);
                    return Unit.INSTANCE;
                }
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // Label 1: resumed with the SyncLoopStep result, so the map is not rebuilt.
            ResultUtils.throwOnFailure(continuation);
        } else {
            // Only the first pass builds the map, from the value given to invokeSuspend, which is
            // Unit when the task is started through invoke.
            map = com.android.billingclient.api.a_2.p(continuation);
            String id = StringDecoder.decode("");
            // The key comes from two nested a_2.j calls on the same map. The inner call takes
            // productId and the decoded id; the outer call takes the literal 20 and the inner
            // result. purchaseTime is stored under that key.
            map.put(com.android.billingclient.api.a_2.j(20, map, com.android.billingclient.api.a_2.j(this.$productId, map, id, ""), ""), new Integer(this.$purchaseTime));
            // Case 0 selects SyncLoopStep's first branch, which sends this map with fetchUrl.
            SyncLoopStep syncLoopStep = new SyncLoopStep(map, null, 0);
            // Set before the call so that a resume enters the label-1 branch.
            this.label = 1;
            continuation = E0.a(syncLoopStep, this);
            if (continuation == obj) {
                return obj;
            }
        }
        LoadResult loadResult = (LoadResult) continuation;
        CoroutineScopeType scopeType = AppScope.defaultScope;
        UiDispatcher dispatcher = UiDispatcherLoader.dispatcher;
        // FetchJob receives the LoadResult and the view model; the null is its continuation slot.
        FetchJob fetchJob = new FetchJob(loadResult, this.this$0, null);
        // Set before withContext so that a resume only returns Unit.
        this.label = 2;
        if (CoroutineLauncher.withContext(dispatcher, fetchJob, this) == obj) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
