package app.menu

import androidx.appcompat.view.menu.MenuBuilder

/** AppCompat's menu model under the name the app's hover callback uses. */
typealias MenuModel = MenuBuilder
