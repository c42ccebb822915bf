/*
 * One-argument suspend lambda that sends the $transaction map to a URL through HttpClientHolder
 * and returns what the fetch yields. Its fourteen switch branches share one shape, and each takes
 * its URL from its own StringDecoder.decode call. At label 0 a branch sets label to 1 and calls
 * the fetch, returning either the suspended marker or the fetched value. At label 1 it returns the
 * resumed value as the result. Case 11 and the default branch call fetchUrlVariant, and every
 * other case calls fetchUrl. invoke runs a fresh copy with the same map and case.
 */
package app.gallery;

import app.billing.HttpClientHolder;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import s5.LazyValue;
import kotlin.Unit;

import functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import results.ResultUtils;

import strings.StringDecoder;

/**
 * Function1, so invoke takes only the continuation; the map and the case are fixed at construction
 * and carried into every copy.
 */
public final class SyncLoopStep extends SuspendLambda implements Function1 {
    // selects which request this instance performs
    public final int $case;
    /**
     * The same HashMap object is handed to every copy invoke makes and then to the fetch, so a
     * change made through one instance shows in all of them.
     */
    public final HashMap $transaction;
    /**
     * One label serves whichever case is selected: 0 before the fetch, 1 after it.
     */
    public int label;

    public SyncLoopStep(HashMap hashMap, Continuation continuation, int i) {
        // Arity 1 matches invoke taking just a continuation; note the parameter order of map,
        // continuation, then case.
        super(1, continuation);
        this.$case = i;
        this.$transaction = hashMap;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // No branch falls through, because every path returns or throws.
        switch (this.$case) {
            case 0:
                // Case 0, which PurchaseSyncJob selects, shows the pattern that every other branch
                // copies.
                Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    // Any label other than 0 or 1 ends in IllegalStateException.
                    if (i != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    // Resumed after the fetch suspended: the value passed back in is the fetch
                    // result.
                    ResultUtils.throwOnFailure(result);
                    // Returned as is, so the caller receives the fetch result untouched.
                    return result;
                } else {
                    ResultUtils.throwOnFailure(result);
                    LazyValue lazyValue = HttpClientHolder.clientLazy;
                    String url = StringDecoder.decode("");
                    // Set before the call so that the resume enters the label-1 branch instead of
                    // fetching again.
                    this.label = 1;
                    // this is the continuation, so when the fetch finishes it resumes this same
                    // instance at label 1.
                    Object objFetchUrl = HttpClientHolder.fetchUrl(url, this.$transaction, this);
                    // The marker is passed up to signal suspension; any other value is the
                    // finished result, returned at once with label left at 1.
                    return objFetchUrl == obj ? obj : objFetchUrl;
                }
            case 1:
                // Case 1 behaves like case 0 except for the URL its own decode call yields.
                Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i2 = this.label;
                if (i2 != 0) {
                    if (i2 != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    ResultUtils.throwOnFailure(result);
                    return result;
                } else {
                    ResultUtils.throwOnFailure(result);
                    LazyValue lazyValue2 = HttpClientHolder.clientLazy;
                    String url2 = StringDecoder.decode("");
                    this.label = 1;
                    // Still fetchUrl, with the shared map as the request data.
                    Object objFetchUrl2 = HttpClientHolder.fetchUrl(url2, this.$transaction, this);
                    return objFetchUrl2 == obj2 ? obj2 : objFetchUrl2;
                }
            case 2:
                // Case 2, again fetchUrl with its own URL; the label handling matches case 0.
                Object obj3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i3 = this.label;
                if (i3 != 0) {
                    if (i3 != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    ResultUtils.throwOnFailure(result);
                    return result;
                } else {
                    ResultUtils.throwOnFailure(result);
                    LazyValue lazyValue3 = HttpClientHolder.clientLazy;
                    String url3 = StringDecoder.decode("");
                    this.label = 1;
                    Object objFetchUrl3 = HttpClientHolder.fetchUrl(url3, this.$transaction, this);
                    return objFetchUrl3 == obj3 ? obj3 : objFetchUrl3;
                }
            case 3:
                // Case 3 follows the same two-state shape; the only difference is its URL.
                Object obj4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i4 = this.label;
                if (i4 != 0) {
                    if (i4 != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    ResultUtils.throwOnFailure(result);
                    return result;
                } else {
                    ResultUtils.throwOnFailure(result);
                    LazyValue lazyValue4 = HttpClientHolder.clientLazy;
                    String url4 = StringDecoder.decode("");
                    this.label = 1;
                    Object objFetchUrl4 = HttpClientHolder.fetchUrl(url4, this.$transaction, this);
                    return objFetchUrl4 == obj4 ? obj4 : objFetchUrl4;
                }
            case 4:
                // Case 4: fetchUrl with its own decoded URL.
                Object obj5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i5 = this.label;
                if (i5 != 0) {
                    if (i5 != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    ResultUtils.throwOnFailure(result);
                    return result;
                } else {
                    ResultUtils.throwOnFailure(result);
                    LazyValue lazyValue5 = HttpClientHolder.clientLazy;
                    String url5 = StringDecoder.decode("");
                    this.label = 1;
                    Object objFetchUrl5 = HttpClientHolder.fetchUrl(url5, this.$transaction, this);
                    return objFetchUrl5 == obj5 ? obj5 : objFetchUrl5;
                }
            case 5:
                // Case 5: fetchUrl with its own decoded URL.
                Object obj6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i6 = this.label;
                if (i6 != 0) {
                    if (i6 != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    ResultUtils.throwOnFailure(result);
                    return result;
                } else {
                    ResultUtils.throwOnFailure(result);
                    LazyValue lazyValue6 = HttpClientHolder.clientLazy;
                    String url6 = StringDecoder.decode("");
                    this.label = 1;
                    Object objFetchUrl6 = HttpClientHolder.fetchUrl(url6, this.$transaction, this);
                    return objFetchUrl6 == obj6 ? obj6 : objFetchUrl6;
                }
            case 6:
                // Case 6: fetchUrl with its own decoded URL.
                Object obj7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i7 = this.label;
                if (i7 != 0) {
                    if (i7 != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    ResultUtils.throwOnFailure(result);
                    return result;
                } else {
                    ResultUtils.throwOnFailure(result);
                    LazyValue lazyValue7 = HttpClientHolder.clientLazy;
                    String url7 = StringDecoder.decode("");
                    this.label = 1;
                    Object objFetchUrl7 = HttpClientHolder.fetchUrl(url7, this.$transaction, this);
                    return objFetchUrl7 == obj7 ? obj7 : objFetchUrl7;
                }
            case 7:
                // Case 7: fetchUrl with its own decoded URL.
                Object obj8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i8 = this.label;
                if (i8 != 0) {
                    if (i8 != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    ResultUtils.throwOnFailure(result);
                    return result;
                } else {
                    ResultUtils.throwOnFailure(result);
                    LazyValue lazyValue8 = HttpClientHolder.clientLazy;
                    String url8 = StringDecoder.decode("");
                    this.label = 1;
                    Object objFetchUrl8 = HttpClientHolder.fetchUrl(url8, this.$transaction, this);
                    return objFetchUrl8 == obj8 ? obj8 : objFetchUrl8;
                }
            case 8:
                // Case 8: fetchUrl with its own decoded URL.
                Object obj9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i9 = this.label;
                if (i9 != 0) {
                    if (i9 != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    ResultUtils.throwOnFailure(result);
                    return result;
                } else {
                    ResultUtils.throwOnFailure(result);
                    LazyValue lazyValue9 = HttpClientHolder.clientLazy;
                    String url9 = StringDecoder.decode("");
                    this.label = 1;
                    Object objFetchUrl9 = HttpClientHolder.fetchUrl(url9, this.$transaction, this);
                    return objFetchUrl9 == obj9 ? obj9 : objFetchUrl9;
                }
            case 9:
                // Case 9: fetchUrl with its own decoded URL.
                Object obj10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i10 = this.label;
                if (i10 != 0) {
                    if (i10 != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    ResultUtils.throwOnFailure(result);
                    return result;
                } else {
                    ResultUtils.throwOnFailure(result);
                    LazyValue lazyValue10 = HttpClientHolder.clientLazy;
                    String url10 = StringDecoder.decode("");
                    this.label = 1;
                    Object objFetchUrl10 = HttpClientHolder.fetchUrl(url10, this.$transaction, this);
                    return objFetchUrl10 == obj10 ? obj10 : objFetchUrl10;
                }
            case 10:
                // Case 10, the last of the consecutive fetchUrl cases.
                Object obj11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i11 = this.label;
                if (i11 != 0) {
                    if (i11 != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    ResultUtils.throwOnFailure(result);
                    return result;
                } else {
                    ResultUtils.throwOnFailure(result);
                    LazyValue lazyValue11 = HttpClientHolder.clientLazy;
                    String url11 = StringDecoder.decode("");
                    this.label = 1;
                    Object objFetchUrl11 = HttpClientHolder.fetchUrl(url11, this.$transaction, this);
                    return objFetchUrl11 == obj11 ? obj11 : objFetchUrl11;
                }
            case 11:
                // Case 11 breaks the pattern of fetchUrl calls: it sends the map with
                // fetchUrlVariant.
                Object obj12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i12 = this.label;
                if (i12 != 0) {
                    if (i12 != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    ResultUtils.throwOnFailure(result);
                    return result;
                } else {
                    ResultUtils.throwOnFailure(result);
                    LazyValue lazyValue12 = HttpClientHolder.clientLazy;
                    String url12 = StringDecoder.decode("");
                    this.label = 1;
                    // fetchUrlVariant takes the same three arguments as fetchUrl, so only the
                    // called method distinguishes this case.
                    Object objFetchUrlVariant = HttpClientHolder.fetchUrlVariant(url12, this.$transaction, this);
                    return objFetchUrlVariant == obj12 ? obj12 : objFetchUrlVariant;
                }
            case 12:
                // Case 12 goes back to fetchUrl.
                Object obj13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i13 = this.label;
                if (i13 != 0) {
                    if (i13 != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    ResultUtils.throwOnFailure(result);
                    return result;
                } else {
                    ResultUtils.throwOnFailure(result);
                    LazyValue lazyValue13 = HttpClientHolder.clientLazy;
                    String url13 = StringDecoder.decode("");
                    this.label = 1;
                    Object objFetchUrl12 = HttpClientHolder.fetchUrl(url13, this.$transaction, this);
                    return objFetchUrl12 == obj13 ? obj13 : objFetchUrl12;
                }
            default:
                // The default covers any case value outside 0 to 12, including the 13 that invoke
                // assigns, and uses fetchUrlVariant like case 11.
                Object obj14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i14 = this.label;
                if (i14 != 0) {
                    if (i14 != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    ResultUtils.throwOnFailure(result);
                    return result;
                } else {
                    ResultUtils.throwOnFailure(result);
                    LazyValue lazyValue14 = HttpClientHolder.clientLazy;
                    String url14 = StringDecoder.decode("");
                    this.label = 1;
                    // Same marker-or-value return as every other branch.
                    Object objFetchUrlVariant2 = HttpClientHolder.fetchUrlVariant(url14, this.$transaction, this);
                    return objFetchUrlVariant2 == obj14 ? obj14 : objFetchUrlVariant2;
                }
        }
    }

    @Override
    public final Object invoke(Object continuation) {
        // Each call builds a new instance, so each run gets its own label starting at 0 while
        // sharing the map.
        switch (this.$case) {
            case 0:
                // The resume value Unit starts the copy in its label-0 branch, which performs the
                // fetch.
                return new SyncLoopStep(this.$transaction, (Continuation) continuation, 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                return new SyncLoopStep(this.$transaction, (Continuation) continuation, 1).invokeSuspend(Unit.INSTANCE);
            case 2:
                return new SyncLoopStep(this.$transaction, (Continuation) continuation, 2).invokeSuspend(Unit.INSTANCE);
            case 3:
                return new SyncLoopStep(this.$transaction, (Continuation) continuation, 3).invokeSuspend(Unit.INSTANCE);
            case 4:
                return new SyncLoopStep(this.$transaction, (Continuation) continuation, 4).invokeSuspend(Unit.INSTANCE);
            case 5:
                return new SyncLoopStep(this.$transaction, (Continuation) continuation, 5).invokeSuspend(Unit.INSTANCE);
            case 6:
                return new SyncLoopStep(this.$transaction, (Continuation) continuation, 6).invokeSuspend(Unit.INSTANCE);
            case 7:
                return new SyncLoopStep(this.$transaction, (Continuation) continuation, 7).invokeSuspend(Unit.INSTANCE);
            case 8:
                return new SyncLoopStep(this.$transaction, (Continuation) continuation, 8).invokeSuspend(Unit.INSTANCE);
            case 9:
                return new SyncLoopStep(this.$transaction, (Continuation) continuation, 9).invokeSuspend(Unit.INSTANCE);
            case 10:
                return new SyncLoopStep(this.$transaction, (Continuation) continuation, 10).invokeSuspend(Unit.INSTANCE);
            case 11:
                return new SyncLoopStep(this.$transaction, (Continuation) continuation, 11).invokeSuspend(Unit.INSTANCE);
            case 12:
                return new SyncLoopStep(this.$transaction, (Continuation) continuation, 12).invokeSuspend(Unit.INSTANCE);
            default:
                // Any case value outside 0 to 12 is copied as 13. For example, a $case of 20
                // yields a copy with 13, which again lands in the default branch and calls
                // fetchUrlVariant, so the copy acts like the original.
                return new SyncLoopStep(this.$transaction, (Continuation) continuation, 13).invokeSuspend(Unit.INSTANCE);
        }
    }
}
