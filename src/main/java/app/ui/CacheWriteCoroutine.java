/*
 * Builds a request map, sends it as a MapRequest, and hands the returned LoadResult, together with
 * cache, key, second and index, to an ImageAlbumLoader run through CoroutineLauncher.withContext
 * with MainDispatchers.MAIN. The state field records which suspension point a resume comes back
 * from. create copies every constructor value into a new instance, so each run starts at state 0.
 */
package app.ui;

import java.util.HashMap;

import app.billing.LoadResult;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import functions.Function2;
import app.handler.HandlerDispatcher;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.loader.MainDispatchers;
import results.ResultUtils;
import scheduling.CoroutineScopeType;
import coroutines.AppScope;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;

import kotlin.coroutines.Continuation;

public final class CacheWriteCoroutine extends SuspendLambda implements Function2 {
    /**
     * 0 on first entry, 1 while waiting for the request result, 2 while waiting for the loader;
     * any other value makes invokeSuspend throw.
     */
    public int state;
    public final int first;
    public final int second;
    public final MultiLiveDataViewModel cache;
    public final String key;
    public final int index;

    public CacheWriteCoroutine(int i, int i2, MultiLiveDataViewModel aalbumCache, String str, int i3, Continuation continuation) {
        super(2, continuation);
        this.first = i;
        this.second = i2;
        this.cache = aalbumCache;
        this.key = str;
        this.index = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns invokeSuspend's result unchanged, so a suspended marker reaches the caller
        // instead of being replaced by Unit.
        return ((CacheWriteCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.key;
        int i = this.index;
        return new CacheWriteCoroutine(this.first, this.second, this.cache, str, i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        // Trace: the first call sees 0, sets 1 and suspends; the resume with a LoadResult in obj
        // takes the state-1 branch, sets 2 and suspends in withContext; the final resume takes the
        // state-2 branch and returns Unit.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            ResultUtils.throwOnFailure(obj);
            obj2 = obj;
        } else {
            HashMap hashMap = com.android.billingclient.api.a_2.p(obj);

            // The entry's key is whatever a_2.j returns for first and the map, and its value is
            // second boxed as an Integer.
            hashMap.put(com.android.billingclient.api.a_2.j(this.first, hashMap, StringDecoder.decode(""), ""), new Integer(this.second));
            MapRequest mapRequest = new MapRequest(
                    hashMap,
                    null,
                    0);
            // Set before the call so that, if it suspends, the resume lands in the state-1 branch
            // and does not send the request again.
            this.state = 1;
            Object a = com.google.android.gms.internal.play_billing.E0.a(mapRequest, this);
            obj2 = a;
            if (a == coroutineSingletons) {
                return coroutineSingletons;
            }
        }

        LoadResult loadResult = (LoadResult) obj2;
        CoroutineScopeType appScope = AppScope.DEFAULT;
        HandlerDispatcher dispatcher = MainDispatchers.MAIN;
        ImageAlbumLoader loader = new ImageAlbumLoader(loadResult, this.cache, this.key, this.second, this.index, null);
        this.state = 2;
        if (CoroutineLauncher.withContext(dispatcher, loader, this) == coroutineSingletons) {
            return coroutineSingletons;
        }

        return Unit.INSTANCE;
    }
}
