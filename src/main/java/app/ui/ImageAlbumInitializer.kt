/*
 * Supplies one of two objects for an ImageAlbumScreen, chosen by kind. With 0 it returns the
 * screen's AlbumCache view model. With any other value it inflates a layout and wraps its views in
 * an ImageAlbumBinding. The binding path looks up each required child by id in a fixed order and
 * stops at the first one that is absent. It then throws with that id's resource name, so a layout
 * change shows up as a named missing view.
 */
package app.ui

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import app.databinding.ImageAlbumBinding
import app.host.ComponentHost
import strings.StringDecoder
import views.ViewFinder
import dev.bright.ultra.space.expert.ImageAlbumScreen

class ImageAlbumInitializer(
    private val screen: ImageAlbumScreen,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val code = ImageAlbumScreen.defaultCode
                // The lookup is built from the screen's own view model store, factory and creation
                // extras.
                val provider = ComponentHost(screen.viewModelStore, screen.defaultViewModelProviderFactory, screen.defaultViewModelCreationExtras)
                val modelClass = AlbumCache::class
                val s = modelClass.qualifiedName ?: require(false) { "Local and anonymous classes can not be ViewModels" }
                // The key is the default-key prefix plus the qualified class name, e.g.
                // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.ui.AlbumCache". This is the
                // key format androidx ViewModelProvider uses for its default lookups.
                return provider.obtain(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$s") as AlbumCache
            }
            else -> {
                val code = ImageAlbumScreen.defaultCode
                // The layout is inflated with no parent and attachToRoot false, so the returned
                // root is not yet attached to anything and must be a ConstraintLayout for the cast
                // below.
                val inflated = screen.layoutInflater.inflate(2131427540, null, false)

                // missingId is set before each lookup, so when the chain stops it holds the id
                // that was not found. For example, if the image is absent it is 2131231003 when
                // the exception is built.
                var missingId = 2131230902
                val view1 = ViewFinder.findChildViewById(inflated, 2131230902)
                // The cast is nullable, so an absent view gives null and ends the chain. A view of
                // a different type would throw ClassCastException instead.
                val button = view1 as TextView?
                if (button != null) {
                    val root = inflated as ConstraintLayout
                    missingId = 2131231003
                    val topBar = ViewFinder.findChildViewById(inflated, 2131231003)
                    val topBarImg = topBar as ImageView?
                    if (topBarImg != null) {
                        missingId = 2131231117
                        val contentRoot = ViewFinder.findChildViewById(inflated, 2131231117)
                        val contentRootLayout = contentRoot as ConstraintLayout?
                        if (contentRootLayout != null) {
                            missingId = 2131231118
                            val viewPager = ViewFinder.findChildViewById(inflated, 2131231118)
                            val viewPagerObj = viewPager as ViewPager2?
                            if (viewPagerObj != null) {
                                missingId = 2131231405
                                val switchBar = ViewFinder.findChildViewById(inflated, 2131231405)
                                val switchBarLayout = switchBar as LinearLayout?
                                if (switchBarLayout != null) {
                                    missingId = 2131231461
                                    val shareBtn = ViewFinder.findChildViewById(inflated, 2131231461)
                                    val shareBtnTxt = shareBtn as TextView?
                                    if (shareBtnTxt != null) {
                                        // root fills two argument positions, once as the binding's
                                        // root and once as a view field.
                                        return ImageAlbumBinding(root, button, root, topBarImg, contentRootLayout, viewPagerObj, switchBarLayout, shareBtnTxt)
                                    }
                                }
                            }
                        }
                    }
                }
                // This is reached only when a lookup returned null. The message ends with the
                // resource name that inflated's resources give for missingId.
                throw NullPointerException(StringDecoder.decode("") + inflated.resources.getResourceName(missingId))
            }
        }
    }
}
