package viewcompat

// The window insets that the app's copied AppCompat code passes around: androidx's WindowInsetsCompat.
typealias Insets = androidx.core.view.WindowInsetsCompat

// A window-insets listener of that code: androidx's OnApplyWindowInsetsListener.
typealias InsetsListener = androidx.core.view.OnApplyWindowInsetsListener
