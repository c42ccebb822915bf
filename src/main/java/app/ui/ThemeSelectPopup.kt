/*
 * Shows a popup in which the user picks one of three options, and then reports the choice.
 * onPrepareView sets the bottom padding, copies initialIndex into selectedIndex, marks that
 * option's icon and registers this class as the click listener. Taps on an option move the mark
 * and update selectedIndex, and confirm closes the popup and calls the listener. popWindowViews is
 * bound from contentView on first use.
 */
package app.ui

import android.view.View
import app.popup.BasePopup
import dev.bright.ultra.space.expert.PinkApp
import dev.bright.ultra.space.expert.PinkProfilesScreen
import items.PopupViews

class ThemeSelectPopup(
    screen: PinkProfilesScreen,
    val initialIndex: Int,
    val listener: PinkProfilesCallback2
) : BasePopup(screen), View.OnClickListener {

    /**
     * Holds DEFAULT_INDEX only until onPrepareView copies initialIndex into it.
     */
    var selectedIndex: Int = DEFAULT_INDEX
    private val popWindowViews: PopupViews by lazy { PopupViews.bind(contentView) }

    override fun getImplLayoutId(): Int = 2131427551

    override fun onClick(view: View) {
        // Each branch compares the clicked view with a bound view; a view that matches none of
        // them is ignored.
        when (view) {
            popWindowViews.option1 -> {
                selectedIndex = 0
                // One icon gets the marked image and the other two the unmarked one, so exactly
                // one option shows as chosen after any tap.
                popWindowViews.icon1.setImageResource(2131165484)
                popWindowViews.icon2.setImageResource(2131165485)
                popWindowViews.icon3.setImageResource(2131165485)
            }
            popWindowViews.option2 -> {
                selectedIndex = 1
                popWindowViews.icon2.setImageResource(2131165484)
                popWindowViews.icon1.setImageResource(2131165485)
                popWindowViews.icon3.setImageResource(2131165485)
            }
            popWindowViews.option3 -> {
                selectedIndex = 2
                popWindowViews.icon3.setImageResource(2131165484)
                popWindowViews.icon1.setImageResource(2131165485)
                popWindowViews.icon2.setImageResource(2131165485)
            }
            popWindowViews.confirmButton -> {
                dismiss()
                // The popup is dismissed first. The second argument is true only if the choice
                // changed: with initialIndex 1, tapping option3 and confirming gives (2, true),
                // and tapping option2 gives (1, false).
                listener(selectedIndex, selectedIndex != initialIndex)
            }
        }
    }

    override fun onPrepareView() {
        val root = popWindowViews.root
        // Only the bottom padding gets a new value, PinkApp.statusBarHeight; the other three are
        // taken from the root's left, top and right.
        root.setPadding(
            popWindowViews.root.left,
            popWindowViews.root.top,
            popWindowViews.root.right,
            PinkApp.statusBarHeight
        )
        selectedIndex = initialIndex
        // An initialIndex outside 0 to 2 marks no icon, but selectedIndex still holds it, so
        // confirming without a tap returns it with false.
        when (initialIndex) {
            0 -> popWindowViews.icon1.setImageResource(2131165484)
            1 -> popWindowViews.icon2.setImageResource(2131165484)
            2 -> popWindowViews.icon3.setImageResource(2131165484)
        }
        popWindowViews.option1.setOnClickListener(this)
        popWindowViews.option2.setOnClickListener(this)
        popWindowViews.option3.setOnClickListener(this)
        popWindowViews.confirmButton.setOnClickListener(this)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
