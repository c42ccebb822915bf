package fragment.app

import androidx.fragment.app.FragmentManager

/** The fragment manager's logging switch under the app's name. */
object DailyRewardHolder {
    /** True when fragment logging is on for [level] (android.util.Log levels). */
    @JvmStatic
    fun isSupportPagerClass(level: Int): Boolean = FragmentManager.isLoggingEnabled(level)
}
