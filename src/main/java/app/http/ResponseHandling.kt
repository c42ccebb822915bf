package app.http

import analytics.AnalyticsLogger
import dev.bright.ultra.space.expert.iubg.HttpModel

/*
 * A server reply handed to its blocks, as an extension of the reply (see AnalyticsLogger.handleResponse):
 * code 2000 hands the reply's data to the success block, any other code hands the failure block the
 * message (and the code, when the block takes two values).
 */

/** Lambda blocks: success gets the data, failure the message. */
suspend fun HttpModel<*>.handleResponse(onSuccess: suspend (String) -> Unit, onFailure: suspend (String) -> Unit) {
    AnalyticsLogger.handleResponse(this, onSuccess, onFailure as Any)
}

/** A lambda for success and the app's failure block (message and code). */
suspend fun HttpModel<*>.handleResponse(onSuccess: suspend (String) -> Unit, onFailure: Any) {
    AnalyticsLogger.handleResponse(this, onSuccess, onFailure)
}

/** The app's blocks: suspend blocks or plain functions. */
suspend fun HttpModel<*>.handleResponse(onSuccess: Any, onFailure: Any) {
    AnalyticsLogger.handleResponse(this, onSuccess, onFailure)
}
