package coroutine;


public final class LoadContinuation extends y5.c_2 {
    public int label;
    public coil3.intercept.EngineInterceptor savedHandler;
    public coil3.ComponentRegistry savedContext;
    public coil3.request.ImageRequest savedRequest;
    public Object savedValue;
    public coil3.request.Options savedOptions;
    public coil3.EventListener savedTarget;
    public int savedIndex;
    public Object result;
    public final coil3.intercept.EngineInterceptor owner;

    public LoadContinuation(coil3.intercept.EngineInterceptor owner, y5.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object h(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        throw new UnsupportedOperationException("EngineInterceptor.fetch is private to Coil: only its own continuation resumes it");
    }
}
