package app.common

/**
 * Marker of the app's shared callback classes that also act as components (factories, builders,
 * listeners in one int-switched class); it declares no members of its own.
 */
interface Component
