/*
 * Wraps the request map in a BatchWriteTask, passes it to E0.a and branches on the LoadResult that
 * comes back. For a LoadSuccess, the String value and a parseResponse type go to a_2.h. That
 * result is cast to HttpModel<String> and handled by handleResponse, with SysLoginSaver and
 * SendStringLambda bound to ref. A TextValue is passed to ref.mutableAlert.g, and any other result
 * throws InvalidStateError.
 */
package app.ui

import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import com.android.billingclient.api.a_2
import com.google.android.gms.internal.play_billing.E0
import dev.bright.ultra.space.expert.`SysLoginCacheData$sysLogin$1$invokeSuspend$$inlined$parseResponse$1`
import dev.bright.ultra.space.expert.iubg.HttpModel
import app.errors.InvalidStateError
import app.http.handleResponse as promiseWithSever

suspend fun counterViewModelForPromise(
    ref: CounterViewModel,
    request: HashMap<String, Any?>,
) {
    val manyNone = E0.a(BatchWriteTask(request, null, 17)) as LoadResult
    when (manyNone) {
        is LoadSuccess -> {
            // value must be a String here, or the cast throws ClassCastException before anything
            // is handled.
            val parsed: Any = a_2.h(
                manyNone.value as String,
                `SysLoginCacheData$sysLogin$1$invokeSuspend$$inlined$parseResponse$1`().type
            )
            (parsed as HttpModel<String>).promiseWithSever(SysLoginSaver(ref)::invoke, SendStringLambda(ref, null, 4))
        }
        is TextValue -> ref.mutableAlert.g(manyNone.value)
        else -> throw InvalidStateError()
    }
}
