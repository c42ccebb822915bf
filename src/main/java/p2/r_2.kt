package p2

/** A login request as the login client keeps it while it runs. */
open class r_2
