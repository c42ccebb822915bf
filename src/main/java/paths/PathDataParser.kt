package paths

import android.graphics.Path
import androidx.core.graphics.PathParser

/** Turns SVG path data ("M 0,0 L 1,1") into a [Path]. */
object PathDataParser {
    @JvmStatic
    fun parse(pathData: String): Path = PathParser.createPathFromPathData(pathData)
}
