package share

// The type of the contact intent of the me tab: it carries an addressee list, a subject and a
// text, which is a mail message, so mail apps are the ones offered in the chooser.
object ShareHelper {
    @JvmField
    val mimeType: String = "message/rfc822"
}
