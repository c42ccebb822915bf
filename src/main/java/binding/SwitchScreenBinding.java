/*
 * Binds activity_content_switch. bind finds the one view with id img_cross, keeps it as the
 * TextView startButton and wraps it with the FrameLayout root. inflate builds the layout before
 * binding it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import dev.bright.ultra.space.expert.R;

/**
 * View binding of the layout {@code activity_content_switch}: its root and the views of it that the code looks up, found by id
 * (written as the generated view bindings are).
 */
public final class SwitchScreenBinding {
    public final FrameLayout root;

    public final TextView startButton;

    public SwitchScreenBinding(FrameLayout rootView, TextView startButton) {
        this.root = rootView;
        this.startButton = startButton;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static SwitchScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SwitchScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_content_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If img_cross is absent, the break leaves id on it and the NullPointerException carries its
     * resource name. If a view with that id is not a TextView, the assignment throws
     * ClassCastException instead.
     */
    public static SwitchScreenBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.img_cross;
            TextView startButton = rootView.findViewById(id);
            if (startButton == null) {
                break missingId;
            }
            // The root must be a FrameLayout for this cast to succeed.
            return new SwitchScreenBinding((FrameLayout) rootView, startButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
