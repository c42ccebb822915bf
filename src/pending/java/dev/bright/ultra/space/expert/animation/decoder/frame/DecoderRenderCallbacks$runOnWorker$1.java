package dev.bright.ultra.space.expert.animation.decoder.frame;

/**
 * Adapts the supplier to Runnable; whatever invoke returns is discarded.
 */
public final class DecoderRenderCallbacks$runOnWorker$1
implements Runnable {
    final /* synthetic */ worker.Supplier $action;

    public DecoderRenderCallbacks$runOnWorker$1(worker.Supplier supplier) {
        this.$action = supplier;
    }

    @Override
    public final void run() {
        this.$action.invoke();
    }
}
