package app.platform

import android.content.Context
import app.base.AppUtils

/** Where the analytics SDK's code finds the application it runs in. */
object SdkEnvironment {
    @JvmStatic
    fun getApplicationContext(): Context = AppUtils.getApp().applicationContext
}
