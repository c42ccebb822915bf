package com.google.android.material.datepicker

import android.app.Activity
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.billing.DialogHelper
import app.ui.ContentSwitchLoader
import app.ui.RewardPopupView
import app.ui2.TaggedHolder
import dev.bright.ultra.space.expert.ContentSwitchActivity
import dev.bright.ultra.space.expert.PinkHomeScreen
import dev.bright.ultra.space.expert.R
import floatwindow.FloatWindowHelper
import kotlinx.coroutines.launch
import robot.RobotListFragment

/**
 * The app's click listener kept under this package name; [kind] picks what a click does:
 * 3 starts the content switch, 5 closes the reward popup, 7 opens the gallery tab from the
 * robot tab, 8 and 9 close their screen, 13 to 15 hand a floating entry's click to its action.
 */
class k_2(private val target: Any?, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            3 -> {
                // Content switch: load the remote user and config, then open home or sign-in
                val activity = target as ContentSwitchActivity
                activity.sessionResetPending = true
                DialogHelper.showForActivity(activity)
                activity.lifecycleScope.launch { ContentSwitchLoader(activity).load() }
            }
            5 -> (target as RewardPopupView).dismiss()
            7 -> {
                val fragment = target as RobotListFragment
                val activity = fragment.activity as PinkHomeScreen? ?: return
                activity.binding.bottomNavigation.setSelectedItemId(R.id.nav_home)
            }
            8, 9 -> (target as Activity).finish()
            13 -> runAction((target as TaggedHolder).extra2, view)
            14 -> runAction((target as FloatWindowHelper).clickAction, view)
            else -> runAction((target as TaggedHolder).callback, view)
        }
    }

    private fun runAction(action: Any?, view: View) {
        when (action) {
            is View.OnClickListener -> action.onClick(view)
            is Runnable -> action.run()
            is Function0<*> -> action.invoke()
            is Function1<*, *> -> {
                @Suppress("UNCHECKED_CAST")
                (action as (View) -> Any?).invoke(view)
            }
        }
    }
}
