/*
 * Two-argument callback for PinkProfilesScreen with two modes chosen by kind. In both modes the
 * second argument is a Boolean flag. When it is true, a dialog is shown and
 * SaveRepository.postMessage is called; otherwise an image_load_error toast appears.
 */
package app.ui

import app.billing.DialogHelper
import app.util.ToastUtil
import dev.bright.ultra.space.expert.PinkProfilesScreen
import dev.bright.ultra.space.expert.R

class PinkProfilesCallback2(
    private val screen: PinkProfilesScreen,
    private val kind: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(o: Any?, o1: Any?) {
        when (kind) {
            // Kind 0 takes a String first argument and passes it positionally as postMessage's
            // first parameter.
            0 -> {
                val uri = o as String
                val granted = o1 as Boolean
                if (granted) {
                    DialogHelper.showForActivity(screen)
                    (screen.viewModelHolder.value as SaveRepository).postMessage(uri)
                } else {
                    ToastUtil.show(screen.getString(R.string.image_load_error))
                }
            }
            else -> {
                // Any other kind takes an Int and passes it by the imageIndex name, so the other
                // parameters keep their defaults.
                val index = o as Int
                val granted = o1 as Boolean
                if (granted) {
                    DialogHelper.showForActivity(screen)
                    (screen.viewModelHolder.value as SaveRepository).postMessage(imageIndex = index)
                } else {
                    ToastUtil.show(screen.getString(R.string.image_load_error))
                }
            }
        }
    }
}
