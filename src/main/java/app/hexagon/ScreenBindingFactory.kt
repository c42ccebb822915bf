/*
 * Builds objects on demand for BlueHexagonRecordScreen, choosing by kind. Kind 0 inflates the
 * record layout without a parent, checks four required children and returns a RecordScreenBinding,
 * or throws NullPointerException naming the first missing id. Every other kind returns the
 * screen's DeviceIdentifier view model, taken from the screen's own ViewModelStore with its
 * default factory and creation extras.
 */
package app.hexagon

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecordScreenBinding
import functions.Supplier
import app.host.ComponentHost
import strings.StringDecoder
import views.ViewFinder
import dev.bright.ultra.space.expert.ui.d.BlueHexagonRecordScreen

class ScreenBindingFactory(val screen: BlueHexagonRecordScreen, val kind: Int) :
    Supplier {
    override fun create(): Any {
        // Only 0 is matched explicitly; every other value, negative ones included, takes the view
        // model branch.
        when (this.kind) {
            0 -> {
                val screen = this.screen
                val i = BlueHexagonRecordScreen.INITIAL_STATE
                // Inflated with a null parent and attachToRoot false, so the returned view is
                // detached until the screen adds it.
                val inflate = screen.getLayoutInflater().inflate(2131427530, null, false)
                // Id of the first view that is not found, reported in the exception
                var missingId = 2131230857
                val findViewById = ViewFinder.findChildViewById(
                    inflate,
                    2131230857
                ) as RecyclerView?
                if (findViewById != null) {
                    // The root is cast as soon as the first child is found, so a
                    // non-ConstraintLayout root throws ClassCastException before the remaining
                    // lookups.
                    val layout = inflate as ConstraintLayout
                    missingId = 2131231003
                    val imageView = ViewFinder.findChildViewById(
                        inflate,
                        2131231003
                    ) as ImageView?
                    if (imageView != null) {
                        missingId = 2131231076
                        val content = ViewFinder.findChildViewById(
                            inflate,
                            2131231076
                        ) as FrameLayout?
                        if (content != null) {
                            missingId = 2131231544
                            val refreshLayout = ViewFinder.findChildViewById(
                                inflate,
                                2131231544
                            ) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout?
                            if (refreshLayout != null) {
                                // The root ConstraintLayout fills two constructor slots, alongside
                                // the content frame, image, RecyclerView and SwipeRefreshLayout.
                                return RecordScreenBinding(
                                    content,
                                    imageView,
                                    layout,
                                    layout,
                                    findViewById,
                                    refreshLayout
                                )
                            }
                        }
                    }
                }
                // Same reporting as the fragment: the name of the first id that was not found is
                // appended to the decoded prefix.
                val resourceName = inflate.getResources().getResourceName(missingId)
                throw NullPointerException(StringDecoder.decode("") + resourceName)
            }

            else -> {
                val screen2 = this.screen
                val i6 = BlueHexagonRecordScreen.INITIAL_STATE
                // Built from the screen's own store, factory and extras, so repeated calls on the
                // same screen reach the same stored view model instead of a new one.
                val host = ComponentHost(
                    screen2.viewModelStore,
                    screen2.defaultViewModelProviderFactory,
                    screen2.defaultViewModelCreationExtras
                )
                val kClass = DeviceIdentifier::class
                var canonicalName = kClass.qualifiedName
                if (canonicalName != null) {
                    // The key uses the AndroidX default-key prefix plus the class's qualified
                    // name, so it matches the instance an ordinary ViewModelProvider lookup by
                    // class would return from the same store.
                    return host.getOrCreateViewModel(
                        kClass,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName
                    ) as DeviceIdentifier
                }
                // Reached only when qualifiedName is null, which Kotlin returns for local and
                // anonymous classes.
                throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            }
        }
    }
}
