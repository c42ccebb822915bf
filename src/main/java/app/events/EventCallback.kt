package app.events

import actions.ActionRunnable
import app.billing.PrivacyCache

/**
 * Click actions of the gallery tab, run when tapped; [kind] selects the action.
 * 26: the tab's floating offer (shown when the privacy config has a policy link) opens that link
 * in the browser, as the stories tab's floating offer does with its own link.
 */
class EventCallback(private val owner: Any, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            else -> ActionRunnable(owner, 26, PrivacyCache.getPolicyText() ?: "").run()
        }
    }
}
