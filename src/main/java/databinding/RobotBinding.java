package databinding;

import android.view.View;

/** Views of a robot card row, filled in by the adapter after it looks them up; {@code kind} names the row type. */
public final class RobotBinding {
    public final int kind;
    public View root;
    public View firstActionImage;
    public View secondActionImage;
    public View thirdActionImage;
    public View avatarImage;
    public View firstTagText;
    public View secondTagText;
    public View thirdTagText;
    public View fourthTagText;
    public View firstBadgeImage;
    public View nameText;
    public View secondBadgeImage;

    public RobotBinding(int kind) {
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }
}
