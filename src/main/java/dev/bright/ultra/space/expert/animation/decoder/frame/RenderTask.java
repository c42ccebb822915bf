/*
 * Runnable that, when run, passes its renderer and listener to one of two static notification
 * methods on DecoderRenderCallbacks, chosen by mode, so the notification happens on whatever
 * thread runs the task.
 */
package dev.bright.ultra.space.expert.animation.decoder.frame;

public final class RenderTask
        implements Runnable {
    public final DecoderRenderCallbacks renderer;
    public final DecoderRenderCallbacks.RenderListener listener;
    public final int mode;

    public RenderTask(DecoderRenderCallbacks renderer, DecoderRenderCallbacks.RenderListener listener, int mode) {
        this.mode = mode;
        this.renderer = renderer;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // mode 0 selects the first callback, any other value the second
        switch (this.mode) {
            case 0: {
                DecoderRenderCallbacks.notifyListener(this.renderer, this.listener);
                return;
            }
        }
        // Reached for every mode except 0, for example 1 or -1, because the switch has no other
        // case.
        DecoderRenderCallbacks.notifyListenerDefault(this.renderer, this.listener);
    }
}
