/*
 * Builds one of two values for a RobotCollectScreen when invoked, chosen by kind. Kind 0 inflates
 * a layout and binds its children into a RobotCollectBinding. Any other kind gets a WorkViewModel
 * from the screen's view model store. The binding path checks six child views in a fixed order and
 * stops at the first missing one.
 */
package app.ui

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.RobotCollectBinding
import app.host.ComponentHost as ViewModelHost
import app.text.StringCodec
import views.ViewFinder as Utils
import dev.bright.ultra.space.expert.RobotCollectScreen

class RobotCollectInitializer(val screen: RobotCollectScreen, val kind: Int) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // Inflated without a parent, so the root is not attached and gets no layout params
                // from a container.
                val view = screen.getLayoutInflater().inflate(2131427538, null, false)
                // id of the view that is checked last, reported when missing
                var id = 2131230800
                val view1 = Utils.findChildView(view, 2131230800) as TextView?
                if (view1 != null) {
                    // Reached only after the first lookup succeeds; a root of another class throws
                    // ClassCastException here.
                    val layout = view as ConstraintLayout
                    id = 2131231003
                    val view2 = Utils.findChildView(view, 2131231003) as ImageView?
                    if (view2 != null) {
                        id = 2131231416
                        val layout1 = Utils.findChildView(view, 2131231416) as LinearLayout?
                        if (layout1 != null) {
                            id = 2131231417
                            val view3 = Utils.findChildView(view, 2131231417) as RecyclerView?
                            if (view3 != null) {
                                id = 2131231461
                                if ((Utils.findChildView(view, 2131231461) as TextView?) != null) {
                                    id = 2131231544
                                    val layout2 = Utils.findChildView(view, 2131231544) as SwipeRefreshLayout?
                                    if (layout2 != null) {
                                        // The root is passed twice, as the binding root and as one
                                        // of its fields.
                                        return RobotCollectBinding(layout, view1, layout, view2, layout1, view3, layout2)
                                    }
                                }
                            }
                        }
                    }
                }
                // id holds the lookup that returned null. If the ImageView is missing, id is
                // 2131231003 and its resource name ends the message.
                val resourceName = view.getResources().getResourceName(id)
                throw NullPointerException(StringCodec.decode("") + resourceName)
            }
            else -> {
                // The host uses the screen's own store, factory and creation extras.
                val host = ViewModelHost(screen.viewModelStore, screen.defaultViewModelProviderFactory, screen.defaultViewModelCreationExtras)
                val kClass = WorkViewModel::class
                val s = kClass.qualifiedName
                // qualifiedName is null for local and anonymous classes, which cannot provide a
                // key.
                if (s == null) {
                    throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                }
                // The key is a fixed prefix plus the class name, so every request for
                // WorkViewModel from this store uses the same key.
                return host.getOrCreateViewModel(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + s) as WorkViewModel
            }
        }
    }
}
