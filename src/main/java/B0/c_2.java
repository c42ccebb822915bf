package B0;

import kotlin.NoWhenBranchMatchedException;

/** Thrown where a switch over an enum meets a value it does not handle (Kotlin's own exception). */
public final class c_2 extends NoWhenBranchMatchedException {

    public c_2() {
        super();
    }
}
