package monitor

import events.EventRequest

/** An event the app reports through the attribution SDK (Singular.trackEvent). */
class MonitorEvent @JvmOverloads constructor(
    name: String?,
    attributes: String? = null,
    timestamp: Long = System.currentTimeMillis()
) : EventRequest(name, attributes, timestamp)
