// Stand-in for Google's user messaging platform (UMP; not served here): an error code and text
// that become a FormError.
package consentform

import consent.FormError

class FormErrorInfo(private val code: Int, private val text: String) {
    fun toError(): FormError = FormError(code, text)
}
