/*
 * Lazy value factory for ServiceMessageScreen, picked by kind. Kind 0 inflates the screen layout
 * and checks each required child view; the first missing one raises a NullPointerException naming
 * its resource, and when all are found it returns a ServiceMessageBinding. Any other kind returns
 * the HomeViewModel from the screen's own ViewModelStore, so repeated calls share one instance.
 */
package app.home

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dev.bright.ultra.space.expert.R
import dev.bright.ultra.space.expert.ui.c.ServiceMessageScreen
import app.host.ComponentHost as ControlHandle
import g5.ServiceMessageBinding
import strings.StringDecoder
import views.ViewFinder

class ServiceMessageFactory(
    private val screen: ServiceMessageScreen,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val result = when (kind) {
            0 -> {
                val inflated = screen.layoutInflater.inflate(R.layout.service_message_screen, null, false)
                // The root must be a ConstraintLayout; it is passed twice to the binding.
                val bodyCard2 = inflated as ConstraintLayout
                val videoTitleLabel = ViewFinder.findChildViewById(inflated, R.id.callMediaRow) as ImageView?
                if (videoTitleLabel == null) {
                    val missingId = inflated.getResources().getResourceName(R.id.callMediaRow)
                    throw NullPointerException(StringDecoder.decode("") + missingId)
                }
                val controlLayer3 = ViewFinder.findChildViewById(inflated, R.id.gameRootContainer) as FrameLayout?
                if (controlLayer3 == null) {
                    val missingId = inflated.getResources().getResourceName(R.id.gameRootContainer)
                    throw NullPointerException(StringDecoder.decode("") + missingId)
                }
                val streamBody = ViewFinder.findChildViewById(inflated, R.id.linkageOpenButton) as TextView?
                if (streamBody == null) {
                    val missingId = inflated.getResources().getResourceName(R.id.linkageOpenButton)
                    throw NullPointerException(StringDecoder.decode("") + missingId)
                }
                val listViewMessages = ViewFinder.findChildViewById(inflated, R.id.page_list) as RecyclerView?
                if (listViewMessages == null) {
                    val missingId = inflated.getResources().getResourceName(R.id.page_list)
                    throw NullPointerException(StringDecoder.decode("") + missingId)
                }
                val refreshLayout = ViewFinder.findChildViewById(inflated, R.id.agreementContent) as SwipeRefreshLayout?
                if (refreshLayout == null) {
                    val missingId = inflated.getResources().getResourceName(R.id.agreementContent)
                    throw NullPointerException(StringDecoder.decode("") + missingId)
                }
                // The constructor takes the views in a fixed order that differs from the order of
                // the lookups.
                ServiceMessageBinding(controlLayer3, videoTitleLabel, bodyCard2, bodyCard2, listViewMessages, refreshLayout)
            }

            else -> {
                val viewModelStore = screen.viewModelStore
                val defaultViewModelProviderFactory = screen.defaultViewModelProviderFactory
                val defaultViewModelCreationExtras = screen.defaultViewModelCreationExtras
                // Uses the screen's store, its default factory and its creation extras, so the
                // model lives as long as the screen's store.
                val localProvider = ControlHandle(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
                val modelClass = HomeViewModel::class
                // Local and anonymous classes have no qualified name, so they are rejected here.
                val canonicalName = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key follows the androidx ViewModelProvider default-key format, so the same
                // store entry is found on every call.
                localProvider.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName)
                    as HomeViewModel
            }
        }
        return result
    }
}
