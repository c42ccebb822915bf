package app.auth

/** The permissions of a login reply, split by their status: granted, declined and expired. */
class PermissionLists {
    var granted: List<String> = emptyList()
    var declined: List<String> = emptyList()
    var expired: List<String> = emptyList()
}
