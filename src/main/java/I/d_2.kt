package I

import android.os.Bundle
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat

/**
 * The app's commit-content callback kept under this name: AndroidX's
 * [InputConnectionCompat.OnCommitContentListener] (`onCommitContent`), handed on to [g].
 */
interface d_2 : InputConnectionCompat.OnCommitContentListener {

    fun g(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean =
        g(inputContentInfo, flags, opts)
}
