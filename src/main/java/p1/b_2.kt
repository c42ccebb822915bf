package p1

import okhttp3.OkHttpClient

// The OkHttp client holder that SingletonFactory kind 27 builds; nothing calls a member of it.
class b_2(val client: OkHttpClient)
