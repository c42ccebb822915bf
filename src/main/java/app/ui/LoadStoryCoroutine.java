/*
 * Reads a string through AnalyticsLogger into a YourStoryModel and applies it to a
 * ContentViewModel. The item list is replaced only while the view model's input text is empty.
 * Every story entry gets sort key 177, and entries with non-empty text are marked highlighted.
 * Only after these changes is the model passed to g on mutableStatus. create stores the string in
 * json, and invoke runs the body once without suspending.
 */
package app.ui;

import dev.bright.ultra.space.expert.model.YourStoryListModel;
import dev.bright.ultra.space.expert.model.YourStoryModel;

import java.util.Collection;
import java.util.Iterator;

import collections.CollectionChecks;
import kotlin.Unit;
import functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import results.ResultUtils;
import analytics.AnalyticsLogger;

public final class LoadStoryCoroutine extends SuspendLambda implements Function2 {
    /**
     * Set only by create, from the argument given to invoke.
     */
    public Object json;
    public final ContentViewModel viewModel;

    public LoadStoryCoroutine(ContentViewModel contentViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = contentViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadStoryCoroutine coroutine = (LoadStoryCoroutine) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadStoryCoroutine loadStoryCoroutine = new LoadStoryCoroutine(this.viewModel, continuation);
        loadStoryCoroutine.json = obj;
        return loadStoryCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        YourStoryModel yourStoryModel = (YourStoryModel) AnalyticsLogger.fromJson(YourStoryModel.class, AnalyticsLogger.loadRaw((String) this.json));
        // With non-empty input text the current items are kept, so only the story entries and the
        // status change.
        if (this.viewModel.inputText.length() == 0) {
            // clear followed by addAll replaces the contents in place, keeping the same list
            // object.
            this.viewModel.itemList.clear();
            this.viewModel.itemList.addAll((Collection) yourStoryModel.getItems());
        }
        Iterator it = yourStoryModel.getStoryList().iterator();
        // i4 counts the entries seen. The negative check throws once the count has wrapped past
        // Integer.MAX_VALUE.
        int i4 = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i8 = i4 + 1;
            if (i4 < 0) {
                CollectionChecks.throwIndexOverflow();
                throw null;
            }
            YourStoryListModel yourStoryListModel = (YourStoryListModel) next;
            // Entries are changed in place before the model is passed to g, so whatever receives
            // it sees the updated entries.
            yourStoryListModel.setSortKey(new Integer(177));
            // Entries with empty text are never set to false, so their highlighted flag keeps
            // whatever value they came with.
            if (yourStoryListModel.getText().length() > 0) {
                yourStoryListModel.setHighlighted(Boolean.TRUE);
            }
            i4 = i8;
        }
        this.viewModel.mutableStatus.g(yourStoryModel);
        return Unit.INSTANCE;
    }
}
