package h2

import org.json.JSONObject

/** Told the result of a request for the signed-in user: the user's JSON ([a]) or the error ([b]). */
interface G_2 {
    fun a(user: JSONObject?)

    fun b(error: S1.m_2?)
}
