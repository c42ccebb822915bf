/*
 * Runs one HTTP request as the body of a Kotlin coroutine and returns its response. A caller calls
 * invoke with a completion Continuation. invoke builds a fresh instance that carries the same
 * params map and variant, and runs that instance's invokeSuspend at once. invokeSuspend switches
 * on variant to choose between HttpClientHolder.post and HttpClientHolder.get. It uses the label
 * field as a two-state machine, so the same method can be entered again when a suspended request
 * resumes. One params map object is shared by reference between this instance and every instance
 * that invoke builds from it.
 */
package app.ui;

import java.util.HashMap;

import app.billing.HttpClientHolder;
import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Function1;

// Suspend lambda that sends the params map to one of the endpoints, chosen by variant.
public final class BatchWriteTask extends SuspendLambda implements Function1 {

    /**
     * Resume point of the state machine. 0 means the request has not been sent yet; 1 means it was
     * sent and the next entry carries its outcome. Any other value makes invokeSuspend throw
     * IllegalStateException. It starts at 0 in every new instance because invoke never copies it.
     */
    public int label;
    /**
     * Chooses which branch invokeSuspend takes, and with it whether post or get is called. It is
     * set once by the constructor. invoke passes values 0 to 28 through unchanged and replaces any
     * other value with 29.
     */
    public final int variant;
    /**
     * Request parameters, forwarded unchanged to post or get. invoke hands this same reference to
     * each new instance, so every instance built from this one works on one map object.
     */
    public final HashMap params;

    /**
     * SuspendLambda is given arity 1 because invoke takes a single argument, the completion. The
     * continuation passed here is the completion that receives this coroutine's final value.
     */
    public BatchWriteTask(HashMap params, Continuation continuation, int variant) {
        super(1, continuation);
        this.variant = variant;
        this.params = params;
    }

