/*
 * Coroutine body that turns a string payload into a DefaultSuccessModel, attaches the title and
 * story it was built with, and passes the model to the owner's mutableUser.g. g copies the
 * captured owner, story and title into a fresh instance and stores its first argument in key. f
 * does this and then runs h at once.
 */
package app.ui;

import analytics.AnalyticsLogger;

import dev.bright.ultra.space.expert.iubg.DefaultSuccessModel;
import dev.bright.ultra.space.expert.model.YourStoryListModel;

import kotlin.coroutines.Continuation;

public final class StoryModelSendCoroutine extends y5.g implements G5.p_2 {
    public final YourStoryListModel $story;
    public final String $title;
    /**
     * Argument given to g; h reads it as the String payload passed to AnalyticsLogger.readPayload.
     */
    public Object key;
    public final ContentViewModel owner;

    public StoryModelSendCoroutine(ContentViewModel contentViewModel, YourStoryListModel yourStoryListModel, String str, Continuation continuation) {
        super(2, continuation);
        this.$title = str;
        this.$story = yourStoryListModel;
        this.owner = contentViewModel;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        return ((StoryModelSendCoroutine) g(obj, (Continuation) continuation)).h(s5.l_2.a);
    }

    @Override
    public final Continuation g(Object obj, Continuation continuation) {
        StoryModelSendCoroutine storyModelSendCoroutine = new StoryModelSendCoroutine(this.owner, this.$story, this.$title, continuation);
        storyModelSendCoroutine.key = obj;
        return storyModelSendCoroutine;
    }

    @Override
    public final Object h(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs to the end in one pass, with no suspension point and no label state.
        w3.e_2.p(obj);
        String str = (String) this.key;
        Class cls = DefaultSuccessModel.class;
        DefaultSuccessModel instance = (DefaultSuccessModel) AnalyticsLogger.toModel(cls, AnalyticsLogger.readPayload(str));
        instance.setTitle(this.$title);
        instance.setStoryModel(this.$story);
        this.owner.mutableUser.g(instance);
        return s5.l_2.a;
    }
}
