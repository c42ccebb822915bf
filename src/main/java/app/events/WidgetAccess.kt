package app.events

import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuHostHelper
import com.google.android.material.behavior.SwipeDismissBehavior
import java.util.concurrent.CopyOnWriteArrayList

/*
 * The Toolbar, MenuHostHelper and SwipeDismissBehavior members that EventStore reads under short
 * names; they are not public in AppCompat, Core and Material, so they are read through their fields.
 */

private fun field(owner: Class<*>, name: String) =
    owner.getDeclaredField(name).apply { isAccessible = true }

/** The toolbar's menu host (mMenuHostHelper), which keeps its menu providers. */
internal val Toolbar.U: MenuHostHelper
    get() = field(Toolbar::class.java, "mMenuHostHelper").get(this) as MenuHostHelper

/** The host's menu providers (mMenuProviders). */
internal val MenuHostHelper.b: CopyOnWriteArrayList<*>
    get() = field(MenuHostHelper::class.java, "mMenuProviders").get(this) as CopyOnWriteArrayList<*>

/** The directions a view may be swiped away in (swipeDirection: 0 start to end, 1 end to start, 2 any). */
internal val SwipeDismissBehavior<*>.d: Int
    get() = field(SwipeDismissBehavior::class.java, "swipeDirection").getInt(this)
