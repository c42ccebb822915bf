/*
 * Keeps the paused state of EngineInterceptorKt.transform. The fields carry the execute result,
 * request, options, event listener, an item list and an index and size across each suspension. h
 * saves the resumed result, sets the top bit of label and calls transform again with five nulls
 * and this object.
 */
package coroutine;


import java.util.List;

import kotlin.coroutines.Continuation;


public final class ExecuteContinuation extends y5.c_2 {
    public coil3.intercept.EngineInterceptor.ExecuteResult savedInput;
    public coil3.request.ImageRequest savedRequest;
    public coil3.request.Options savedOptions;
    public coil3.EventListener savedTarget;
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
        return coil3.intercept.EngineInterceptorKt.transform(null, null, null, null, null, this);
    }
}
