/*
 * Coroutine body that converts an incoming string into a RobotMoreInformationModel through
 * AnalyticsLogger.encode and AnalyticsLogger.resolve. It then hands the model to the
 * DashboardViewModel's titleLiveData. g copies the holder into a new job and stores the string in
 * modelId. f runs that job's h once with the Unit value.
 */
package app.ui;

import analytics.AnalyticsLogger;
import dev.bright.ultra.space.expert.paonf.RobotMoreInformationModel;
import kotlin.coroutines.Continuation;

public final class MoreInformationSync extends y5.g implements G5.p_2 {
    @Override
    public final Object f(Object json, Object continuation) {
        MoreInformationSync moreInformationSync = (MoreInformationSync) g((String) json, (Continuation) continuation);
        kotlin.Unit unit = s5.l_2.a;
        moreInformationSync.h(unit);
        return unit;
    }

    public final DashboardViewModel holder;
    /**
     * Assigned only in g. h casts it to String, so it must hold the string passed to f.
     */
    public Object modelId;

    @Override
    public final Continuation g(Object json, Continuation continuation) {
        MoreInformationSync handleMoreInformationSyncJob = new MoreInformationSync(this.holder, continuation);
        handleMoreInformationSyncJob.modelId = json;
        return handleMoreInformationSyncJob;
    }

    @Override
    public final Object h(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        w3.e_2.p(result);
        RobotMoreInformationModel moreInformationModel = (RobotMoreInformationModel) AnalyticsLogger.resolve(RobotMoreInformationModel.class, AnalyticsLogger.encode((String) this.modelId));
        // The converted model goes to titleLiveData unchanged, and nothing here checks it before
        // handing it over.
        this.holder.titleLiveData.g(moreInformationModel);
        return s5.l_2.a;
    }

    public MoreInformationSync(DashboardViewModel holder, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
    }
}
