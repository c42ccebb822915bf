// Stand-in for Google's user messaging platform (UMP; not served here): gives the consent state.
package consent

interface ConsentComponent {
    fun provideConsentState(): ConsentState
}
