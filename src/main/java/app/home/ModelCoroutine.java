/*
 * Parses its string input with AnalyticsLogger.parse, converts the result to a PagerBContentModel,
 * writes the enabled flag fixed at construction onto it and stores it in the view model's
 * contentHolder. invoke takes the string as its first argument and create copies the flag and view
 * model onto a new instance that carries that string, so the body runs once per call and never
 * suspends.
 */
package app.home;

import dev.bright.ultra.space.expert.ui.aoiorn.PagerBContentModel;

import functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import results.ResultUtils;

import analytics.AnalyticsLogger;

public final class ModelCoroutine extends SuspendLambda implements Function2 {
    /**
     * Set only through create; an instance built by the constructor alone has no input for
     * invokeSuspend to parse.
     */
    public Object input;
    public final boolean enabled;
    public final HomeViewModel viewModel;

    public ModelCoroutine(final HomeViewModel viewModel, final Continuation continuation, final boolean enabled) {
        super(2, continuation);
        this.enabled = enabled;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        return ((ModelCoroutine)create((Object)((String) obj), (Continuation)((Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        final boolean enabled = this.enabled;
        final ModelCoroutine modelCoroutine = new ModelCoroutine(viewModel, continuation, enabled);
        modelCoroutine.input = value;
        return modelCoroutine;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(o);
        final PagerBContentModel pagerBContentModel = (PagerBContentModel)AnalyticsLogger.convert(PagerBContentModel.class, AnalyticsLogger.parse((String) input));
        // Applied after conversion and before publishing, so observers of contentHolder get the
        // model with this call already made.
        pagerBContentModel.setEnabled(enabled);
        viewModel.contentHolder.set(pagerBContentModel);
        return Unit.INSTANCE;
    }
}
