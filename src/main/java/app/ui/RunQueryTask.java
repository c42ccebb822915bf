/*
 * Coroutine body that runs a QueryLoader for the captured query and ContentViewModel on
 * UiDispatchers.MAIN and waits for it to finish. invokeSuspend is a two-state machine kept in
 * label: state 0 starts the switch and state 1 is the resumption after it. invoke returns whatever
 * invokeSuspend returns, so a suspension reaches the caller.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import dispatch.UiDispatcher;
import dispatchers.UiDispatchers;
import functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.ResultUtils;
import scheduling.CoroutineScopeType;
import coroutines.AppScope;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;

import kotlin.coroutines.Continuation;

public final class RunQueryTask extends SuspendLambda implements Function2 {
    public int label;
    public final String query;
    public final ContentViewModel viewModel;

    public RunQueryTask(String str, ContentViewModel vm, Continuation continuation) {
        super(2, continuation);
        this.query = str;
        this.viewModel = vm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RunQueryTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RunQueryTask(query, viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        // When resumed with label 1, only the incoming result is checked. Any label other than 0
        // or 1 is invalid and throws.
        if (i != 0) {
            if (i == 1) {
                ResultUtils.throwOnFailure(obj);
            } else {
                String str = StringDecoder.decode("");
                throw new IllegalStateException(str);
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            CoroutineScopeType coroutineScopeType = AppScope.DEFAULT;
            UiDispatcher uiDispatcher = UiDispatchers.MAIN;
            Function2 queryLoader = new QueryLoader(query, viewModel, null);
            // label is set to 1 before withContext so that, if the call suspends, the later
            // resumption enters the state 1 branch instead of starting the loader again.
            this.label = 1;
            if (CoroutineLauncher.withContext(uiDispatcher, queryLoader, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
