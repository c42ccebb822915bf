package app.ui

import app.anim.Composition
import app.anim.ResultListener
import app.billing.ImageCache
import dev.bright.ultra.space.expert.model.PrivacyActivityModel

class CacheResultCallback(
    private val cacheKey: String,
    private val target: BottomDialog,
    private val privacyModel: PrivacyActivityModel
) : ResultListener<Composition> {
    override fun onResult(item: Composition) {
        ImageCache.cache.put(cacheKey, item)
        target.applyComposition(item, privacyModel.flags)
    }
}
