package app.menu

import android.view.MenuItem

/** A menu item under the name the app's hover callback uses. */
typealias MenuEntry = MenuItem
