package app.errors

// Thrown where a result matches none of the cases the code handles (a when with no matching branch).
class InvalidStateError : NoWhenBranchMatchedException()
