/*
 * Coroutine body that turns an incoming string into a GetNewWorldModel and publishes it through
 * the owning ContentViewModel's mutableHistory. Before publishing, it copies three values onto
 * that model from the RobotParallelWorldModel it was built with. g makes a new job with the same
 * model and owner and stores the string in pathKey. f runs that job's h once with the Unit value
 * and returns Unit.
 */
package app.ui;

import app.billing.UiStateHolder;
import analytics.AnalyticsLogger;
import dev.bright.ultra.space.expert.iubg.GetNewWorldModel;
import dev.bright.ultra.space.expert.paonf.RobotParallelWorldModel;
import kotlin.coroutines.Continuation;

public final class GetNewWorldSync extends y5.g implements G5.p_2 {
    @Override
    public final Object f(Object json, Object continuation) {
        GetNewWorldSync getNewWorldSync = (GetNewWorldSync) g((String) json, (Continuation) continuation);
        kotlin.Unit unit = s5.l_2.a;
        getNewWorldSync.h(unit);
        return unit;
    }

    public final RobotParallelWorldModel parallelModel;
    public final ContentViewModel syncOwner;
    /**
     * Set only by g. h casts it to String, so it must hold the string that was passed to f.
     */
    public Object pathKey;

    @Override
    public final Continuation g(Object json, Continuation continuation) {
        GetNewWorldSync handleLeaveSyncJob = new GetNewWorldSync(this.parallelModel, this.syncOwner, continuation);
        handleLeaveSyncJob.pathKey = json;
        return handleLeaveSyncJob;
    }

    @Override
    public final Object h(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        w3.e_2.p(result);
        // The model is produced by AnalyticsLogger.resolve from the AnalyticsLogger.encode form of
        // the string.
        GetNewWorldModel whatsNewModel = (GetNewWorldModel) AnalyticsLogger.resolve(GetNewWorldModel.class, AnalyticsLogger.encode((String) this.pathKey));
        androidx.lifecycle.B_2 isLoading = UiStateHolder.isLoading;
        // The counter value comes from the model built from the string, not from parallelModel.
        UiStateHolder.setCounter(whatsNewModel.getAd5910b21925c4f709e9f8b4478dc35c7());
        RobotParallelWorldModel whatsNewInfoModel = this.parallelModel;
        // These three setters overwrite the converted model's fields with values read from
        // parallelModel, so the published model mixes both sources.
        whatsNewModel.setAdbf7789f61c4d27229c941d10e8ea796(whatsNewInfoModel.getAb2bfbcbede59e725443ff61a04fe6071());
        whatsNewModel.setAd66f64092ba9d23278580b3cf31d3c82(whatsNewInfoModel.getA788dc1740c0509b5a121baacc87491b8());
        whatsNewModel.setA775928330b7d6306ad52f25d39e6143e(whatsNewInfoModel.getA4fb3959e727bf0edad53f5886f5a410d());
        // Publishing comes last, so anything reading mutableHistory gets the model only after all
        // three copies are done.
        this.syncOwner.mutableHistory.g(whatsNewModel);
        return s5.l_2.a;
    }

    public GetNewWorldSync(RobotParallelWorldModel handleLeaveWorldInfoModel, ContentViewModel syncOwner, Continuation continuation) {
        super(2, continuation);
        this.parallelModel = handleLeaveWorldInfoModel;
        this.syncOwner = syncOwner;
    }
}
