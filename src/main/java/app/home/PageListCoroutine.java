/*
 * Loads one page of items in two steps: a new map holds the page index, is wrapped in a
 * SyncLoopStep with code 6 and passed to E0.a; then the resulting LoadResult, the view model, the
 * page index and a new list go to a RobotStoryPageRequest run by CoroutineLauncher.withContext on
 * DispatcherProvider's dispatcher. The list is created at the first step and parked in a field
 * across the first suspension, then the field is cleared before the second. label records which
 * step a resume belongs to.
 */
package app.home;

import app.billing.LoadResult;
import app.gallery.SyncLoopStep;

import com.google.android.gms.internal.play_billing.E0;

import coroutines.AppScope;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import dispatch.DispatcherContext;

import functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import provider.DispatcherProvider;

import results.ResultUtils;

import scheduling.CoroutineScopeType;

import strings.StringDecoder;

public final class PageListCoroutine extends SuspendLambda implements Function2 {
    /**
     * Holds the list only between the first suspension and the hand-off to the request; null at
     * all other times.
     */
    public ArrayList items;
    public int label;
    /**
     * Fixed per instance and copied by create; it goes both into the map and into the request.
     */
    public final int pageIndex;
    public final HomeViewModel viewModel;

    public PageListCoroutine(final int pageIndex, final HomeViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.pageIndex = pageIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        return ((PageListCoroutine)create((Object)((CoroutineScope)obj), (Continuation)((Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new PageListCoroutine(pageIndex, viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        // Locals do not survive a suspension, so on a label-1 resume the list is read back from
        // the field instead of being created.
        ArrayList items;
        if (label != 0) {
            if (label != 1) {
                // Labels other than 0, 1 and 2 throw.
                if (label != 2) {
                    final String message = StringDecoder.decode("");
                    throw new IllegalStateException(message);
                }
                ResultUtils.throwOnFailure(o);
                return Unit.INSTANCE;
            }
            items = this.items;
            ResultUtils.throwOnFailure(o);
        }
        else {
            ResultUtils.throwOnFailure(o);
            // Each run starts with its own empty list; nothing in this method fills it before it
            // reaches the request.
            items = new ArrayList<>();
            final HashMap p = new HashMap<>();
            final String key = com.android.billingclient.api.a_2.j(20, p, StringDecoder.decode(""), "");
            p.put(key, pageIndex);
            final SyncLoopStep input = new SyncLoopStep(p, null, 6);
            // Saved before the call so the list is still reachable if E0.a suspends and the method
            // is re-entered with label 1.
            this.items = items;
            this.label = 1;
            o = E0.a(input, this);
            if (o == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        final LoadResult result = (LoadResult) o;
        final CoroutineScopeType defaultScope = AppScope.DEFAULT;
        final DispatcherContext dispatcher = DispatcherProvider.dispatcher;
        final RobotStoryPageRequest value = new RobotStoryPageRequest(result, viewModel, pageIndex, items, null);
        // Cleared once the request holds the list, so this coroutine keeps no reference to it
        // during the second suspension.
        this.items = null;
        this.label = 2;
        if (CoroutineLauncher.withContext(dispatcher, value, this) == coroutine_SUSPENDED) {
            return coroutine_SUSPENDED;
        }
        return Unit.INSTANCE;
    }
}
