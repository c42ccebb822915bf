/*
 * Parses its string input into a DefaultSuccessModel, attaches the PagerCListModel fixed at
 * construction and stores the result in the view model's successModel holder. invoke takes the
 * string as its first argument; create copies the list model and view model onto a new instance
 * carrying it, so each call runs in one pass without suspending.
 */
package app.home;

import dev.bright.ultra.space.expert.iubg.DefaultSuccessModel;
import dev.bright.ultra.space.expert.ui.aoiorn.PagerCListModel;

import functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import results.ResultUtils;

import analytics.AnalyticsLogger;

public final class SuccessModelCoroutine extends SuspendLambda implements Function2 {

    public Object input;
    /**
     * Attached to every parsed model; copied by create so all invocations share it.
     */
    public final PagerCListModel model;
    public final HomeViewModel viewModel;

    public SuccessModelCoroutine(final PagerCListModel model, final HomeViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        return ((SuccessModelCoroutine)create((Object)((String) obj), (Continuation)((Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        final SuccessModelCoroutine successModelCoroutine = new SuccessModelCoroutine(model, viewModel, continuation);
        successModelCoroutine.input = value;
        return successModelCoroutine;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(o);
        final DefaultSuccessModel defaultSuccessModel = (DefaultSuccessModel)AnalyticsLogger.convert(DefaultSuccessModel.class, AnalyticsLogger.parse((String) input));
        // Attached before publishing, so observers of successModel receive the model with its list
        // model already set.
        defaultSuccessModel.setListModel(model);
        viewModel.successModel.set(defaultSuccessModel);
        return Unit.INSTANCE;
    }
}
