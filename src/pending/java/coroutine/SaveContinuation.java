package coroutine;

public final class SaveContinuation extends y5.c_2 {
    public k_2 savedStep;
    public Object result;
    public int label;
    public final h_2 owner;

    public SaveContinuation(h_2 owner, y5.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object h(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.d(null, this);
    }
}
