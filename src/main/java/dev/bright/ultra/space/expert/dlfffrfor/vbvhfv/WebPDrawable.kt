package dev.bright.ultra.space.expert.dlfffrfor.vbvhfv

import dev.bright.ultra.space.expert.loader.core.PinkLoader
import dev.bright.ultra.space.expert.diffskdn2.asbdhjfr.WebPDecoder
import dev.bright.ultra.space.expert.dlfffrfor.uefdueff.FrameAnimationDrawable
import dev.bright.ultra.space.expert.animation.decoder.frame.DecoderRenderCallbacks

class WebPDrawable : FrameAnimationDrawable<WebPDecoder?> {
    /**
     * Create provider from stream data source
     *
     * @param loader stream data source
     */
    constructor(loader: PinkLoader) : super(loader)

    /**
     * Directly specify the decoder to be provided
     *
     * @param decoder decoder
     */
    constructor(decoder: WebPDecoder) : super(decoder)

    override fun createFrameSeqDecoder(
        loader: PinkLoader,
        listener: DecoderRenderCallbacks.RenderListener
    ): WebPDecoder {
        return WebPDecoder(loader, listener)
    }
}
