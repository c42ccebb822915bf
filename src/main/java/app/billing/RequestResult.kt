package app.billing

// LoadResult and its cases under the names the reward and story-list callers use.
typealias RequestResult = LoadResult

typealias RequestSuccess = LoadSuccess

typealias RequestFailure = TextValue
