/*
 * Runs a one-step suspending fetch: a caller invokes an instance with a Continuation, invoke
 * builds a fresh instance with the same variant and starts invokeSuspend with Unit, and
 * invokeSuspend calls HttpClientHolder.fetchUrl with a decoded URL string and an empty map. The
 * variant field picks a switch branch in both methods, while label records whether the fetch has
 * already been started. A resumed call therefore returns the delivered outcome instead of fetching
 * again. When fetchUrl suspends, the COROUTINE_SUSPENDED marker is passed back up, and the
 * coroutine machinery later calls invokeSuspend again on the same instance with the outcome.
 * Variants 0 through 17 each have their own branch, and any other value lands in the default
 * branch.
 */
package app.ui;

import app.billing.HttpClientHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Function1;
import s5.LazyValue;
import java.util.Map;
import strings.StringDecoder;
import results.ResultUtils;

/**
 * A single Function1 whose body is chosen at run time by variant; each instance is both the lambda
 * object and its own coroutine frame, which is why invokeSuspend hands this to fetchUrl as the
 * continuation.
 */
public final class CaseSuspendLambda extends SuspendLambda implements Function1 {
    /**
     * Resume point of the state machine: 0 means the fetch has not been started, and 1 means it
     * has been issued so the next invokeSuspend call carries its outcome; any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    public int label;
    // Selects which of the merged lambda bodies this instance runs.
    public final int variant;

    /**
     * arity is forwarded to SuspendLambda, and invoke always passes 1, matching Function1 whose
     * single argument is the completion continuation; completion receives the final value when the
     * body finishes after a suspension.
     */
    public CaseSuspendLambda(int arity, Continuation completion, int variant) {
        // SuspendLambda keeps the completion, which the coroutine runtime resumes with this
        // lambda's result once invokeSuspend stops returning the suspension marker.
        super(arity, completion);
        // Fixed for the life of the instance; invoke copies it into every frame it creates, so
        // that frame runs the same branch as the object that was called.
        this.variant = variant;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object $result) {
        // variant is final, so reading it once gives the same branch on the first call and on
        // every resumption of this frame.
        int variant = this.variant;
        // Built before the switch so every branch passes the same empty map as the second fetchUrl
        // argument, meaning the call is made with no entries in that map.
        Map emptyValue = kotlin.collections.MapsKt.emptyMap();
        // Cases 0 to 17 and default contain the same steps, so a change to the fetch logic has to
        // be repeated in every branch for all variants to keep behaving alike.
        switch (variant) {
            case 0: {
                // Marker returned by a suspending call that did not finish immediately; it is
                // compared by identity further down.
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Example: the first call, made from invoke, sees 0 and takes the else branch,
                // while the later call made when fetchUrl resumes this frame sees 1 and takes the
                // first branch.
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        // A label other than 0 or 1 means invokeSuspend was called on a frame in
                        // no known state, so it throws rather than returning a stale or missing
                        // value.
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    // Resumed path: $result is the outcome delivered to this frame by fetchUrl,
                    // and it passes through ResultUtils.throwOnFailure before being returned
                    // below.
                    ResultUtils.throwOnFailure($result);
                } else {
                    // Start path: $result is the Unit that invoke passed in, and it goes through
                    // the same check before the fetch begins.
                    ResultUtils.throwOnFailure($result);
                    LazyValue lazyValue = HttpClientHolder.clientLazy;
                    // The URL is decoded each time the body starts rather than stored in a field,
                    // so every new frame decodes it again.
                    String url = StringDecoder.decode("");
                    // label must be set before fetchUrl runs: if fetchUrl suspends and later
                    // resumes this frame, invokeSuspend has to see 1 and go straight to returning
                    // the outcome instead of issuing a second request.
                    this.label = 1;
                    // this is passed as the continuation, so a suspended fetch resumes this same
                    // instance; when fetchUrl returns at once, its value simply replaces the Unit
                    // held in $result.
                    $result = HttpClientHolder.fetchUrl(url, emptyValue, this);
                    // Only an identity match with COROUTINE_SUSPENDED means the fetch is still
                    // pending; any other value, null included, is treated as a finished result.
                    if ($result == suspended) {
                        // Returning the marker tells whoever called invoke that the value will
                        // arrive later through the completion continuation instead of as a return
                        // value.
                        return suspended;
                    }
                }
                // Reached both when fetchUrl returned at once and after a resumption; in either
                // case the fetched value becomes the lambda's result.
                return $result;
            }
            // Variant 1 uses its own local marker and label copy, so editing this branch leaves
            // the other variants untouched.
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    // A frame with variant 1 resumes here, because the variant stored in the frame
                    // sends it back to this same branch.
                    ResultUtils.throwOnFailure($result);
                } else {
                    ResultUtils.throwOnFailure($result);
                    LazyValue lazyValue = HttpClientHolder.clientLazy;
                    String url = StringDecoder.decode("");
                    this.label = 1;
                    $result = HttpClientHolder.fetchUrl(url, emptyValue, this);
                    if ($result == suspended) {
                        return suspended;
                    }
                }
                return $result;
            }
            // Variant 2 enters here both on the first call from invoke and on resumption, since
            // invoke built the frame with variant 2.
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    ResultUtils.throwOnFailure($result);
                } else {
                    ResultUtils.throwOnFailure($result);
                    LazyValue lazyValue = HttpClientHolder.clientLazy;
                    String url = StringDecoder.decode("");
                    // The label write before the call matters here as in case 0; if it were moved
                    // after fetchUrl, a suspension would leave label at 0 and resumption would
                    // fetch again.
                    this.label = 1;
                    $result = HttpClientHolder.fetchUrl(url, emptyValue, this);
                    if ($result == suspended) {
                        return suspended;
                    }
                }
                return $result;
            }
            // Variant 3 follows the same two-state path: label 0 starts the fetch, and label 1
            // returns the delivered outcome.
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    ResultUtils.throwOnFailure($result);
                } else {
                    ResultUtils.throwOnFailure($result);
                    LazyValue lazyValue = HttpClientHolder.clientLazy;
                    String url = StringDecoder.decode("");
                    this.label = 1;
                    $result = HttpClientHolder.fetchUrl(url, emptyValue, this);
                    if ($result == suspended) {
                        return suspended;
                    }
                }
                return $result;
            }
            // Variant 4: a frame reaching this branch twice after a completed resumption would
            // have label 1 and would return $result without any new request.
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    ResultUtils.throwOnFailure($result);
                } else {
                    ResultUtils.throwOnFailure($result);
                    LazyValue lazyValue = HttpClientHolder.clientLazy;
                    String url = StringDecoder.decode("");
                    this.label = 1;
                    $result = HttpClientHolder.fetchUrl(url, emptyValue, this);
                    if ($result == suspended) {
                        return suspended;
                    }
                }
                return $result;
            }
            // Variant 5 runs the same start and resume steps as the branches above.
            case 5: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        // A bad label throws before any URL is decoded or fetched, so no request
                        // is made from a frame in an unknown state.
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    ResultUtils.throwOnFailure($result);
                } else {
                    ResultUtils.throwOnFailure($result);
                    LazyValue lazyValue = HttpClientHolder.clientLazy;
                    String url = StringDecoder.decode("");
                    this.label = 1;
                    $result = HttpClientHolder.fetchUrl(url, emptyValue, this);
                    if ($result == suspended) {
                        return suspended;
                    }
                }
                return $result;
            }
            // Variant 6 returns either COROUTINE_SUSPENDED or the fetched value, never anything
            // else from this branch.
            case 6: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    ResultUtils.throwOnFailure($result);
                } else {
                    ResultUtils.throwOnFailure($result);
                    LazyValue lazyValue = HttpClientHolder.clientLazy;
                    String url = StringDecoder.decode("");
                    this.label = 1;
                    $result = HttpClientHolder.fetchUrl(url, emptyValue, this);
                    if ($result == suspended) {
                        return suspended;
                    }
                }
                return $result;
            }
            // Variant 7: invoke on an object with variant 7 creates a frame with variant 7, which
            // arrives here with label 0 and $result equal to Unit.
            case 7: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    ResultUtils.throwOnFailure($result);
                } else {
                    ResultUtils.throwOnFailure($result);
                    LazyValue lazyValue = HttpClientHolder.clientLazy;
                    String url = StringDecoder.decode("");
                    this.label = 1;
                    $result = HttpClientHolder.fetchUrl(url, emptyValue, this);
                    if ($result == suspended) {
                        return suspended;
                    }
                }
                return $result;
            }
            // Variant 8 follows the same fetch-and-resume steps.
            case 8: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    ResultUtils.throwOnFailure($result);
                } else {
                    ResultUtils.throwOnFailure($result);
                    LazyValue lazyValue = HttpClientHolder.clientLazy;
                    String url = StringDecoder.decode("");
                    this.label = 1;
                    $result = HttpClientHolder.fetchUrl(url, emptyValue, this);
                    if ($result == suspended) {
                        return suspended;
                    }
                }
                return $result;
            }
            // Variant 9; its frame keeps label 1 after the call, whether fetchUrl returned
            // directly or suspended.
            case 9: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    ResultUtils.throwOnFailure($result);
                } else {
                    ResultUtils.throwOnFailure($result);
                    LazyValue lazyValue = HttpClientHolder.clientLazy;
                    String url = StringDecoder.decode("");
                    this.label = 1;
                    $result = HttpClientHolder.fetchUrl(url, emptyValue, this);
                    if ($result == suspended) {
                        return suspended;
                    }
                }
                return $result;
            }
            // Variant 10 follows the same steps; the empty map built before the switch is used
            // here as well.
            case 10: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    ResultUtils.throwOnFailure($result);
                } else {
                    ResultUtils.throwOnFailure($result);
                    LazyValue lazyValue = HttpClientHolder.clientLazy;
                    String url = StringDecoder.decode("");
                    this.label = 1;
                    $result = HttpClientHolder.fetchUrl(url, emptyValue, this);
                    if ($result == suspended) {
                        return suspended;
                    }
                }
                return $result;
            }
            // Variant 11 behaves like the other numbered branches.
            case 11: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    ResultUtils.throwOnFailure($result);
                } else {
                    ResultUtils.throwOnFailure($result);
                    LazyValue lazyValue = HttpClientHolder.clientLazy;
                    String url = StringDecoder.decode("");
                    this.label = 1;
                    $result = HttpClientHolder.fetchUrl(url, emptyValue, this);
                    if ($result == suspended) {
                        return suspended;
                    }
                }
                return $result;
            }
            // Variant 12 behaves like the other numbered branches.
            case 12: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    ResultUtils.throwOnFailure($result);
                } else {
                    ResultUtils.throwOnFailure($result);
                    LazyValue lazyValue = HttpClientHolder.clientLazy;
                    String url = StringDecoder.decode("");
                    this.label = 1;
                    $result = HttpClientHolder.fetchUrl(url, emptyValue, this);
                    if ($result == suspended) {
                        return suspended;
                    }
                }
                return $result;
            }
            // Variant 13 behaves like the other numbered branches.
            case 13: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    ResultUtils.throwOnFailure($result);
                } else {
                    ResultUtils.throwOnFailure($result);
                    LazyValue lazyValue = HttpClientHolder.clientLazy;
                    String url = StringDecoder.decode("");
                    this.label = 1;
                    $result = HttpClientHolder.fetchUrl(url, emptyValue, this);
                    if ($result == suspended) {
                        return suspended;
                    }
                }
                return $result;
            }
            // Variant 14 behaves like the other numbered branches.
            case 14: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    ResultUtils.throwOnFailure($result);
                } else {
                    ResultUtils.throwOnFailure($result);
                    LazyValue lazyValue = HttpClientHolder.clientLazy;
                    String url = StringDecoder.decode("");
                    this.label = 1;
                    $result = HttpClientHolder.fetchUrl(url, emptyValue, this);
                    if ($result == suspended) {
                        return suspended;
                    }
                }
                return $result;
            }
            // Variant 15 behaves like the other numbered branches.
            case 15: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    ResultUtils.throwOnFailure($result);
                } else {
                    ResultUtils.throwOnFailure($result);
                    LazyValue lazyValue = HttpClientHolder.clientLazy;
                    String url = StringDecoder.decode("");
                    this.label = 1;
                    $result = HttpClientHolder.fetchUrl(url, emptyValue, this);
                    if ($result == suspended) {
                        return suspended;
                    }
                }
                return $result;
            }
            // Variant 16 behaves like the other numbered branches.
            case 16: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    ResultUtils.throwOnFailure($result);
                } else {
                    ResultUtils.throwOnFailure($result);
                    LazyValue lazyValue = HttpClientHolder.clientLazy;
                    String url = StringDecoder.decode("");
                    this.label = 1;
                    $result = HttpClientHolder.fetchUrl(url, emptyValue, this);
                    if ($result == suspended) {
                        return suspended;
                    }
                }
                return $result;
            }
            // Variant 17 is the last value with its own case; 18 and above, and any negative
            // value, fall to default.
            case 17: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    ResultUtils.throwOnFailure($result);
                } else {
                    ResultUtils.throwOnFailure($result);
                    LazyValue lazyValue = HttpClientHolder.clientLazy;
                    String url = StringDecoder.decode("");
                    this.label = 1;
                    $result = HttpClientHolder.fetchUrl(url, emptyValue, this);
                    if ($result == suspended) {
                        return suspended;
                    }
                }
                return $result;
            }
            // Reached for any variant outside 0 to 17; invoke maps such values to 18, so a frame
            // it creates for them, for example from variant 25, also lands here.
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    ResultUtils.throwOnFailure($result);
                } else {
                    ResultUtils.throwOnFailure($result);
                    LazyValue lazyValue = HttpClientHolder.clientLazy;
                    String url = StringDecoder.decode("");
                    this.label = 1;
                    $result = HttpClientHolder.fetchUrl(url, emptyValue, this);
                    if ($result == suspended) {
                        return suspended;
                    }
                }
                return $result;
            }
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Example: invoking an object with variant 7 builds a new frame with variant 7 and runs
        // invokeSuspend on it once with Unit.
        int variant = this.variant;
        Continuation continuation = (Continuation) obj;
        switch (variant) {
            case 0:
                // The new frame gets the caller's continuation as completion, and Unit.INSTANCE is
                // its starting $result; the return is either the fetched value or
                // COROUTINE_SUSPENDED.
                return new CaseSuspendLambda(1, continuation, 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                return new CaseSuspendLambda(1, continuation, 1).invokeSuspend(Unit.INSTANCE);
            case 2:
                return new CaseSuspendLambda(1, continuation, 2).invokeSuspend(Unit.INSTANCE);
            case 3:
                return new CaseSuspendLambda(1, continuation, 3).invokeSuspend(Unit.INSTANCE);
            case 4:
                return new CaseSuspendLambda(1, continuation, 4).invokeSuspend(Unit.INSTANCE);
            case 5:
                return new CaseSuspendLambda(1, continuation, 5).invokeSuspend(Unit.INSTANCE);
            case 6:
                return new CaseSuspendLambda(1, continuation, 6).invokeSuspend(Unit.INSTANCE);
            case 7:
                return new CaseSuspendLambda(1, continuation, 7).invokeSuspend(Unit.INSTANCE);
            case 8:
                return new CaseSuspendLambda(1, continuation, 8).invokeSuspend(Unit.INSTANCE);
            case 9:
                return new CaseSuspendLambda(1, continuation, 9).invokeSuspend(Unit.INSTANCE);
            case 10:
                return new CaseSuspendLambda(1, continuation, 10).invokeSuspend(Unit.INSTANCE);
            case 11:
                return new CaseSuspendLambda(1, continuation, 11).invokeSuspend(Unit.INSTANCE);
            case 12:
                return new CaseSuspendLambda(1, continuation, 12).invokeSuspend(Unit.INSTANCE);
            case 13:
                return new CaseSuspendLambda(1, continuation, 13).invokeSuspend(Unit.INSTANCE);
            case 14:
                return new CaseSuspendLambda(1, continuation, 14).invokeSuspend(Unit.INSTANCE);
            case 15:
                return new CaseSuspendLambda(1, continuation, 15).invokeSuspend(Unit.INSTANCE);
            case 16:
                return new CaseSuspendLambda(1, continuation, 16).invokeSuspend(Unit.INSTANCE);
            case 17:
                return new CaseSuspendLambda(1, continuation, 17).invokeSuspend(Unit.INSTANCE);
            default:
                // Any variant outside 0 to 17, including negative ones, creates a frame with
                // variant 18, which invokeSuspend routes to its default branch; the caller's
                // original variant value is not carried into the frame.
                return new CaseSuspendLambda(1, continuation, 18).invokeSuspend(Unit.INSTANCE);
        }
    }
}
