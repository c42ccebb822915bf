package app.ui;

import com.google.gson.Gson;

import dev.bright.ultra.space.expert.YourStoryCacheData$createNewStory$1$1$onEvent$1$1$storyMap$1;
import dev.bright.ultra.space.expert.ui.aoiorn.NewStoryModel;

import java.util.HashMap;

import functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import results.ResultUtils;
import strings.StringDecoder;

// Main-thread step of one event of the story reply stream (createNewStory, RunQueryTask): the event's
// JSON object becomes a NewStoryModel (text, message, code, event name, message id) that is set on the
// chat view model's selected item, which the chat screen observes.
public final class QueryLoader extends SuspendLambda implements Function2 {
    public final String query;
    public final ContentViewModel viewModel;

    public QueryLoader(String str, ContentViewModel contentViewModel, Continuation continuation) {
        super(2, continuation);
        this.query = str;
        this.viewModel = contentViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QueryLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new QueryLoader(query, viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        HashMap storyMap = (HashMap) new Gson().fromJson(query,
                new YourStoryCacheData$createNewStory$1$1$onEvent$1$1$storyMap$1().getType());
        if (storyMap == null) {
            // An event with no data: every field empty.
            storyMap = new HashMap();
        }
        NewStoryModel model = new NewStoryModel(
                text(storyMap.get(StringDecoder.decode(""))),
                text(storyMap.get(StringDecoder.decode(""))),
                number(storyMap.get(StringDecoder.decode(""))),
                text(storyMap.get(StringDecoder.decode(""))),
                number(storyMap.get(StringDecoder.decode(""))),
                text(storyMap.get(StringDecoder.decode(""))));
        viewModel.mutableSelected.g(model);
        return Unit.INSTANCE;
    }

    private static String text(Object value) {
        return value != null ? value.toString() : "";
    }

    // Gson reads the numbers of the map as Double.
    private static int number(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return (int) Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }
}
