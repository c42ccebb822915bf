package app.widget

/**
 * Marker of the app's widget-side callbacks (the int-switched bridge class serves several
 * widgets); it declares no members of its own.
 */
interface WidgetCallback
