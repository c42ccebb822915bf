package base

import android.app.Application
import android.content.Context

/** Base of the app's Application: keeps the running instance for code that needs the app context. */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
    }

    companion object {
        /** The running application, set when it is created. */
        @JvmStatic
        var app: BaseApplication? = null
            private set

        /** The application context; fails before the application is created. */
        @JvmStatic
        fun appContext(): Context =
            app?.applicationContext ?: throw IllegalStateException("The application is not created yet")
    }
}
