/*
 * Implements a no-argument function for the storehouse screen whose work depends on the action
 * code. Code 0 clears the stored list and the views that show it. Code 1 inflates the layout and
 * builds a RobotStorehouseBinding from its child views, failing loudly if any is absent. Any other
 * code obtains a MessageViewModel2 kept in the screen's own ViewModelStore. The result is typed
 * Any, so callers must cast it to Unit, the binding or the view model to match the code they
 * passed.
 */
package app.ui

import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.billing.PrefKeys
import app.billing.PreferenceEditor
import databinding.RobotStorehouseBinding as ActivityStorehouseScreenBinding
import app.host.ComponentHost
import app.text.decode
import views.ViewFinder
import dev.bright.ultra.space.expert.RobotStorehouseScreen

class StorehouseScreenInitializer(
    val screen: RobotStorehouseScreen,
    val action: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (action) {
            0 -> {
                // Clears the stored list and hides the views that depend on it
                PreferenceEditor(0).putString(PrefKeys.storehouseListKey, "")
                // A fresh empty list is passed, so the adapter shows nothing, matching the cleared
                // preference.
                screen.flexAdapter.setItems(ArrayList<Any>())
                // Visibility 8 is View.GONE, so these three views stop taking layout space rather
                // than just becoming invisible.
                screen.binding.summaryText.visibility = 8
                screen.binding.startAutomaticBtn.visibility = 8
                screen.binding.rightDivider.visibility = 8
                Unit
            }
            1 -> {
                // Inflated with a null parent and attachToRoot false, so the view is not attached
                // anywhere and is only wrapped by the binding built below.
                val view = screen.layoutInflater.inflate(2131427543, null, false)
                // Id of the first child view that could not be found
                var missingId = 2131230913
                // Lookups run in a fixed order, and missingId is set to each id just before its
                // lookup. If one returns null, the nested ifs fall through with missingId naming
                // exactly that view; for example, a missing header leaves the header id and never
                // reports the first image.
                val leadingImage = ViewFinder.findChild<ImageView>(view, 2131230913)
                if (leadingImage != null) {
                    // The root is cast without a check, so a layout whose root is not a
                    // LinearLayout throws ClassCastException here, before the remaining lookups.
                    val root = view as LinearLayout
                    missingId = 2131230992
                    val headerLayout = ViewFinder.findChild<ConstraintLayout>(view, 2131230992)
                    if (headerLayout != null) {
                        missingId = 2131230995
                        val middleImage = ViewFinder.findChild<ImageView>(view, 2131230995)
                        if (middleImage != null) {
                            missingId = 2131231003
                            val trailingImage = ViewFinder.findChild<ImageView>(view, 2131231003)
                            if (trailingImage != null) {
                                missingId = 2131231076
                                val popupContainer = ViewFinder.findChild<FrameLayout>(view, 2131231076)
                                if (popupContainer != null) {
                                    missingId = 2131231397
                                    val titleText = ViewFinder.findChild<TextView>(view, 2131231397)
                                    if (titleText != null) {
                                        missingId = 2131231438
                                        val firstList = ViewFinder.findChild<RecyclerView>(view, 2131231438)
                                        if (firstList != null) {
                                            missingId = 2131231441
                                            val inputText = ViewFinder.findChild<EditText>(view, 2131231441)
                                            if (inputText != null) {
                                                missingId = 2131231443
                                                // This view and the last one checked are only tested
                                                // for presence; neither is passed to the binding
                                                // constructor.
                                                if (ViewFinder.findChild<TextView>(view, 2131231443) != null) {
                                                    missingId = 2131231444
                                                    val secondList = ViewFinder.findChild<RecyclerView>(view, 2131231444)
                                                    if (secondList != null) {
                                                        missingId = 2131231586
                                                        val thirdList = ViewFinder.findChild<RecyclerView>(view, 2131231586)
                                                        if (thirdList != null) {
                                                            missingId = 2131231587
                                                            if (ViewFinder.findChild<TextView>(view, 2131231587) != null) {
                                                                // The root LinearLayout fills both the first and the
                                                                // third constructor arguments.
                                                                return ActivityStorehouseScreenBinding(
                                                                    root,
                                                                    leadingImage,
                                                                    root,
                                                                    headerLayout,
                                                                    middleImage,
                                                                    trailingImage,
                                                                    popupContainer,
                                                                    titleText,
                                                                    firstList,
                                                                    inputText,
                                                                    secondList,
                                                                    thirdList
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
                // getResourceName throws Resources.NotFoundException for an unknown id, which
                // would surface instead of the exception below.
                val resourceName = view.resources.getResourceName(missingId)
                // Reached only when some lookup returned null, and the message ends with the
                // resource name of that missing view, so the failure points at the exact layout
                // entry.
                throw NullPointerException("".decode() + resourceName)
            }
            else -> {
                // The store, factory and creation extras all come from the screen, so the view
                // model lives in that screen's store rather than any other owner's.
                val viewModelStoreOwner = screen.viewModelStore
                val factory = screen.defaultViewModelProviderFactory
                val creationExtras = screen.defaultViewModelCreationExtras
                val componentHost = ComponentHost(viewModelStoreOwner, factory, creationExtras)
                val viewModelClass = MessageViewModel2::class
                // qualifiedName is null for local and anonymous classes, which is why such a class
                // fails here with IllegalArgumentException.
                val className = viewModelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key depends only on the class name, so every call for this screen uses the
                // same key and looks up the same store entry.
                componentHost.getOrCreateViewModel(
                    viewModelClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".plus(className)
                ) as MessageViewModel2
            }
        }
    }
}
