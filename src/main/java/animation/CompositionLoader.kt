package animation

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask

/** Loads a Lottie animation from its address (cached by Lottie under that address). */
object CompositionLoader {
    @JvmStatic
    fun load(context: Context, url: String): LottieTask<LottieComposition> =
        LottieCompositionFactory.fromUrl(context, url)
}
