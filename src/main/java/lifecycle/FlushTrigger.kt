package lifecycle

/** Asks the tracker ([target]) to send what its dispatcher holds (BackgroundTask kind 3). */
class FlushTrigger(@JvmField val target: Any)
