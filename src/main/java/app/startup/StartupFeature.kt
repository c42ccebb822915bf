package app.startup

/** The SDK's start-up part, switched on by the server (its work runs as SizedCache(5)). */
class StartupFeature
