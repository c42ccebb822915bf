/*
 * Runs two suspending steps. First it builds a one-entry HashMap, with a key from a_2.j applied to
 * id and count as the value, and awaits a BatchWriteTask on it. Then it hands the LoadResult,
 * dataSource and name to BackgroundImageCoroutine through P5.v_2.q. label records the step, so h
 * can return COROUTINE_SUSPENDED and pick up where it stopped when re-entered.
 */
package app.ui;

import app.billing.LoadResult;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import strings.StringDecoder;

public final class SaveSettingCoroutine extends y5.g implements G5.p_2 {
    public final MultiLiveDataViewModel dataSource;

    public final String name;

    public final int id;

    public final int count;

    /**
     * label is 0 before the write, 1 while awaiting it and 2 while awaiting
     * BackgroundImageCoroutine; any other value makes h throw IllegalStateException.
     */
    public int label;

    /**
     * Argument order is id, count, dataSource, name, and g passes them back in that order when it
     * makes the copy that f runs.
     */
    public SaveSettingCoroutine(int i, int i2, MultiLiveDataViewModel multiLiveDataViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.id = i;
        this.count = i2;
        this.dataSource = multiLiveDataViewModel;
        this.name = str;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((SaveSettingCoroutine) g((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2))
                .h(s5.l_2.a);
    }

    @Override
    public final Continuation g(Object obj, Continuation continuation) {
        return new SaveSettingCoroutine(id, count, dataSource, name, continuation);
    }

    @Override
    public final Object h(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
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
            // The entry stores count as given, so count 5 stores Integer 5, whereas
            // PagerContentCoroutine2 always stores 1.
            hp.put(com.android.billingclient.api.a_2.j(id, hp, str, ""), new Integer(count));
            BatchWriteTask batchWriteTask = new BatchWriteTask(hp, null, 2);
            this.label = 1;
            obj = com.google.android.gms.internal.play_billing.E0.a(batchWriteTask, this);
            if (obj == suspended) {
                return suspended;
            }
        }
        LoadResult task = (LoadResult) obj;
        W5.e_2 unusedDispatcher = P5.D_2.a;
        Q5.d_2 dispatcher = U5.n_2.a;
        BackgroundImageCoroutine backgroundImageCoroutine = new BackgroundImageCoroutine(task, dataSource, name, null);
        // label is set to 2 before the call, so a suspended return resumes in the label-2 branch,
        // which ends after w3.e_2.p.
        this.label = 2;
        if (P5.v_2.q(dispatcher, backgroundImageCoroutine, this) == suspended) {
            return suspended;
        }
        return s5.l_2.a;
    }
}
