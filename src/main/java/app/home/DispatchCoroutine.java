/*
 * Publishes a string to one of three view model holders, chosen by the kind fixed when the
 * instance is built. Each invoke builds a fresh instance with the same view model and a normalised
 * kind, stores the text on it and runs its invokeSuspend straight away. That body has no
 * suspension point, so the holder is already set by the time invoke returns Unit. The instance
 * invoke is called on is never changed, so one instance can serve any number of calls.
 */
package app.home;

import functions.Function3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.Serializable;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import results.ResultUtils;

/**
 * Forwards a text value to the view model: kinds 0-2 go to the title,
 * kinds 3-4 to the error holder and any other kind to the name holder.
 */
public final class DispatchCoroutine extends SuspendLambda implements Function3 {
    /**
     * Text to publish; written by invoke on the fresh copy just before invokeSuspend reads it, and
     * left null on an instance made by the constructor alone.
     */
    public String value;
    /**
     * Target selector; invoke passes 0 to 4 through and turns every other value into 5, which
     * invokeSuspend sends to the name holder.
     */
    public final int kind;
    public final HomeViewModel viewModel;

    public DispatchCoroutine(final int kind, final HomeViewModel viewModel, final Continuation continuation) {
        // Arity 3 matches invoke's three arguments: the text, a number and the continuation.
        super(3, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int kind = this.kind;
        final String text = (String) o;
        // The numeric argument is only type-checked, its value is not used
        ((Number) o2).intValue();
        final Continuation continuation = (Continuation) o3;
        // Branches differ only in the kind given to the copy; for example kind 3 yields a copy
        // whose invokeSuspend writes the text to errorHolder, while kind 9 yields a copy of kind 5
        // that writes it to nameHolder.
        switch (kind) {

            case 0: {
                final DispatchCoroutine coroutine = new DispatchCoroutine(0, viewModel, continuation);
                coroutine.value = text;
                // What invokeSuspend returns is dropped; invoke reports Unit in every case.
                coroutine.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            case 1: {
                final DispatchCoroutine coroutine = new DispatchCoroutine(1, viewModel, continuation);
                coroutine.value = text;
                coroutine.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            case 2: {
                final DispatchCoroutine coroutine = new DispatchCoroutine(2, viewModel, continuation);
                coroutine.value = text;
                coroutine.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            case 3: {
                final DispatchCoroutine coroutine = new DispatchCoroutine(3, viewModel, continuation);
                coroutine.value = text;
                coroutine.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            case 4: {
                final DispatchCoroutine coroutine = new DispatchCoroutine(4, viewModel, continuation);
                coroutine.value = text;
                coroutine.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            default: {
                final DispatchCoroutine coroutine = new DispatchCoroutine(5, viewModel, continuation);
                coroutine.value = text;
                coroutine.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // On a copy built by invoke, kind is always 0 to 5; each branch checks the incoming value
        // with ResultUtils.throwOnFailure and then sets exactly one holder to value.
        switch (kind) {

            case 0: {
                final CoroutineSingletons coroutine_SUSPENDED0;
                coroutine_SUSPENDED0 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(o);
                viewModel.titleHolder.set(value);
                return Unit.INSTANCE;
            }

            case 1: {
                final CoroutineSingletons coroutine_SUSPENDED1;
                coroutine_SUSPENDED1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(o);
                viewModel.titleHolder.set((String) value);
                return Unit.INSTANCE;
            }

            case 2: {
                final CoroutineSingletons coroutine_SUSPENDED;
                coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(o);
                viewModel.titleHolder.set((String) value);
                return Unit.INSTANCE;
            }

            case 3: {
                final CoroutineSingletons coroutine_SUSPENDED3;
                coroutine_SUSPENDED3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(o);
                viewModel.errorHolder.set((String) value);
                return Unit.INSTANCE;
            }

            case 4: {
                final CoroutineSingletons coroutine_SUSPENDED2;
                coroutine_SUSPENDED2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(o);
                viewModel.errorHolder.set((String) value);
                return Unit.INSTANCE;
            }

            // Reached by kind 5, and by any kind above 4 or below 0 when invokeSuspend runs on an
            // instance not built by invoke.
            default: {
                final CoroutineSingletons coroutine_SUSPENDED4;
                coroutine_SUSPENDED4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(o);
                viewModel.nameHolder.set((String) value);
                return Unit.INSTANCE;
            }
        }
    }
}
