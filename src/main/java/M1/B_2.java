package M1;

import app.util.ToastUtil;

/** Toast helper kept under this name: {@link #b} toasts a text in the default style. */
public final class B_2 {

    private B_2() {
    }

    public static void b(CharSequence text) {
        ToastUtil.show(text);
    }
}
