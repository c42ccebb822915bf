package D2

/** The transport runtime's uploader, as far as the app's callbacks reach it: [i] is its event store. */
class m_2(@JvmField val i: Any?)
