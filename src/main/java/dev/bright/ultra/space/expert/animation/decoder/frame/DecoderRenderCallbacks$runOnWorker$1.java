/*
 * Wraps a Kotlin Function0 so it can be passed wherever a Runnable is expected; each run calls the
 * function and discards its result.
 */
package dev.bright.ultra.space.expert.animation.decoder.frame;

public final class DecoderRenderCallbacks$runOnWorker$1
implements Runnable {
    final /* synthetic */ kotlin.jvm.functions.Function0 $action;

    public DecoderRenderCallbacks$runOnWorker$1(kotlin.jvm.functions.Function0 supplier) {
        this.$action = supplier;
    }

    @Override
    public final void run() {
        this.$action.invoke();
    }
}
