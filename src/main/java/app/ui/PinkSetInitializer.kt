/*
 * Serves as a no-argument factory for PinkSetScreen, and its mode picks the job. Mode 0 inflates a
 * layout and binds its child views into a ViewBindingBase, and mode 1 fetches the screen's
 * PinkSetViewModel2. Modes 2 and 3 call DialogHelper.showLoading and launch a coroutine, and any
 * other mode calls ClassHelper.open. The result is the binding, the ViewModel or Unit, so callers
 * must cast it to what their mode returns. The mode is fixed at construction, so an instance
 * always does the same job.
 */
package app.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.common.ClassHelper
import strings.StringDecoder
import app.databinding.ViewBindingBase
import app.billing.DialogHelper
import views.ViewFinder
import dev.bright.ultra.space.expert.PinkSetScreen
import kotlinx.coroutines.Dispatchers
import coroutines.launch

class PinkSetInitializer(
    private val screen: PinkSetScreen,
    private val mode: Int
) : () -> Any {

    override fun invoke(): Any {
        when (mode) {
            0 -> {
                // Inflated with no parent, so the caller must attach the returned view itself and
                // the root gets no layout params from a parent.
                val inflate = screen.layoutInflater.inflate(2131427537, null, false)
                // Binds the layout, failing with the id of the first missing child view
                var missingId = 2131230899
                // Each lookup sets missingId first, so when the chain stops at the first null
                // child, missingId holds that child's id. For example, if the second text view is
                // absent, missingId is 2131230915 when control reaches the throw.
                val firstText = ViewFinder.findChild(inflate, 2131230899) as TextView?
                if (firstText != null) {
                    missingId = 2131230915
                    val secondText = ViewFinder.findChild(inflate, 2131230915) as TextView?
                    if (secondText != null) {
                        // The inflated root must itself be a LinearLayout, or this cast throws
                        // ClassCastException before any later child is checked.
                        val root = inflate as LinearLayout
                        missingId = 2131230993
                        val thirdText = ViewFinder.findChild(inflate, 2131230993) as TextView?
                        if (thirdText != null) {
                            missingId = 2131231003
                            val firstImage = ViewFinder.findChild(inflate, 2131231003) as ImageView?
                            if (firstImage != null) {
                                missingId = 2131231038
                                val fourthText = ViewFinder.findChild(inflate, 2131231038) as TextView?
                                if (fourthText != null) {
                                    missingId = 2131231119
                                    val secondImage = ViewFinder.findChild(inflate, 2131231119) as ImageView?
                                    if (secondImage != null) {
                                        missingId = 2131231120
                                        val divider = ViewFinder.findChild(inflate, 2131231120) as View?
                                        if (divider != null) {
                                            missingId = 2131231121
                                            val firstLayout = ViewFinder.findChild(inflate, 2131231121) as LinearLayout?
                                            if (firstLayout != null) {
                                                missingId = 2131231177
                                                val fifthText = ViewFinder.findChild(inflate, 2131231177) as TextView?
                                                if (fifthText != null) {
                                                    missingId = 2131231297
                                                    val thirdImage = ViewFinder.findChild(inflate, 2131231297) as ImageView?
                                                    if (thirdImage != null) {
                                                        missingId = 2131231298
                                                        val secondLayout = ViewFinder.findChild(inflate, 2131231298) as LinearLayout?
                                                        if (secondLayout != null) {
                                                            missingId = 2131231461
                                                            if ((ViewFinder.findChild(inflate, 2131231461) as TextView?) != null) {
                                                                missingId = 2131231621
                                                                val sixthText = ViewFinder.findChild(inflate, 2131231621) as TextView?
                                                                if (sixthText != null) {
                                                                    // Reached only when every lookup in the chain
                                                                    // succeeded.
                                                                    return ViewBindingBase(
                                                                        root, firstText, secondText, root, thirdText,
                                                                        firstImage, fourthText, secondImage, divider, firstLayout,
                                                                        fifthText, thirdImage, secondLayout, sixthText
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the id into its package:type/entry name for the exception
                // message, and throws Resources.NotFoundException if the id is unknown.
                val resourceName = inflate.resources.getResourceName(missingId)
                throw NullPointerException(StringDecoder.decode("") + resourceName)
            }
            1 -> {
                val viewModelStore = screen.viewModelStore
                val factory = screen.defaultViewModelProviderFactory
                val defaultViewModelCreationExtras = screen.defaultViewModelCreationExtras
                // Built from the screen's own store, factory and creation extras, so the ViewModel
                // lives as long as the screen's ViewModelStore and survives configuration changes.
                val provider = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)
                val modelClass = PinkSetViewModel2::class
                val name = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // This key matches the default key that ViewModelProvider.get(Class) uses, so the
                // instance is shared with any plain get of PinkSetViewModel2 on the same store.
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass.java)
            }
            2 -> {
                DialogHelper.showLoading(screen)
                val scope = screen.lifecycleScope
                // lifecycleScope ties the work to the screen's lifecycle, so it is cancelled when
                // the screen is destroyed, while Dispatchers.IO keeps it off the main thread.
                scope.launch(Dispatchers.IO, block = ScreenIoCoroutine(screen, null))
                return Unit
            }
            3 -> {
                DialogHelper.showLoading(screen)
                val pinkSetViewModel2 = screen.viewModel
                val viewModelScope = pinkSetViewModel2.viewModelScope
                // Launched in the ViewModel's scope instead, so the work outlives a configuration
                // change and is cancelled only when the ViewModel is cleared.
                viewModelScope.launch(block = ViewModelTaskCoroutine(pinkSetViewModel2, null))
                return Unit
            }
            else -> {
                ClassHelper.open(screen)
                return Unit
            }
        }
    }
}
