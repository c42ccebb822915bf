/*
 * Lottie listener that, once a composition finishes loading, stores it in the shared ImageCache
 * under cacheKey and then starts the dialog's animation with that composition and the privacy
 * model's flags.
 */
package app.ui

import com.airbnb.lottie.LottieComposition as Composition
import com.airbnb.lottie.LottieListener as ResultListener
import app.billing.ImageCache
import dev.bright.ultra.space.expert.model.PrivacyActivityModel

class CacheResultCallback(
    private val cacheKey: String,
    private val target: AnimatedDialog,
    private val privacyModel: PrivacyActivityModel
) : ResultListener<Composition> {
    override fun onResult(item: Composition) {
        ImageCache.cache.put(cacheKey, item)
        target.playAnimation(item, privacyModel.flags)
    }
}
