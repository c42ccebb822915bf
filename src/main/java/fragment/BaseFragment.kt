package fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Base of the app's fragments: a Fragment whose subclasses may override the one-argument onViewCreated. */
open class BaseFragment : Fragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
    }

    /** True once the fragment is added to its activity. */
    fun isReady(): Boolean = isAdded

    /** The activity the fragment is attached to, or null when it is not attached. */
    fun getHostActivity(): FragmentActivity? = activity

    /** Called once the fragment's view is created. */
    open fun onViewCreated(view: View) {
    }
}
