/*
 * Keeps the paused state of a call on h_2's c method. The saved fields hold that call's values
 * across a suspension. h stores the resumed result, sets the top bit of label and calls c again,
 * passing only this object and nulls for the other five arguments.
 */
package coroutine;

import q1.o_2;

public final class LoadContinuation extends y5.c_2 {
    public int label;
    public h_2 savedHandler;
    public c1.e_2 savedContext;
    public q1.g savedRequest;
    public Object savedValue;
    public o_2 savedOptions;
    public c1.g savedTarget;
    public int savedIndex;
    public Object result;
    public final h_2 owner;

    public LoadContinuation(h_2 owner, y5.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object h(Object result) {
        this.result = result;
        // Setting the sign bit keeps the low bits of label, which the re-entered call can still
        // read.
        this.label |= 0x80000000;
        return this.owner.c(null, null, null, null, null, this);
    }
}
