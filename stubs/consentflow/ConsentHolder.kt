// Stand-in for Google's user messaging platform (UMP; not served here): the one consent state of
// the app and the component that gives it.
package consentflow

import android.content.Context
import consent.ConsentComponent
import consent.ConsentState

object ConsentHolder {
    @JvmStatic
    lateinit var consentState: ConsentState

    @JvmStatic
    fun component(context: Context): ConsentComponent {
        val appContext = context.applicationContext
        return object : ConsentComponent {
            override fun provideConsentState(): ConsentState = synchronized(ConsentHolder) {
                if (!::consentState.isInitialized) {
                    consentState = ConsentState(appContext)
                }
                consentState
            }
        }
    }
}
