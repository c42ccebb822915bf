package base

import androidx.appcompat.app.AppCompatActivity

/** Base of the app's screens: an AppCompatActivity (ViewBinding and view models are the screens' own). */
open class BaseActivity : AppCompatActivity()
