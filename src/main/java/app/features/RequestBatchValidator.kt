package app.features

/** Checks a batch of SDK backend requests before it is sent: not empty, no missing request. */
object RequestBatchValidator {
    @JvmStatic
    fun validate(batch: Collection<*>) {
        require(batch.isNotEmpty()) { "Container 'requests' cannot be empty" }
        for (request in batch) {
            requireNotNull(request) { "Container 'requests' cannot contain null values" }
        }
    }
}
