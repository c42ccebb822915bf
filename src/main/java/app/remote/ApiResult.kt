package app.remote

import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.TextValue

// LoadResult and its cases under the names the config refresh uses.
typealias ApiResult = LoadResult

typealias ApiSuccess = LoadSuccess

typealias ApiError = TextValue
