/*
 * Handles the privacy data load for SysLoginViewModel. On success, the body and the type from the
 * parse-response class are turned into an HttpModel<String>. That model is dispatched with
 * PrivacyModelSaver for success and SendStringLambda in mode 2 for errors. A TextValue's message
 * goes to the view model's alert, and any other result type throws InvalidStateError.
 */
package app.ui

import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue
import app.errors.InvalidStateError
import analytics.AnalyticsLogger
import com.android.billingclient.api.a_2
import dev.bright.ultra.space.expert.`SysLoginCacheData$getPrivacyData$1$1$invokeSuspend$$inlined$parseResponse$1` as SysLoginCacheDataGetPrivacyDataParseResponse
import dev.bright.ultra.space.expert.iubg.HttpModel
import app.ui.SendStringLambda as SysLoginErrorHandler

internal suspend fun privacyDataCoroutine(result: LoadResult, vm: SysLoginViewModel) {
  if (result is LoadSuccess) {
    AnalyticsLogger.dispatch(
        a_2.h(
            result.value as String,
            SysLoginCacheDataGetPrivacyDataParseResponse().type) as HttpModel<String>,
        PrivacyModelSaver(vm, null),
        SysLoginErrorHandler(vm, null, 2))
  } else if (result is TextValue) {
    vm.mutableAlert.h(result.message)
  } else {
    throw InvalidStateError()
  }
}
