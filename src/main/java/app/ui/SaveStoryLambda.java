/*
 * Turns a text response into a DefaultSuccessModel and publishes it. f builds a copy through g
 * that holds the input, then runs h on it. h parses the text with AnalyticsLogger.parse, converts
 * the result, attaches the story and the enabled flag it was built with, and hands the model to
 * mutableDetail.
 */
package app.ui;

import dev.bright.ultra.space.expert.iubg.DefaultSuccessModel;
import dev.bright.ultra.space.expert.model.YourStoryListModel;

import analytics.AnalyticsLogger;

import kotlin.coroutines.Continuation;

public final class SaveStoryLambda extends y5.g implements G5.p_2 {

    /**
     * Set only by g; h casts it to String, so other input types throw ClassCastException.
     */
    public Object response;
    public final YourStoryListModel story;
    public final boolean enabled;
    public final ContentViewModel viewModel;

    public SaveStoryLambda(ContentViewModel viewModel, YourStoryListModel itemData, Continuation continuation, boolean b) {
        super(2, continuation);
        this.story = itemData;
        this.enabled = b;
        this.viewModel = viewModel;
    }

    @Override
    public final Object f(Object input, Object completion) {
        // f returns Unit whatever h gives back, since h never suspends.
        SaveStoryLambda lambda = (SaveStoryLambda) g((String) input, (Continuation) completion);
        kotlin.Unit unit = s5.l_2.a;
        lambda.h(unit);
        return unit;
    }

    @Override
    public final Continuation g(Object input, Continuation continuation) {
            SaveStoryLambda instance0 = new SaveStoryLambda(viewModel, story, continuation, enabled);
            instance0.response = input;
            return instance0;
    }

    @Override
    public final Object h(Object result) {
            kotlin.coroutines.intrinsics.CoroutineSingletons defaultSuccessModel = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            w3.e_2.p(result);
            String key = (String) response;
            DefaultSuccessModel successModel = (DefaultSuccessModel) AnalyticsLogger.convert(DefaultSuccessModel.class, AnalyticsLogger.parse(key));

            // Both setters run before the model is handed on, so whatever reads mutableDetail gets
            // the parsed fields together with the story and flag that started this request.
            successModel.setA91ff233af46814934a411601a90eeee3(story);
            successModel.setA2d99f74afa80f6f8291a010fb13e2490(enabled);
            viewModel.mutableDetail.g(successModel);

            return s5.l_2.a;
        }

}
