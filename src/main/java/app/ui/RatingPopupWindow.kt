/*
 * Shows a centered popup with five star views plus confirm and cancel buttons, all handled by one
 * click listener. Tapping star n stores n, gives stars two through n one background resource and
 * gives the rest another. Confirm dismisses the popup and then passes the stored count to
 * onSelected, while cancel only dismisses.
 */
package app.ui

import android.content.Context
import android.view.View
import app.databinding.RatingPopupViews
import app.popup.CenterPopupWindow
import strings.StringDecoder
import dev.bright.ultra.space.expert.R

class RatingPopupWindow(
    context: Context,
    private val onSelected: (Int) -> Unit
) : CenterPopupWindow(context), View.OnClickListener {
    /**
     * The views are resolved on first access, which happens when bindListeners or onClick first
     * touches one of them.
     */
    private val popWindowViews: RatingPopupViews by lazy { androidx.activity.d_2(this, 14).invoke() as RatingPopupViews }

    // Number of highlighted stars (1..5)
    private var selectedIndex = 5

    init {
        StringDecoder.j("")
        StringDecoder.j("")
    }

    companion object {
        const val DEFAULT_SELECTION = 0
    }

    override fun getImplLayoutId(): Int = R.layout.pop_view

    override fun onClick(v: View?) {
        when {
            // No branch changes star1's own background. A tap on it resets stars 2–5 to 2131165449
            // and records 1.
            v == popWindowViews.star1 -> {
                popWindowViews.star2.setBackgroundResource(2131165449)
                popWindowViews.star3.setBackgroundResource(2131165449)
                popWindowViews.star4.setBackgroundResource(2131165449)
                popWindowViews.star5.setBackgroundResource(2131165449)
                selectedIndex = 1
            }

            v == popWindowViews.star2 -> {
                popWindowViews.star2.setBackgroundResource(2131165450)
                popWindowViews.star3.setBackgroundResource(2131165449)
                popWindowViews.star4.setBackgroundResource(2131165449)
                popWindowViews.star5.setBackgroundResource(2131165449)
                selectedIndex = 2
            }

            v == popWindowViews.star3 -> {
                popWindowViews.star2.setBackgroundResource(2131165450)
                popWindowViews.star3.setBackgroundResource(2131165450)
                popWindowViews.star4.setBackgroundResource(2131165449)
                popWindowViews.star5.setBackgroundResource(2131165449)
                selectedIndex = 3
            }

            v == popWindowViews.star4 -> {
                popWindowViews.star2.setBackgroundResource(2131165450)
                popWindowViews.star3.setBackgroundResource(2131165450)
                popWindowViews.star4.setBackgroundResource(2131165450)
                popWindowViews.star5.setBackgroundResource(2131165449)
                selectedIndex = 4
            }

            v == popWindowViews.star5 -> {
                popWindowViews.star2.setBackgroundResource(2131165450)
                popWindowViews.star3.setBackgroundResource(2131165450)
                popWindowViews.star4.setBackgroundResource(2131165450)
                popWindowViews.star5.setBackgroundResource(2131165450)
                selectedIndex = 5
            }

            v == popWindowViews.confirmButton -> {
                // Because of this order, the popup is already closed when onSelected runs.
                this.dismiss()
                onSelected(selectedIndex)
            }

            v == popWindowViews.cancelButton -> {
                this.dismiss()
            }
        }
    }

    /**
     * All seven views share this listener. onClick tells them apart by reference, and a click from
     * any other view matches no branch and does nothing.
     */
    override fun bindListeners() {
        popWindowViews.star1.setOnClickListener(this)
        popWindowViews.star2.setOnClickListener(this)
        popWindowViews.star3.setOnClickListener(this)
        popWindowViews.star4.setOnClickListener(this)
        popWindowViews.star5.setOnClickListener(this)
        popWindowViews.confirmButton.setOnClickListener(this)
        popWindowViews.cancelButton.setOnClickListener(this)
    }
}
