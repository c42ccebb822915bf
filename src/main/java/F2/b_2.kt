package F2

import java.io.File

/**
 * The app's file callback kept under this name: told of a file once it is on disk (a downloaded
 * rule file, or one that was already there).
 */
interface b_2 {
    fun a(file: File)
}
