package coroutine;

import T1.m_2;

import java.util.List;

import kotlin.coroutines.Continuation;

import q1.o_2;

public final class ExecuteContinuation extends y5.c_2 {
    public a_2 savedInput;
    public q1.g savedRequest;
    public o_2 savedOptions;
    public c1.g savedTarget;
    public List savedItems;
    public int savedIndex;
    public int savedSize;
    public Object result;
    public int label;

    public ExecuteContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object h(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return m_2.t(null, null, null, null, this);
    }
}
