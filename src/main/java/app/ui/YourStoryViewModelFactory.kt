/*
 * A provider for YourStoryScreen whose result depends on kind. 0 inflates the layout and builds a
 * YourStoryBinding from its child views. 1 fetches the screen's ApiRepository view model using the
 * screen's store, default factory and creation extras. Any other kind finishes the screen and
 * returns Unit. Kind 0 inflates a new view on every call.
 */
package app.ui

import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import databinding.YourStoryBinding
import app.host.ComponentHost
import strings.StringDecoder
import dev.bright.ultra.space.expert.YourStoryScreen
import dev.bright.ultra.space.expert.view.PinkTopFadingRecyclerView

/**
 * Liefert je nach [kind] das View-Binding, das ViewModel von [YourStoryScreen]
 * oder beendet den Screen.
 */
class YourStoryViewModelFactory(val screen: YourStoryScreen, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The view is inflated with no parent and is not attached to one here.
                val view = screen.layoutInflater.inflate(2131427547, null, false)

                // This local helper turns a missing child into a NullPointerException that carries
                // the resource name of the id, so the absent view can be identified.
                fun missingView(id: Int): Nothing {
                    val resourceName = view.resources.getResourceName(id)
                    throw NullPointerException(StringDecoder.decode("") + resourceName)
                }

                // Every lookup must succeed, and the first missing id aborts the whole binding
                // through missingView.
                val imageView = ViewBindings.findChildViewById<ImageView>(view, 2131230858) ?: missingView(2131230858)
                ViewBindings.findChildViewById<ImageView>(view, 2131230860) ?: missingView(2131230860)
                val constraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131230867) ?: missingView(2131230867)
                val textView = ViewBindings.findChildViewById<TextView>(view, 2131230902) ?: missingView(2131230902)
                val textView1 = ViewBindings.findChildViewById<TextView>(view, 2131230946) ?: missingView(2131230946)
                // The layout root must be a ConstraintLayout; it is passed to the binding twice,
                // as the first and the sixth argument.
                val root = view as ConstraintLayout
                val imageView1 = ViewBindings.findChildViewById<ImageView>(view, 2131230968) ?: missingView(2131230968)
                val imageView2 = ViewBindings.findChildViewById<ImageView>(view, 2131231003) ?: missingView(2131231003)
                val imageView3 = ViewBindings.findChildViewById<ImageView>(view, 2131231017) ?: missingView(2131231017)
                val editText = ViewBindings.findChildViewById<EditText>(view, 2131231130) ?: missingView(2131231130)
                ViewBindings.findChildViewById<LinearLayout>(view, 2131231229) ?: missingView(2131231229)
                val imageView4 = ViewBindings.findChildViewById<ImageView>(view, 2131231284) ?: missingView(2131231284)
                val textView2 = ViewBindings.findChildViewById<TextView>(view, 2131231303) ?: missingView(2131231303)
                val textView3 = ViewBindings.findChildViewById<TextView>(view, 2131231342) ?: missingView(2131231342)
                val imageView5 = ViewBindings.findChildViewById<ImageView>(view, 2131231415) ?: missingView(2131231415)
                val imageView6 = ViewBindings.findChildViewById<ImageView>(view, 2131231425) ?: missingView(2131231425)
                val textView4 = ViewBindings.findChildViewById<TextView>(view, 2131231461) ?: missingView(2131231461)
                val constraintLayout1 = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131231536) ?: missingView(2131231536)
                val swipeRefreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, 2131231544) ?: missingView(2131231544)
                val pinkTopFadingRecyclerView = ViewBindings.findChildViewById<PinkTopFadingRecyclerView>(view, 2131231656) ?: missingView(2131231656)
                // The argument order must match the YourStoryBinding constructor. Every view here
                // is non-null, because each lookup either returned a view or threw.
                return YourStoryBinding(root, imageView, constraintLayout, textView, textView1, root, imageView1, imageView2, imageView3, editText, imageView4, textView2, textView3, imageView5, imageView6, textView4, constraintLayout1, swipeRefreshLayout, pinkTopFadingRecyclerView)
            }
            1 -> {
                val viewModelStore = screen.viewModelStore
                val factory = screen.defaultViewModelProviderFactory
                val extras = screen.defaultViewModelCreationExtras
                val host = ComponentHost(viewModelStore, factory, extras)
                // The key is built from the class's qualified name, so a local or anonymous class,
                // which has none, is rejected before any lookup.
                val modelClass = ApiRepository::class
                val name = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key follows ViewModelProvider's default key format, for example
                // androidx.lifecycle.ViewModelProvider.DefaultKey:app.ui.ApiRepository.
                return host.getOrCreateViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$name") as ApiRepository
            }
            else -> {
                // Any kind other than 0 and 1 finishes the screen, and Unit is returned so the
                // call still yields a value.
                screen.finish()
                return Unit
            }
        }
    }
}
