/*
 * Decrypts an encoded string, parses it as a PagerBContentModel and passes only the model's
 * content to the owning MessageViewModel2's storehouse list data. invoke makes a new instance
 * through create, which stores the string in input, and runs its body once. invoke returns Unit no
 * matter what the body returns; because the body never suspends, that gives the same result.
 */
package app.ui;

import dev.bright.ultra.space.expert.ui.aoiorn.PagerBContentModel;

import analytics.AnalyticsLogger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PagerContentLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object input;
    public final MessageViewModel2 owner;

    public PagerContentLoader(MessageViewModel2 messageViewModel2, Continuation continuation) {
        super(2, continuation);
        this.owner = messageViewModel2;
    }

    public Object invoke(Object obj, Object obj2) {
        // obj must be a String and obj2 a Continuation. Any other type throws ClassCastException
        // before any work is done.
        PagerContentLoader pagerContentLoader = (PagerContentLoader) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pagerContentLoader.invokeSuspend(unit);
        return unit;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        PagerContentLoader pagerContentLoader = new PagerContentLoader(this.owner, continuation);
        pagerContentLoader.input = obj;
        return pagerContentLoader;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PagerBContentModel model = (PagerBContentModel) AnalyticsLogger.fromJson(PagerBContentModel.class, AnalyticsLogger.decrypt((String) this.input));
        this.owner.getStorehouseListData().g(model.getContent());
        return Unit.INSTANCE;
    }
}
