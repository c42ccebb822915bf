/*
 * A two-argument callback for PinkSetScreen. Both kinds show the screen's dialog, then pass a
 * coroutine built from the two strings and the screen's view model to P5.v_2.j along with the view
 * model's scope. Kind 0 builds a PinkSetSaveCoroutine, and any other kind builds a
 * PinkSetLoadCoroutine.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import app.billing.DialogHelper
import dev.bright.ultra.space.expert.PinkSetScreen

class PinkSetSearchAction(val screen: PinkSetScreen, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val name = first as String
                val colors = second as String
                DialogHelper.showForActivity(screen)
                val viewModel = screen.getViewModel()
                P5.v_2.j(viewModel.viewModelScope, null, PinkSetSaveCoroutine(name, colors, viewModel, null), 3)
                Unit
            }
            else -> {
                val name = first as String
                val colors = second as String
                DialogHelper.showForActivity(screen)
                val viewModel = screen.getViewModel()
                // The argument order differs from the save branch: colors comes before name here.
                P5.v_2.j(viewModel.viewModelScope, null, PinkSetLoadCoroutine(colors, name, viewModel, null), 3)
                Unit
            }
        }
    }
}
