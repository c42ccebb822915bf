package results

import app.events.ResultStatus

/** Told the status that a pending call ended with. */
interface ResultCallback {
    fun setResult(status: ResultStatus)
}
