/*
 * Turns a text response into a PrivacyModel and records it. f builds a copy through g that holds
 * the input, then runs h on it. h parses the text with AnalyticsLogger.parse, converts the result
 * to PrivacyModel, stores it in PrivacyCache, clears the view model's loading flag and hands the
 * Unit value to firstMutable.
 */
package app.ui;

import dev.bright.ultra.space.expert.model.PrivacyModel;

import app.billing.PrivacyCache;

import analytics.AnalyticsLogger;

import kotlin.coroutines.Continuation;

public final class LoadPrivacyModelLambda extends y5.g implements G5.p_2 {

    /**
     * Set only by g; h casts it to String, so an input that is not a String throws
     * ClassCastException there.
     */
    public Object response;
    public final LoadingViewModel viewModel;

    public LoadPrivacyModelLambda(LoadingViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object f(Object input, Object completion) {
        // f returns Unit no matter what h returns, since h has no suspension point and always
        // finishes in one call.
        LoadPrivacyModelLambda lambda = (LoadPrivacyModelLambda) g((String) input, (Continuation) completion);
        kotlin.Unit unit = s5.l_2.a;
        lambda.h(unit);
        return unit;
    }

    @Override
    public final Continuation g(Object input, Continuation continuation) {
            LoadPrivacyModelLambda instance0 = new LoadPrivacyModelLambda(viewModel, continuation);
            instance0.response = input;
            return instance0;
    }

    @Override
    public final Object h(Object result) {
            kotlin.coroutines.intrinsics.CoroutineSingletons privacyModel0 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            w3.e_2.p(result);
            PrivacyModel privacyModel = (PrivacyModel) AnalyticsLogger.convert(PrivacyModel.class, AnalyticsLogger.parse((String) response));
            PrivacyCache.INSTANCE.getClass();
            PrivacyCache.store(privacyModel);
            LoadingViewModel viewModel = this.viewModel;
            viewModel.loading = false;
            kotlin.Unit privacyModel1 = s5.l_2.a;
            // firstMutable gets the Unit value, not the model; the parsed model is reached through
            // PrivacyCache.
            viewModel.firstMutable.g(privacyModel1);
            return privacyModel1;
        }

}
