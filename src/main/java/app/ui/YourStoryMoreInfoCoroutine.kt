/*
 * Branches on a LoadResult the caller already holds for ContentViewModel. For a LoadSuccess, the
 * String value and a parseResponse type go to a_2.h. That result is cast to HttpModel<String> and
 * given to handleResponse, with RobotInfoLoader and ForwardStringLambda bound to ref. A TextValue
 * is passed to ref.mutableItems.g, and any other subtype throws InvalidStateError.
 */
package app.ui

import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import com.android.billingclient.api.a_2
import dev.bright.ultra.space.expert.`YourStoryCacheData$getMoreInformation$1$1$invokeSuspend$$inlined$parseResponse$1`
import dev.bright.ultra.space.expert.iubg.HttpModel
import app.errors.InvalidStateError
import app.http.handleResponse as promiseWithSever

suspend fun contentViewModelForPromise(
    maybeOne: LoadResult,
    ref: ContentViewModel,
) {
    when (maybeOne) {
        is LoadSuccess -> {
            // value must be a String, or the cast throws ClassCastException.
            val parsed: Any = a_2.h(
                maybeOne.value as String,
                `YourStoryCacheData$getMoreInformation$1$1$invokeSuspend$$inlined$parseResponse$1`().type
            )
            (parsed as HttpModel<String>).promiseWithSever(RobotInfoLoader(ref, null), ForwardStringLambda(4, ref, null))
        }
        is TextValue -> ref.mutableItems.g(maybeOne.value)
        else -> throw InvalidStateError()
    }
}
