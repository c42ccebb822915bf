// Stand-in for Google's user messaging platform (UMP; not served here): why a form failed.
package consent

class FormError(val errorCode: Int, val message: String)
