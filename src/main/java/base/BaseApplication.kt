package base

import android.app.Application

/** Base of the app's Application class (the app's start is in its subclass). */
open class BaseApplication : Application()
