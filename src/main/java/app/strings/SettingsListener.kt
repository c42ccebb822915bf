package app.strings

/** Told each time the SDK's server settings were fetched. */
open class SettingsListener {
    /** [settings] is the fetched settings object (app.settings.FetchedSettings). */
    open fun onSettings(settings: Any) {}
}
