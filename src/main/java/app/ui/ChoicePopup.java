/*
 * Builds a popup whose texts, icon visibility and body click action are picked by an integer mode
 * given at construction. The constructor stores mode, value and callback, and bindViews later
 * reads mode and value to fill seven child views found in the popup's content view. getMaxWidth
 * caps the popup at 80% of the screen width. bindViews needs every one of those child views to
 * exist and throws a NullPointerException naming the first missing one, so the resource id from
 * getImplLayoutId and the child ids must stay in step.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import functions.Supplier;
import app.popup.BasePopup;
import app.util.AppUtil;
import strings.StringDecoder;
import views.ViewFinder;

public final class ChoicePopup extends BasePopup {

    /**
     * Mode value 0 has no case in bindViews, so a popup in this mode keeps the layout's own texts
     * and its body gets no click listener.
     */
    public static final int DEFAULT_MODE = 0;
    /**
     * Supplier handed in by the creator and kept for the popup's lifetime. bindViews itself never
     * calls it, though the click listeners it creates receive this popup.
     */
    public final Supplier callback;
    public final int mode;
    /**
     * Number shown in the times text with a minus sign in front, in modes 3 and 4 only. For
     * example, value 5 shows as "-5" and value -2 shows as "--2".
     */
    public final int value;

    /**
     * Arguments come in the order mode, value, supplier, context, which differs from the field
     * order. n becomes mode and n2 becomes value, so swapping them makes bindViews pick the wrong
     * case.
     */
    public ChoicePopup(int n, int n2, Supplier supplier, Activity context) {
        super(context);

        StringDecoder.decode("");
        StringDecoder.decode("");

        mode = n;
        value = n2;
        callback = supplier;
    }

    @Override
    public int getImplLayoutId() {
        // Constant resource id handed to BasePopup. Every child id looked up in bindViews must
        // exist inside it, or bindViews throws.
        return 2131427554;
    }

    private final int getPopCustomMaxWidth() {
        // Multiplies the screen width by 0.8 and the int cast truncates toward zero. For example,
        // 1081 pixels gives 864.8, which becomes 864.
        return (int) (AppUtil.getScreenWidth() * 0.8);
    }

    @Override
    public int getMaxWidth() {
        return getPopCustomMaxWidth();
    }

    @Override
    public final void bindViews() {
        // Each lookup below runs only if the previous view was found, and missingId is moved on
        // just before each lookup. After a failed lookup it therefore holds exactly the id that
        // came back null.
        View popupView = getPopupImplView();

        // Id of the view currently looked up; reported if that view is missing
        int missingId = 2131231370;
        ImageView imgIcon2 = (ImageView) ViewFinder.findChildViewById(popupView, 2131231370);
        if (imgIcon2 != null) {
            missingId = 2131231371;
            TextView txtTimes = (TextView) ViewFinder.findChildViewById(popupView, 2131231371);
            if (txtTimes != null) {
                missingId = 2131231372;
                LinearLayout bodyLayout = (LinearLayout) ViewFinder.findChildViewById(popupView, 2131231372);
                if (bodyLayout != null) {
                    missingId = 2131231374;
                    ImageView btnClose = (ImageView) ViewFinder.findChildViewById(popupView, 2131231374);
                    if (btnClose != null) {
                        missingId = 2131231375;
                        // Only the presence of this view is checked; no reference to it is kept.
                        if ((ImageView) ViewFinder.findChildViewById(popupView, 2131231375) != null) {
                            missingId = 2131231376;
                            TextView txtMessage = (TextView) ViewFinder.findChildViewById(popupView, 2131231376);
                            if (txtMessage != null) {
                                missingId = 2131231377;
                                TextView txtTitle = (TextView) ViewFinder.findChildViewById(popupView, 2131231377);
                                if (txtTitle != null) {
                                    // This cast works only if the popup content view is a
                                    // LinearLayout; otherwise it throws ClassCastException after
                                    // all the children were found.
                                    LinearLayout container = (LinearLayout) popupView;

                                    StringDecoder.decode("");

                                    // The close button gets its listener before the switch, so it
                                    // works in every mode, including modes with no case.
                                    btnClose.setOnClickListener(new ButtonClickListener(this, 0));

                                    int mode = this.mode;
                                    int value = this.value;

                                    // Cases 2 to 10 each set the title, message and times text and
                                    // give the body a ButtonClickListener with its own code. Any
                                    // other mode, including 0 and 1, leaves all three texts
                                    // untouched and the body without a listener.
                                    switch (mode) {
                                        case 2:
                                            txtTitle.setText(getContext().getString(2131820979));
                                            txtMessage.setText(getContext().getString(2131820981));
                                            txtTimes.setText(getContext().getString(2131820980));
                                            bodyLayout.setOnClickListener(new ButtonClickListener(this, 7));
                                            break;

                                        case 3:
                                            // Only modes 3 and 4 make the icon visible (0 is
                                            // View.VISIBLE) and show the value instead of a string
                                            // resource. Other modes leave the icon's visibility as
                                            // the layout sets it.
                                            imgIcon2.setVisibility(0);
                                            txtTitle.setText(getContext().getString(2131820929));
                                            txtMessage.setText(getContext().getString(2131820928));
                                            txtTimes.setText("-" + value);
                                            bodyLayout.setOnClickListener(new ButtonClickListener(this, 9));
                                            break;

                                        case 4:
                                            imgIcon2.setVisibility(0);
                                            txtTitle.setText(getContext().getString(2131820899));
                                            txtMessage.setText(getContext().getString(2131820913));
                                            txtTimes.setText("-" + value);
                                            bodyLayout.setOnClickListener(new ButtonClickListener(this, 5));
                                            break;

                                        case 5:
                                            txtTitle.setText(getContext().getString(2131820935));
                                            txtMessage.setText(getContext().getString(2131820886));
                                            txtTimes.setText(getContext().getString(2131820819));
                                            bodyLayout.setOnClickListener(new ButtonClickListener(this, 3));
                                            break;

                                        case 6:
                                            txtTitle.setText(getContext().getString(2131820839));
                                            txtMessage.setText(getContext().getString(2131820838));
                                            txtTimes.setText(getContext().getString(2131820823));
                                            bodyLayout.setOnClickListener(new ButtonClickListener(this, 1));
                                            break;

                                        case 7:
                                            txtTitle.setText(getContext().getString(2131820837));
                                            txtMessage.setText(getContext().getString(2131820840));
                                            txtTimes.setText(getContext().getString(2131820823));
                                            bodyLayout.setOnClickListener(new ButtonClickListener(this, 4));
                                            break;

                                        case 8:
                                            txtTitle.setText(getContext().getString(2131820835));
                                            txtMessage.setText(getContext().getString(2131820834));
                                            txtTimes.setText(getContext().getString(2131820823));
                                            bodyLayout.setOnClickListener(new ButtonClickListener(this, 2));
                                            break;

                                        case 9:
                                            txtTitle.setText(getContext().getString(2131820918));
                                            txtMessage.setText(getContext().getString(2131820917));
                                            txtTimes.setText(getContext().getString(2131820789));
                                            bodyLayout.setOnClickListener(new ButtonClickListener(this, 8));
                                            break;

                                        case 10:
                                            txtTitle.setText(getContext().getString(2131820818));
                                            txtMessage.setText(getContext().getString(2131820817));
                                            txtTimes.setText(getContext().getString(2131820819));
                                            bodyLayout.setOnClickListener(new ButtonClickListener(this, 6));
                                            break;
                                    }

                                    // The success path returns here; falling out of the nested
                                    // checks means one of the views was null.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Turns the id of the missing view into its resource name and appends it to the
        // StringDecoder text, so the exception names the view that is absent.
        String missingResName = popupView.getResources().getResourceName(missingId);
        throw new NullPointerException(StringDecoder.decode("") + missingResName);
    }
}
