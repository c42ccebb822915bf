package widget;

import java.lang.reflect.Method;

// The hidden View.computeFitSystemWindows(Rect, Rect) of platforms before API 29, looked up once
// by reflection: initialized tells whether the lookup ran, method is what it found (null if none).
public final class FitWindowsCompat {
    public static boolean initialized;
    public static Method method;

    private FitWindowsCompat() {
    }
}
