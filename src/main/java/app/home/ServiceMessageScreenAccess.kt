/*
 * Each property and the function forward straight to one of ServiceMessageScreen's own getters or
 * setters, so reading or setting them here keeps no state of its own.
 */
package app.home

import app.gallery.PagedAdapter
import dev.bright.ultra.space.expert.ui.c.ServiceMessageScreen
import g5.ServiceMessageBinding

// The message inbox's state under the names its callbacks (ServiceMessageCallback) use.

internal var ServiceMessageScreen.isLoading: Boolean
    get() = isLoading()
    set(value) = setLoading(value)

internal var ServiceMessageScreen.isFirstLaunch: Boolean
    get() = isFirstLaunch()
    set(value) = setFirstLaunch(value)

internal fun ServiceMessageScreen.binding(): ServiceMessageBinding = binding

internal val ServiceMessageScreen.pagedAdapter: PagedAdapter
    get() = getAdapter()
