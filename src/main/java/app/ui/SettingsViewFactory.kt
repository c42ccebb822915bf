/*
 * Produces one of three results chosen by id, returned as Any, so callers cast it according to the
 * id they passed. Id 0 inflates the settings layout, checks each required view and packs the views
 * into a SettingsBinding, throwing on the first id that is missing. Id 1 fetches
 * RobotContentViewModel from the screen's ViewModelStore. Any other id shows a loading dialog,
 * launches a settings job on the view model's scope and returns Unit.
 */
package app.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import app.billing.DialogHelper
import databinding.SettingsBinding
import strings.StringDecoder
import views.ViewFinder
import dev.bright.ultra.space.expert.R
import dev.bright.ultra.space.expert.UserSessionSettingsScreen
import coroutines.launch

class SettingsViewFactory(
    private val screen: UserSessionSettingsScreen,
    private val id: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (id) {
            0 -> {
                // The layout is inflated with no parent and attachToRoot false, so the caller must
                // attach the returned root itself.
                val view = screen.layoutInflater.inflate(R.layout.settings, null, false)

                // The views are checked in order, and the first one that is absent throws through
                // missingId with its resource name.
                val cacheButton = ViewFinder.findView(view, R.id.cacheid) as LinearLayout?
                    ?: return missingId(view, R.id.cacheid)

                val cacheIcon = ViewFinder.findView(view, R.id.cacheicon) as ImageView?
                    ?: return missingId(view, R.id.cacheicon)

                val cacheLabel = ViewFinder.findView(view, R.id.cachelabel) as TextView?
                    ?: return missingId(view, R.id.cachelabel)

                // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                val screenHost = view as ConstraintLayout

                val version = ViewFinder.findView(view, R.id.version) as ImageView?
                    ?: return missingId(view, R.id.version)

                // versionlabel, keepoldid and logoupdate are only checked for presence here and
                // are not passed to the binding.
                ViewFinder.findView(view, R.id.versionlabel) as TextView?
                    ?: return missingId(view, R.id.versionlabel)

                val changelogButton = ViewFinder.findView(view, R.id.changelogid) as LinearLayout?
                    ?: return missingId(view, R.id.changelogid)

                ViewFinder.findView(view, R.id.keepoldid) as TextView?
                    ?: return missingId(view, R.id.keepoldid)

                val keepOldButton = ViewFinder.findView(view, R.id.keepoldicon) as LinearLayout?
                    ?: return missingId(view, R.id.keepoldicon)

                val keepOldLabel = ViewFinder.findView(view, R.id.keeplabel) as TextView?
                    ?: return missingId(view, R.id.keeplabel)

                val updateToggle = ViewFinder.findView(view, R.id.updateid) as TextView?
                    ?: return missingId(view, R.id.updateid)

                val languageButton = ViewFinder.findView(view, R.id.languageid) as LinearLayout?
                    ?: return missingId(view, R.id.languageid)

                val languageLabel = ViewFinder.findView(view, R.id.languageideSelect) as TextView?
                    ?: return missingId(view, R.id.languageideSelect)

                ViewFinder.findView(view, R.id.logoupdate) as TextView?
                    ?: return missingId(view, R.id.logoupdate)

                // The arguments are positional and must follow the SettingsBinding constructor
                // order; the root is passed twice, once as the root and once as a second field.
                SettingsBinding(
                    screenHost,
                    cacheButton,
                    cacheIcon,
                    cacheLabel,
                    screenHost,
                    version,
                    changelogButton,
                    keepOldButton,
                    keepOldLabel,
                    updateToggle,
                    languageButton,
                    languageLabel
                )
            }

            1 -> {
                // The provider is built from the same store, factory and creation extras that the
                // screen's default ViewModelProvider uses.
                val provider = y3.e_2(
                    screen.viewModelStore,
                    screen.defaultViewModelProviderFactory,
                    screen.defaultViewModelCreationExtras
                )

                val type = RobotContentViewModel::class
                // A local or anonymous class has no qualifiedName, which is why the throw below
                // exists.
                var key = type.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // This prefix matches AndroidX ViewModelProvider's default key, so any default
                // lookup of this type through the same store returns the same instance.
                key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + key

                provider.q(type, key) as RobotContentViewModel
            }

            else -> {
                DialogHelper.showLoading(screen)
                val viewModel = screen.viewModel
                // selectedIndex is read at the moment invoke runs, not when the factory is
                // created.
                viewModel.viewModelScope.launch(block = SessionSettingsJob(screen.selectedIndex, viewModel, null))
                // This branch returns Unit explicitly, because the when expression must yield a
                // value.
                Unit
            }
        }
    }

    // Reports a view of the inflated layout that could not be found.
    private fun missingId(view: View, id: Int): Nothing {
        // getResourceName throws Resources.NotFoundException if the id does not belong to these
        // resources.
        val resourceName = view.resources.getResourceName(id)
        // The message is the decoded prefix followed by the full package-qualified resource name.
        throw NullPointerException(StringDecoder.decode("") + resourceName)
    }
}
