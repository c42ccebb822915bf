package sdk

/** Marker of the analytics SDK's parts that start a piece of its work (such as the referrer read). */
interface SdkComponent
