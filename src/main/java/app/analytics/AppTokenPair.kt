package app.analytics

/** The account token and application id that a batch of analytics events belongs to (a map key). */
data class AppTokenPair(val accessToken: String?, val applicationId: String)
