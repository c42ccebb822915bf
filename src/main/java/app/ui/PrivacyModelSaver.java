/*
 * Two-argument suspend block. f copies it through g, which stores the string in input and keeps
 * the CounterViewModel, runs h once with Unit, and returns Unit. h decodes and parses the string
 * into a PrivacyModel. It writes the model to PrivacyCache, calls updateConsentState, and finally
 * passes the same model to repository.consents.g.
 */
package app.ui;

import app.billing.PrivacyCache;
import app.payload.PayloadParser;
import dev.bright.ultra.space.expert.model.PrivacyModel;

import kotlin.coroutines.Continuation;

public final class PrivacyModelSaver extends y5.g implements G5.p_2 {
    public Object input;
    public final CounterViewModel repository;

    public PrivacyModelSaver(CounterViewModel repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        PrivacyModelSaver saver = (PrivacyModelSaver) g((String) obj, (Continuation) obj2);
        kotlin.Unit unit = s5.l_2.a;
        saver.h(unit);
        return unit;
    }

    @Override
    public final Continuation g(Object obj, Continuation continuation) {
        PrivacyModelSaver saver = new PrivacyModelSaver(repository, continuation);
        saver.input = obj;
        return saver;
    }

    @Override
    public final Object h(Object obj) {

        kotlin.coroutines.intrinsics.CoroutineSingletons state = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        w3.e_2.p(obj);
        PrivacyModel model = (PrivacyModel) PayloadParser.parse(PrivacyModel.class, PayloadParser.decode((String) input));

        PrivacyCache.INSTANCE.getClass();
        PrivacyCache.store(model);
        // The cache is written and updateConsentState is called before the model reaches
        // repository.consents, so both happen even if that last step throws.
        PrivacyCache.updateConsentState();
        repository.consents.g(model);

        return s5.l_2.a;
    }
}
