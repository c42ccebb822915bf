/*
 * Turns a text response into a PinkUserModel and spreads its fields into shared state. f builds a
 * copy through g that holds the input, then runs h on it. h parses the text with
 * AnalyticsLogger.parse and converts the result, passes one int to M_2.j, and copies eight more
 * fields into UiStateHolder through setters and holders. Only after every one of those writes is
 * the model handed to mutableFinish.
 */
package app.ui;

import dev.bright.ultra.space.expert.PinkApp;
import dev.bright.ultra.space.expert.utils.ajbhbf.PinkUserModel;

import app.billing.UiStateHolder;
import analytics.AnalyticsLogger;

import kotlin.coroutines.Continuation;

public final class SaveUserModelLambda extends y5.g implements G5.p_2 {

    /**
     * Set only by g; h casts it to String, so other input types throw ClassCastException.
     */
    public Object response;
    public final CounterViewModel viewModel;

    public SaveUserModelLambda(CounterViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object f(Object input, Object completion) {
        // f returns Unit whatever h gives back, since h has no suspension point.
        SaveUserModelLambda lambda = (SaveUserModelLambda) g((String) input, (Continuation) completion);
        kotlin.Unit unit = s5.l_2.a;
        lambda.h(unit);
        return unit;
    }

    @Override
    public final Continuation g(Object input, Continuation continuation) {
        SaveUserModelLambda instance0 = new SaveUserModelLambda(viewModel, continuation);
        instance0.response = input;
        return instance0;
    }

    @Override
    public final Object h(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        w3.e_2.p(result);
        PinkUserModel userModel = (PinkUserModel) AnalyticsLogger.convert(PinkUserModel.class, AnalyticsLogger.parse((String) response));
        androidx.lifecycle.M_2 startupLock = PinkApp.startupLock;
        int lockValue = userModel.getA6051268357ab602834d415d56050d6ab();
        // Calling getClass here throws NullPointerException if PinkApp.startupLock is null, even
        // though j is then called through the class.
        startupLock.getClass();
        androidx.lifecycle.M_2.j(lockValue);
        androidx.lifecycle.B_2 isLoading = UiStateHolder.isLoading;
        UiStateHolder.setCounter(userModel.getAd5910b21925c4f709e9f8b4478dc35c7());
        UiStateHolder.setLoading(userModel.getAda0590e18c75fbee483fee747472805e());
        UiStateHolder.setReady(userModel.getAffb21c704382b7dba181b88028cd60a3());
        int progress = userModel.getA38e7494924b958311c16ae50512c60ee();
        // progress and subtitle are written through holders with h, while the other fields go
        // through UiStateHolder setters.
        UiStateHolder.progress.h(progress);
        UiStateHolder.setTitle(userModel.getA75a94273d06c6fa1765c9049dcce4ce7());
        int subtitle = userModel.getA3562a52961a498f1cace50a909245e18();
        UiStateHolder.subtitle.h(subtitle);
        UiStateHolder.setIndex(userModel.getAa1fe51393ad2e55974eb0aec937f78f5());
        UiStateHolder.setError(userModel.getA0e1699b0923984e401aeb8d95a42ce27());
        // This runs last, so the model is handed to mutableFinish only after every field above has
        // been written.
        viewModel.mutableFinish.g(userModel);

        return s5.l_2.a;
    }

}
