package adutil

import android.util.JsonWriter

/** Writes its parameters into a JSON object being written. */
interface JsonParamsWriter {
    fun writeParams(writer: JsonWriter)
}
