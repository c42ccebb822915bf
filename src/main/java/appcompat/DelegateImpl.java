package appcompat;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

// The window state of an activity's AppCompat delegate that its insets listener works on: the
// action mode bar, the decor content root, the guard view drawn under the status bar, and the two
// rects reused on each insets pass.
public class DelegateImpl {
    public Context context;
    public ViewGroup subDecor;
    public View modeBar;
    public View statusGuard;
    public Rect insetRect;
    public Rect fitRect;
    public boolean keepsTopInset;

    public DelegateImpl(Context context, ViewGroup subDecor) {
        this.context = context;
        this.subDecor = subDecor;
    }
}
