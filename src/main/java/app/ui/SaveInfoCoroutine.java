/*
 * Two-argument suspend block. It first pushes its construction-time keys and level into
 * UiStateHolder, then parses the given string into a SaveInfoModel for repository.saveInfo. g
 * copies primaryKey, secondaryKey, level and repository into a new instance and stores the string
 * in input. f runs h on that copy with Unit and returns Unit.
 */
package app.ui;

import dev.bright.ultra.space.expert.paonf.SaveInfoModel;

import app.billing.UiStateHolder;
import app.payload.PayloadParser;
import kotlin.coroutines.Continuation;

public final class SaveInfoCoroutine extends y5.g implements G5.p_2 {
    public Object input;

    public SaveInfoCoroutine(String str, String str2, int i2, SaveRepository saveRepository,
        Continuation continuation) {
        super(2, continuation);
        this.primaryKey = str;
        this.secondaryKey = str2;
        this.level = i2;
        this.repository = saveRepository;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        SaveInfoCoroutine coroutine = (SaveInfoCoroutine) g((String) obj,
            (Continuation) obj2);
        kotlin.Unit unit = s5.l_2.a;
        coroutine.h(unit);
        return unit;
    }

    @Override
    public final Continuation g(Object obj, Continuation continuation) {
        int cid1 = this.level;
        SaveRepository rep1 = this.repository;
        SaveInfoCoroutine timestamp = new SaveInfoCoroutine(this.primaryKey,
            this.secondaryKey, cid1, rep1, continuation);
        timestamp.input = obj;

        return timestamp;
    }

    @Override
    public final Object h(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutines = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        w3.e_2.p(obj);
        String input = (String) this.input;
        // An empty primaryKey skips setMessage, and an empty secondaryKey below skips setTitle; a
        // null key fails length() with NullPointerException.
        if (this.primaryKey.length() > 0) {
            UiStateHolder.setMessage(this.primaryKey);
        }
        if (this.secondaryKey.length() > 0) {
            UiStateHolder.setTitle(this.secondaryKey);
        }
        // Only negative levels are skipped. For example, level -1 sends nothing, while level 0 or
        // 3 is passed to subtitle.h unchanged.
        if (this.level >= 0) {
            UiStateHolder.subtitle.h(this.level);
        }

        // The UiStateHolder updates above happen before parsing, so they stay applied even if
        // decoding or parsing the input fails.
        SaveInfoModel model = (SaveInfoModel) PayloadParser.parse(SaveInfoModel.class, PayloadParser.decode(input));
        this.repository.saveInfo.g(model);
        return s5.l_2.a;
    }

    public final String primaryKey, secondaryKey;
    public final int level;
    public final SaveRepository repository;
}
