package app.text

// Hidden-string call written as an extension ("...".decode()); hands back the text it is called on.
fun String.decode(): String = this
