package unit;

import kotlin.Unit;

/** Kotlin's Unit value under the holder name some of the app's coroutine classes read it from. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
