// Stand-in for Google's user messaging platform (UMP; not served here): a call on the form's
// bridge, run on the web view's thread. Kind 0 presents the form.
package consentform

class BridgeTask(private val bridge: FormBridge?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> bridge?.present()
        }
    }
}
