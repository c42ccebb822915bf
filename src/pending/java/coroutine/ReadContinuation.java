package coroutine;

public final class ReadContinuation extends y5.c_2 {
    public k_2 savedStep;
    public h_2 savedHandler;
    public Object result;
    public int label;
    public final k_2 owner;

    public ReadContinuation(k_2 owner, y5.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object h(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.a(this);
    }
}
