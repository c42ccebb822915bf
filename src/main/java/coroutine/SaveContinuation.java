/*
 * Keeps the paused state of EngineInterceptor.intercept for one owner, saving a chain. h stores
 * the result, sets label's top bit and calls intercept with a null chain and this object.
 */
package coroutine;

public final class SaveContinuation extends y5.c_2 {
    public coil3.intercept.RealInterceptorChain savedStep;
    public Object result;
    public int label;
    public final coil3.intercept.EngineInterceptor owner;

    public SaveContinuation(coil3.intercept.EngineInterceptor owner, y5.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object h(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.intercept(null, this);
    }
}
