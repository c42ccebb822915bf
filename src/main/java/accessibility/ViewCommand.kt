package accessibility

import android.view.View

/** An accessibility action on a view: [dismissView] swipes [child] away; false when it can't. */
interface ViewCommand {
    fun dismissView(child: View): Boolean
}
