package app.sdk

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.SearchView.SearchAutoComplete
import androidx.appcompat.widget.Toolbar

/*
 * The AppCompat members that BackgroundTask (kinds 8 and 9) works with under short names; they are
 * not public in AppCompat, so they are read and written through their fields.
 */

private fun field(owner: Class<*>, name: String) =
    owner.getDeclaredField(name).apply { isAccessible = true }

/** Whether the search field still has to ask for the keyboard (mHasPendingShowSoftInputRequest). */
internal var SearchAutoComplete.t: Boolean
    get() = field(SearchAutoComplete::class.java, "mHasPendingShowSoftInputRequest").getBoolean(this)
    set(value) = field(SearchAutoComplete::class.java, "mHasPendingShowSoftInputRequest").setBoolean(this, value)

/** The toolbar's menu view (mMenuView), null before it has a menu. */
internal val Toolbar.o: ActionMenuView?
    get() = field(Toolbar::class.java, "mMenuView").get(this) as ActionMenuView?

/** The menu view's presenter (mPresenter, a class AppCompat keeps to its package). */
internal val ActionMenuView.H: MenuPresenterRef?
    get() = field(ActionMenuView::class.java, "mPresenter").get(this)?.let { MenuPresenterRef(it) }

/** An AppCompat menu presenter. */
internal class MenuPresenterRef(private val presenter: Any) {
    /** Opens the overflow menu. */
    fun showOverflow(): Boolean =
        presenter.javaClass.getMethod("showOverflowMenu").apply { isAccessible = true }.invoke(presenter) as Boolean
}
