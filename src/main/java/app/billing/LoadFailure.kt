package app.billing

// The failed case of LoadResult under the names its callers use: it is TextValue (the error text).
typealias LoadFailure = TextValue
