package androidx.lifecycle

import android.app.Application
import android.content.Context
import base.BaseActivity
import app.callback.ClickHandler
import app.ui.CreditsPopup
import app.ui.DailyRewardPopup
import app.ui.InputPopupWindow
import dev.bright.ultra.space.expert.PinkApp
import dev.bright.ultra.space.expert.akd.DailyRewardModel

/**
 * The app's own helper kept under this package name. An instance is picked by [kind]:
 * 15 names an attribution SDK class's log tag ([tag]), 29 is the app-wide holder
 * (`PinkApp.startupLock`). The static members give the application, the server's
 * full-feature flag, and the input, currency and daily-reward popups.
 */
class M_2(@JvmField val kind: Int, @JvmField val tag: String?) {

    constructor(kind: Int) : this(kind, null)

    companion object {
        /** Full-feature flag sent with the user data (1 = on); 0 until the user data arrives. */
        @Volatile
        private var featureFlag: Int = 0

        /** The running application. */
        @JvmStatic
        fun c(): Application = PinkApp.instance!!

        /** True once the server has switched the full feature set on. */
        @JvmStatic
        fun e(): Boolean = featureFlag == 1

        /** Keeps the full-feature flag from the user data. */
        @JvmStatic
        fun j(flag: Int) {
            featureFlag = flag
        }

        /** Text input popup; the trimmed, non-blank text goes to [onSubmit]. */
        @JvmStatic
        fun f(context: Context, onSubmit: (String) -> Unit) {
            InputPopupWindow(context, onSubmit).show()
        }

        /** Currency pack popup listing [items]; the picked pack goes to [onItemSelected]. */
        @JvmStatic
        fun g(context: Context, items: List<Any>, onItemSelected: (Any) -> Unit) {
            CreditsPopup(context, items, onItemSelected).show()
        }

        /** Daily reward popup for [model]; [showBonus] also offers the bonus by ad. */
        @JvmStatic
        fun h(context: Context, model: DailyRewardModel, showBonus: Boolean, listener: ClickHandler) {
            DailyRewardPopup(context as BaseActivity, model, showBonus, listener).show()
        }
    }
}
