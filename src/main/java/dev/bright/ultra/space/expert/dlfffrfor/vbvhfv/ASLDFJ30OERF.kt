package dev.bright.ultra.space.expert.dlfffrfor.vbvhfv

import dev.bright.ultra.space.expert.loader.core.PinkLoader
import dev.bright.ultra.space.expert.diffskdn2.asbdhjfr.asfkiofrf
import dev.bright.ultra.space.expert.dlfffrfor.uefdueff.apsdkopefoDARA
import dev.bright.ultra.space.expert.animation.decoder.frame.DecoderRenderCallbacks as ogfrnkgv9knf

class ASLDFJ30OERF : apsdkopefoDARA<asfkiofrf?> {
    /**
     * Create provider from stream data source
     *
     * @param loader stream data source
     */
    constructor(loader: PinkLoader) : super(loader)

    /**
     * Directly specify the decoder to be provided
     *
     * @param separator decoder
     */
    constructor(separator: asfkiofrf) : super(separator)

    override fun createFrameSeqDecoder(
        loader: PinkLoader,
        listener: ogfrnkgv9knf.RenderListener
    ): asfkiofrf {
        return asfkiofrf(loader, listener)
    }
}
