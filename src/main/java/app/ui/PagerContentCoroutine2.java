/*
 * Runs two suspending steps for one PagerBContentListModel. First it builds a one-entry HashMap,
 * with a key from a_2.j and the model's value mapped to 1, and awaits a BatchWriteTask on it. Then
 * it hands the LoadResult, owner and model to RobotLikeAction through P5.v_2.q. h is re-entered
 * after each suspension, and label tells it which step to resume.
 */
package app.ui;

import app.billing.LoadResult;

import dev.bright.ultra.space.expert.ui.aoiorn.PagerBContentListModel;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import strings.StringDecoder;

public final class PagerContentCoroutine2 extends y5.g implements G5.p_2 {
    public final PagerBContentListModel model;

    public final WorkViewModel owner;

    /**
     * label is 0 before the write, 1 while awaiting it and 2 while awaiting RobotLikeAction; any
     * other value makes h throw IllegalStateException.
     */
    public int label;

    public PagerContentCoroutine2(WorkViewModel workViewModel, PagerBContentListModel pagerBContentListModel, Continuation continuation) {
        super(2, continuation);
        this.model = pagerBContentListModel;
        this.owner = workViewModel;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((PagerContentCoroutine2) g((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2))
                .h(s5.l_2.a);
    }

    @Override
    public final Continuation g(Object obj, Continuation continuation) {
        return new PagerContentCoroutine2(owner, model, continuation);
    }

    @Override
    public final Object h(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        PagerBContentListModel model = this.model;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                w3.e_2.p(obj);
                return s5.l_2.a;
            }
            w3.e_2.p(obj);
        } else {
            HashMap hp = com.android.billingclient.api.a_2.p(obj);
            String str = StringDecoder.decode("");
            hp.put(com.android.billingclient.api.a_2.j(model.getA38e7494924b958311c16ae50512c60ee(), hp, str, ""), new Integer(1));
            BatchWriteTask batchWriteTask = new BatchWriteTask(hp, null, 10);
            this.label = 1;
            // A return that is not COROUTINE_SUSPENDED already carries the LoadResult and falls
            // straight through to the cast, the same path a resume at label 1 takes after
            // w3.e_2.p.
            obj = com.google.android.gms.internal.play_billing.E0.a(batchWriteTask, this);
            if (obj == suspended) {
                return suspended;
            }
        }
        LoadResult task = (LoadResult) obj;
        W5.e_2 unusedDispatcher = P5.D_2.a;
        Q5.d_2 dispatcher = U5.n_2.a;
        RobotLikeAction robotLikeAction = new RobotLikeAction(task, owner, model);
        this.label = 2;
        if (P5.v_2.q(dispatcher, robotLikeAction, this) == suspended) {
            return suspended;
        }
        return s5.l_2.a;
    }
}
