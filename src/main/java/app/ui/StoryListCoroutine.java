/*
 * Three-state coroutine whose state lives in idx. State 0 builds a MapRequest from a map keyed
 * through the YourStoryListModel and sends it through E0.a. State 1 resumes with that outcome,
 * which is then passed with repository, key and model to storyEditCoroutine via P5.v_2.q. State 2
 * returns Unit. g copies repository, model and key into a new instance, and f runs it from the
 * start with Unit.
 */
package app.ui;

import dev.bright.ultra.space.expert.model.YourStoryListModel;

import java.util.HashMap;

import app.billing.LoadResult;
import app.text.Strings;
import kotlin.coroutines.Continuation;

public final class StoryListCoroutine extends y5.g implements G5.p_2 {

    public int idx;
    public final YourStoryListModel model;
    public final String key;
    public final ContentViewModel repository;
    public StoryListCoroutine(ContentViewModel repository, YourStoryListModel model, String key,
            Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.key = key;
        this.repository = repository;
    }

    @Override
    public final Object f(Object o, Object obj2) {
        return ((StoryListCoroutine) g((kotlinx.coroutines.CoroutineScope) o, (Continuation) obj2)).h(s5.l_2.a);
    }

    @Override
    public final Continuation g(Object obj, Continuation continuation) {
        String key = this.key;
        return new StoryListCoroutine(repository, this.model, key, continuation);
    }

    @Override
    public final Object h(Object obj) {

        kotlin.coroutines.intrinsics.CoroutineSingletons state = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.idx;
        String str;
        switch (label) {
            case 0:
                HashMap map = com.android.billingclient.api.a_2.p(obj);
                str = Strings.resolve("");

                // The entry's key is computed by a_2.j from the model getter's value, the map and
                // str, and this.key is stored as the value.
                map.put(com.android.billingclient.api.a_2.j(this.model.getA38e7494924b958311c16ae50512c60ee(), map, str,
                        ""), this.key);

                MapRequest request = new MapRequest(map, null, 21);
                // Set before E0.a runs, so a suspended call resumes into case 1 with its result in
                // obj.
                this.idx = 1;
                obj = com.google.android.gms.internal.play_billing.E0.a(request, this);
                if (obj == state) return state;
                break;
            case 1:
                w3.e_2.p(obj);
                break;
            case 2:
                w3.e_2.p(obj);
                return s5.l_2.a;
            default:
                // idx values other than 0, 1 or 2 are never stored by h, so reaching this branch
                // fails with IllegalStateException.
                str = Strings.resolve("");
                throw new IllegalStateException(str);
        }
        LoadResult result = (LoadResult) obj;
        W5.e_2 scopeType = P5.D_2.a;
        Q5.d_2 mainContext = U5.n_2.a;

        // The block ignores its scope argument and forwards the LoadResult, repository, key, model
        // and its own continuation to storyEditCoroutine.
        kotlin.jvm.functions.Function2<Object, Continuation<? super kotlin.Unit>, Object> block = (scope, cont) -> StoryEditCoroutineKt.storyEditCoroutine(result, repository, key, model, cont);
        // Stored before P5.v_2.q, so a resume after suspension lands in case 2 and returns without
        // sending the request again.
        this.idx = 2;
        if (P5.v_2.q(mainContext, block, this) == state) {
            return state;
        }
        return s5.l_2.a;
    }
}
