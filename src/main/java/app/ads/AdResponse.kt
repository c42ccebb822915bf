package app.ads

/**
 * A loaded ad's response as the ad callbacks hand it on: any object (the ads library is a
 * stand-in here and fills no ad, so none arrives).
 */
typealias AdResponse = Any
