package fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/** Base of the app's fragments: a Fragment whose subclasses may override the one-argument onViewCreated. */
open class BaseFragment : Fragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
    }

    /** Called once the fragment's view is created. */
    open fun onViewCreated(view: View) {
    }
}
