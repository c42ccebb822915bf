package sdk

import android.content.Context
import app.base.AppUtils

/** Where the analytics SDK's code finds the application it runs in. */
object SdkContext {
    @JvmStatic
    fun applicationContext(): Context = AppUtils.getApp().applicationContext
}
