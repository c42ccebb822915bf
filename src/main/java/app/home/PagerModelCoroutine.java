/*
 * Parses its string input into a PagerCModel and routes its items by the page type fixed at
 * construction. For type 1 it refills the shared list in place and launches an ItemsCoroutine with
 * that list on the scope from U_2.c; for every other type it puts the items into the view model's
 * listHolder. create copies the type, list and view model onto a new instance carrying the string,
 * so each call runs once without suspending.
 */
package app.home;

import androidx.lifecycle.U_2;

import coroutines.CoroutineLauncher;

import dev.bright.ultra.space.expert.ui.aoiorn.PagerCModel;

import functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import results.ResultUtils;

import analytics.AnalyticsLogger;

public final class PagerModelCoroutine extends SuspendLambda implements Function2 {
    /**
     * Set only through create, from invoke's first argument.
     */
    public Object input;
    public final int pageType;
    /**
     * Mutable list shared with the ItemsCoroutine launched here, which receives this same object.
     */
    public final ArrayList items;
    public final HomeViewModel viewModel;

    public PagerModelCoroutine(final int pageType, final ArrayList items, final HomeViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.pageType = pageType;
        this.items = items;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        return ((PagerModelCoroutine)create((Object)((String) obj), (Continuation)((Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        final PagerModelCoroutine pagerModelCoroutine = new PagerModelCoroutine(pageType, items, viewModel, continuation);
        pagerModelCoroutine.input = value;
        return pagerModelCoroutine;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(o);
        final PagerCModel pagerCModel = (PagerCModel)AnalyticsLogger.convert(PagerCModel.class, AnalyticsLogger.parse((String) input));
        // Page type 1 replaces the shared list and starts a follow-up load; others publish the items directly
        if (pageType == 1) {
            // Clearing first leaves only this response's items; for example 3 old items and 2 new
            // ones leave 2.
            items.clear();
            items.addAll((Collection)pagerCModel.getItems());
            // The follow-up gets the list just refilled, so it works on the new items.
            CoroutineLauncher.launch(U_2.c(viewModel), null, new ItemsCoroutine(items, viewModel, null), 3);
        }
        else {
            viewModel.listHolder.set(pagerCModel.getItems());
        }
        return Unit.INSTANCE;
    }
}
