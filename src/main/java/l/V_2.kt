package l

/** AndroidX's callback of a font loaded from resources, under this short name. */
typealias V_2 = androidx.core.content.res.ResourcesCompat.FontCallback