    /**
     * Starts the coroutine. It never sends the request on this instance; it builds a new one bound
     * to the given completion and runs its first step at once. The return value is either the
     * response from post or get, or COROUTINE_SUSPENDED, in which case the completion is resumed
     * later.
     */
    @Override
    public final Object invoke(Object completion) {
        // The argument must be a Continuation; anything else fails here with ClassCastException
        // before any request is built.
        Continuation continuation = (Continuation) completion;
        // Each branch passes a literal equal to its case label, so the new instance keeps
        // this.variant. Unit.INSTANCE is the first result handed to invokeSuspend, and it passes
        // throwOnFailure because it is not a failure value.
        switch(this.variant) {
            case 0:
                // Example: variant 0 yields a new instance with label 0, whose invokeSuspend takes
                // the label-0 path and sends a POST.
                return new BatchWriteTask(this.params, continuation, 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                return new BatchWriteTask(this.params, continuation, 1).invokeSuspend(Unit.INSTANCE);
            case 2:
                return new BatchWriteTask(this.params, continuation, 2).invokeSuspend(Unit.INSTANCE);
            case 3:
                return new BatchWriteTask(this.params, continuation, 3).invokeSuspend(Unit.INSTANCE);
            case 4:
                return new BatchWriteTask(this.params, continuation, 4).invokeSuspend(Unit.INSTANCE);
            case 5:
                return new BatchWriteTask(this.params, continuation, 5).invokeSuspend(Unit.INSTANCE);
            case 6:
                return new BatchWriteTask(this.params, continuation, 6).invokeSuspend(Unit.INSTANCE);
            case 7:
                return new BatchWriteTask(this.params, continuation, 7).invokeSuspend(Unit.INSTANCE);
            case 8:
                return new BatchWriteTask(this.params, continuation, 8).invokeSuspend(Unit.INSTANCE);
            case 9:
                return new BatchWriteTask(this.params, continuation, 9).invokeSuspend(Unit.INSTANCE);
            case 10:
                return new BatchWriteTask(this.params, continuation, 10).invokeSuspend(Unit.INSTANCE);
            case 11:
                return new BatchWriteTask(this.params, continuation, 11).invokeSuspend(Unit.INSTANCE);
            case 12:
                return new BatchWriteTask(this.params, continuation, 12).invokeSuspend(Unit.INSTANCE);
            case 13:
                return new BatchWriteTask(this.params, continuation, 13).invokeSuspend(Unit.INSTANCE);
            case 14:
                // A fresh instance is needed because label lives on the object. Once this instance
                // has run, its label is 1, and calling invokeSuspend on it with Unit would take
                // the resume path and return Unit without sending a request.
                return new BatchWriteTask(this.params, continuation, 14).invokeSuspend(Unit.INSTANCE);
            case 15:
                return new BatchWriteTask(this.params, continuation, 15).invokeSuspend(Unit.INSTANCE);
            case 16:
                return new BatchWriteTask(this.params, continuation, 16).invokeSuspend(Unit.INSTANCE);
            case 17:
                return new BatchWriteTask(this.params, continuation, 17).invokeSuspend(Unit.INSTANCE);
            case 18:
                return new BatchWriteTask(this.params, continuation, 18).invokeSuspend(Unit.INSTANCE);
            case 19:
                return new BatchWriteTask(this.params, continuation, 19).invokeSuspend(Unit.INSTANCE);
            case 20:
                return new BatchWriteTask(this.params, continuation, 20).invokeSuspend(Unit.INSTANCE);
            case 21:
                return new BatchWriteTask(this.params, continuation, 21).invokeSuspend(Unit.INSTANCE);
            case 22:
                return new BatchWriteTask(this.params, continuation, 22).invokeSuspend(Unit.INSTANCE);
            case 23:
                return new BatchWriteTask(this.params, continuation, 23).invokeSuspend(Unit.INSTANCE);
            case 24:
                return new BatchWriteTask(this.params, continuation, 24).invokeSuspend(Unit.INSTANCE);
            case 25:
                return new BatchWriteTask(this.params, continuation, 25).invokeSuspend(Unit.INSTANCE);
            case 26:
                return new BatchWriteTask(this.params, continuation, 26).invokeSuspend(Unit.INSTANCE);
            case 27:
                return new BatchWriteTask(this.params, continuation, 27).invokeSuspend(Unit.INSTANCE);
            case 28:
                return new BatchWriteTask(this.params, continuation, 28).invokeSuspend(Unit.INSTANCE);
            default:
                // Reached for any variant below 0 or above 28, for example -1 or 40. The copy gets
                // variant 29, which invokeSuspend also sends to its default branch, so the outcome
                // is the same as this instance's own variant would pick.
                return new BatchWriteTask(this.params, continuation, 29).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Body of the coroutine. invoke calls it once with Unit, and the continuation machinery calls
     * it again when a suspended request finishes. Every branch follows the same two-step pattern
     * and differs only in calling post or get. The result argument is either the initial Unit or
     * the outcome of the request, which may be a failure that throwOnFailure rethrows.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Read from the field at the top of each branch, so the request uses the map held by this
        // instance.
        HashMap requestParams;
        switch(this.variant) {
            case 0:
                requestParams = this.params;
                // Marker that post or get returns when it has not finished. It is compared by
                // identity below and returned unchanged, which tells the caller to wait for a
                // resume.
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                // Label 0 takes the else branch and sends the request. Label 1 means this is the
                // resume call, so only the outcome needs checking.
                if(currentLabel != 0) {
                    if(currentLabel != 1) {
                        // Rejects any label other than 0 or 1; the message text comes from
                        // StringDecoder.
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }

                    // On resume, result holds the request outcome. If the request failed, its
                    // exception is thrown from here instead of being returned as a value.
                    ResultKt.throwOnFailure(result);
                } else {
                    // On first entry, result is normally Unit from invoke. This still rethrows if
                    // a failure value was passed in, and in that case no request is sent.
                    ResultKt.throwOnFailure(result);
                    s5.LazyValue client = HttpClientHolder.client;
                    // The request target is produced by StringDecoder each time this branch runs;
                    // the same call appears in every branch.
                    String endpoint = StringDecoder.decode("");
                    // Must be set before the call. If post suspends and later resumes this
                    // continuation, invokeSuspend enters with label 1 and goes to the resume
                    // branch instead of sending the request a second time.
                    this.label = 1;
                    // Variant 0 uses post. Passing this as the continuation is what lets the
                    // request resume this object when it completes.
                    result = HttpClientHolder.post(endpoint, requestParams, this);
                    // Identity check against the marker. Any other value means the request
                    // finished without suspending, and its response falls through to the return
                    // below.
                    if(result == suspended) {
                        return suspended;
                    }
                }

                // Returns either the immediate response from post or, after a resume, the outcome
                // that passed throwOnFailure. Trace: on the first call label is 0 and post returns
                // the marker, which is returned. On the later resume with response R, label is 1,
                // throwOnFailure passes and R is returned here.
                return result;
            // Variant 1 differs from variant 0 only in calling get. Label handling, the failure
            // rethrow and the suspended check are the same.
            case 1:
                requestParams = this.params;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                currentLabel = this.label;
                if(currentLabel != 0) {
                    if(currentLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }

                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    s5.LazyValue client = HttpClientHolder.client;
                    String endpoint = StringDecoder.decode("");
                    this.label = 1;
                    // GET with the shared params; this is passed so that a suspension resumes into
                    // the label-1 branch above.
                    result = HttpClientHolder.get(endpoint, requestParams, this);
                    if(result == suspended) {
                        return suspended;
                    }
                }

                return result;
            // Variant 2 sends a POST, exactly like variant 0.
            case 2:
                requestParams = this.params;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                currentLabel = this.label;
                if(currentLabel != 0) {
                    if(currentLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }

                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    s5.LazyValue client = HttpClientHolder.client;
                    String endpoint = StringDecoder.decode("");
                    this.label = 1;
                    // The parameter result is overwritten with the response, so one return
                    // statement serves both the immediate path and the resumed path.
                    result = HttpClientHolder.post(endpoint, requestParams, this);
                    if(result == suspended) {
                        return suspended;
                    }
                }

                return result;
            // Variant 3: POST. As in every branch, a second entry with label 1 skips the request
            // and only rethrows a failure or returns the response.
            case 3:
                requestParams = this.params;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                currentLabel = this.label;
                if(currentLabel != 0) {
                    if(currentLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }

                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    s5.LazyValue client = HttpClientHolder.client;
                    String endpoint = StringDecoder.decode("");
                    this.label = 1;
                    result = HttpClientHolder.post(endpoint, requestParams, this);
                    if(result == suspended) {
                        return suspended;
                    }
                }

                return result;
            // Variant 4: POST. If post throws instead of returning, label is already 1 and the
            // exception leaves this method without being caught here.
            case 4:
                requestParams = this.params;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                currentLabel = this.label;
                if(currentLabel != 0) {
                    if(currentLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }

                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    s5.LazyValue client = HttpClientHolder.client;
                    String endpoint = StringDecoder.decode("");
                    this.label = 1;
                    result = HttpClientHolder.post(endpoint, requestParams, this);
                    if(result == suspended) {
                        return suspended;
                    }
                }

                return result;
            // Variant 5 is the first of four consecutive branches, 5 through 8, that call get.
            case 5:
                requestParams = this.params;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                currentLabel = this.label;
                if(currentLabel != 0) {
                    if(currentLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }

                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    s5.LazyValue client = HttpClientHolder.client;
                    String endpoint = StringDecoder.decode("");
                    this.label = 1;
                    result = HttpClientHolder.get(endpoint, requestParams, this);
                    if(result == suspended) {
                        return suspended;
                    }
                }

                return result;
            // Variant 6: GET. Trace for a request that completes without suspending: label is 0,
            // label is set to 1, get returns response R, R is not the marker, and R is returned.
            case 6:
                requestParams = this.params;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                currentLabel = this.label;
                if(currentLabel != 0) {
                    if(currentLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }

                    ResultKt.throwOnFailure(result);
                } else {
                    // throwOnFailure runs before the network call in both paths, so a failed input
                    // value never reaches get.
                    ResultKt.throwOnFailure(result);
                    s5.LazyValue client = HttpClientHolder.client;
                    String endpoint = StringDecoder.decode("");
                    this.label = 1;
                    result = HttpClientHolder.get(endpoint, requestParams, this);
                    if(result == suspended) {
                        return suspended;
                    }
                }

                return result;
            // Variant 7: GET, same two-step pattern.
            case 7:
                requestParams = this.params;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                currentLabel = this.label;
                if(currentLabel != 0) {
                    if(currentLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }

                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    s5.LazyValue client = HttpClientHolder.client;
                    String endpoint = StringDecoder.decode("");
                    this.label = 1;
                    result = HttpClientHolder.get(endpoint, requestParams, this);
                    if(result == suspended) {
                        return suspended;
                    }
                }

                return result;
            // Variant 8: GET. The next four variants, 9 to 12, go back to post.
            case 8:
                requestParams = this.params;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                currentLabel = this.label;
                if(currentLabel != 0) {
                    if(currentLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }

                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    s5.LazyValue client = HttpClientHolder.client;
                    String endpoint = StringDecoder.decode("");
                    this.label = 1;
                    result = HttpClientHolder.get(endpoint, requestParams, this);
                    if(result == suspended) {
                        return suspended;
                    }
                }

                return result;
            // Variant 9: POST.
            case 9:
                requestParams = this.params;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                currentLabel = this.label;
                if(currentLabel != 0) {
                    if(currentLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }

                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    s5.LazyValue client = HttpClientHolder.client;
                    String endpoint = StringDecoder.decode("");
                    this.label = 1;
                    result = HttpClientHolder.post(endpoint, requestParams, this);
                    if(result == suspended) {
                        return suspended;
                    }
                }

                return result;
            // Variant 10: POST. This method only forwards the params map; it neither reads entries
            // nor changes them.
            case 10:
                requestParams = this.params;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                currentLabel = this.label;
                if(currentLabel != 0) {
                    if(currentLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }

                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    s5.LazyValue client = HttpClientHolder.client;
                    String endpoint = StringDecoder.decode("");
                    this.label = 1;
                    result = HttpClientHolder.post(endpoint, requestParams, this);
                    if(result == suspended) {
                        return suspended;
                    }
                }

                return result;
            // Variant 11: POST.
            case 11:
                requestParams = this.params;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                currentLabel = this.label;
                if(currentLabel != 0) {
                    if(currentLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }

                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    s5.LazyValue client = HttpClientHolder.client;
                    String endpoint = StringDecoder.decode("");
                    this.label = 1;
                    result = HttpClientHolder.post(endpoint, requestParams, this);
                    if(result == suspended) {
                        return suspended;
                    }
                }

                return result;
            // Variant 12: POST.
            case 12:
                requestParams = this.params;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                currentLabel = this.label;
                if(currentLabel != 0) {
                    if(currentLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }

                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    s5.LazyValue client = HttpClientHolder.client;
                    String endpoint = StringDecoder.decode("");
                    this.label = 1;
                    result = HttpClientHolder.post(endpoint, requestParams, this);
                    if(result == suspended) {
                        return suspended;
                    }
                }

                return result;
            // Variant 13: GET.
            case 13:
                requestParams = this.params;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                currentLabel = this.label;
                if(currentLabel != 0) {
                    if(currentLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }

                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    s5.LazyValue client = HttpClientHolder.client;
                    String endpoint = StringDecoder.decode("");
                    this.label = 1;
                    result = HttpClientHolder.get(endpoint, requestParams, this);
                    if(result == suspended) {
                        return suspended;
                    }
                }

                return result;
            // Variant 14: POST; 14 and 15 both use post.
            case 14:
                requestParams = this.params;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                currentLabel = this.label;
                if(currentLabel != 0) {
                    if(currentLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }

                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    s5.LazyValue client = HttpClientHolder.client;
                    String endpoint = StringDecoder.decode("");
                    this.label = 1;
                    result = HttpClientHolder.post(endpoint, requestParams, this);
                    if(result == suspended) {
                        return suspended;
                    }
                }

                return result;
            case 15:
                requestParams = this.params;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                currentLabel = this.label;
                if(currentLabel != 0) {
                    if(currentLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }

                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    s5.LazyValue client = HttpClientHolder.client;
                    String endpoint = StringDecoder.decode("");
                    this.label = 1;
                    result = HttpClientHolder.post(endpoint, requestParams, this);
                    // Returning the marker leaves label at 1. The state stays on this object until
                    // the request resumes it.
                    if(result == suspended) {
                        return suspended;
                    }
                }

                return result;
            // Variants 16 and 17 use get.
            case 16:
                requestParams = this.params;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                currentLabel = this.label;
                if(currentLabel != 0) {
                    if(currentLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }

                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    s5.LazyValue client = HttpClientHolder.client;
                    String endpoint = StringDecoder.decode("");
                    this.label = 1;
                    result = HttpClientHolder.get(endpoint, requestParams, this);
                    if(result == suspended) {
                        return suspended;
                    }
                }

                return result;
            case 17:
                requestParams = this.params;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                currentLabel = this.label;
                if(currentLabel != 0) {
                    if(currentLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }

                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    s5.LazyValue client = HttpClientHolder.client;
                    String endpoint = StringDecoder.decode("");
                    this.label = 1;
                    result = HttpClientHolder.get(endpoint, requestParams, this);
                    if(result == suspended) {
                        return suspended;
                    }
                }

                return result;
            // Variant 18: POST.
            case 18:
                requestParams = this.params;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                currentLabel = this.label;
                if(currentLabel != 0) {
                    if(currentLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }

                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    s5.LazyValue client = HttpClientHolder.client;
                    String endpoint = StringDecoder.decode("");
                    this.label = 1;
                    result = HttpClientHolder.post(endpoint, requestParams, this);
                    if(result == suspended) {
                        return suspended;
                    }
                }

                return result;
            // Variant 19: GET.
            case 19:
                requestParams = this.params;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                currentLabel = this.label;
                if(currentLabel != 0) {
                    if(currentLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }

                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    s5.LazyValue client = HttpClientHolder.client;
                    String endpoint = StringDecoder.decode("");
                    this.label = 1;
                    result = HttpClientHolder.get(endpoint, requestParams, this);
                    if(result == suspended) {
                        return suspended;
                    }
                }

                return result;
            // Variant 20: POST.
            case 20:
                requestParams = this.params;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                currentLabel = this.label;
                if(currentLabel != 0) {
                    if(currentLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }

                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    s5.LazyValue client = HttpClientHolder.client;
                    String endpoint = StringDecoder.decode("");
                    this.label = 1;
                    result = HttpClientHolder.post(endpoint, requestParams, this);
                    if(result == suspended) {
                        return suspended;
                    }
                }

                return result;
            // Variant 21: GET.
            case 21:
                requestParams = this.params;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                currentLabel = this.label;
                if(currentLabel != 0) {
                    if(currentLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }

                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    s5.LazyValue client = HttpClientHolder.client;
                    String endpoint = StringDecoder.decode("");
                    this.label = 1;
                    result = HttpClientHolder.get(endpoint, requestParams, this);
                    if(result == suspended) {
                        return suspended;
                    }
                }

                return result;
            // Variants 22, 23 and 24 all use post.
            case 22:
                requestParams = this.params;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                currentLabel = this.label;
                if(currentLabel != 0) {
                    if(currentLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }

                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    s5.LazyValue client = HttpClientHolder.client;
                    String endpoint = StringDecoder.decode("");
                    this.label = 1;
                    result = HttpClientHolder.post(endpoint, requestParams, this);
                    if(result == suspended) {
                        return suspended;
                    }
                }

                return result;
            case 23:
                requestParams = this.params;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                currentLabel = this.label;
                if(currentLabel != 0) {
                    if(currentLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }

                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    s5.LazyValue client = HttpClientHolder.client;
                    String endpoint = StringDecoder.decode("");
                    this.label = 1;
                    result = HttpClientHolder.post(endpoint, requestParams, this);
                    if(result == suspended) {
                        return suspended;
                    }
                }

                return result;
            case 24:
                requestParams = this.params;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                currentLabel = this.label;
                if(currentLabel != 0) {
                    if(currentLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }

                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    s5.LazyValue client = HttpClientHolder.client;
                    String endpoint = StringDecoder.decode("");
                    this.label = 1;
                    result = HttpClientHolder.post(endpoint, requestParams, this);
                    if(result == suspended) {
                        return suspended;
                    }
                }

                return result;
            // Variant 25: GET.
            case 25:
                requestParams = this.params;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                currentLabel = this.label;
                if(currentLabel != 0) {
                    if(currentLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }

                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    s5.LazyValue client = HttpClientHolder.client;
                    String endpoint = StringDecoder.decode("");
                    this.label = 1;
                    result = HttpClientHolder.get(endpoint, requestParams, this);
                    if(result == suspended) {
                        return suspended;
                    }
                }

                return result;
            // Variant 26: POST.
            case 26:
                requestParams = this.params;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                currentLabel = this.label;
                if(currentLabel != 0) {
                    if(currentLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }

                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    s5.LazyValue client = HttpClientHolder.client;
                    String endpoint = StringDecoder.decode("");
                    this.label = 1;
                    result = HttpClientHolder.post(endpoint, requestParams, this);
                    if(result == suspended) {
                        return suspended;
                    }
                }

                return result;
            // Variant 27: GET.
            case 27:
                requestParams = this.params;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                currentLabel = this.label;
                if(currentLabel != 0) {
                    if(currentLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }

                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    s5.LazyValue client = HttpClientHolder.client;
                    String endpoint = StringDecoder.decode("");
                    this.label = 1;
                    result = HttpClientHolder.get(endpoint, requestParams, this);
                    if(result == suspended) {
                        return suspended;
                    }
                }

                return result;
            // Variant 28: POST. It is the last explicit case.
            case 28:
                requestParams = this.params;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                currentLabel = this.label;
                if(currentLabel != 0) {
                    if(currentLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }

                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    s5.LazyValue client = HttpClientHolder.client;
                    String endpoint = StringDecoder.decode("");
                    this.label = 1;
                    result = HttpClientHolder.post(endpoint, requestParams, this);
                    if(result == suspended) {
                        return suspended;
                    }
                }

                return result;
            // Handles variant 29, which invoke produces for any out-of-range value, and any other
            // value given to the constructor directly. It sends a POST like variant 0.
            default:
                requestParams = this.params;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                currentLabel = this.label;
                if(currentLabel != 0) {
                    if(currentLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }

                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    s5.LazyValue client = HttpClientHolder.client;
                    String endpoint = StringDecoder.decode("");
                    this.label = 1;
                    result = HttpClientHolder.post(endpoint, requestParams, this);
                    if(result == suspended) {
                        return suspended;
                    }
                }

                // Across all branches, 12 variants use get: 1, 5 to 8, 13, 16, 17, 19, 21, 25 and
                // 27. The other 17 numbered variants and this default use post.
                return result;
        }
    }
}
