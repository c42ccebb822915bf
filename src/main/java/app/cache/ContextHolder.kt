package app.cache

import android.content.Context

/** Holds the context that a cache works in (its files go under that context's cache folder). */
open class ContextHolder(@JvmField val context: Context?)
