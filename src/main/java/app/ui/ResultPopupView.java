/*
 * Popup view that shows an image loaded from the title string, the position, the total, the
 * position with a minus sign, a composed line of text and two buttons. The constructor stores the
 * values and sets up a holder for the bound views. p fills each view from those fields and
 * attaches a ClickHandler to each button.
 */
package app.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;
import app.databinding.PopWindowViews;
import strings.StringDecoder;

public final class ResultPopupView extends O4.i_2 {
    public static final int DEFAULT_TYPE = 0;

    public final String title;
    public final ScreenActionHandler callback;
    /**
     * getPopWindowViews reads this holder through getValue and casts the result to PopWindowViews.
     * The holder is built from androidx.activity.d_2 with this view and 21.
     */
    public final s5.LazyValue viewsHolder;
    public final int position;
    public final int total;

    public ResultPopupView(Context context, int position, int total, String title, ScreenActionHandler rateAppDialogCallback) {
        super(context);
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        this.position = position;
        this.total = total;
        this.title = title;
        this.callback = rateAppDialogCallback;
        this.viewsHolder = new s5.LazyValue(new androidx.activity.d_2(this, 21));
    }

    private final PopWindowViews getPopWindowViews() {
        return (PopWindowViews) this.viewsHolder.getValue();
    }

    @Override
    public int getImplLayoutId() {
        return 2131427528;
    }

    @Override
    public final void p() {
        ImageView avatarView = getPopWindowViews().imageView;
        StringDecoder.decode("");
        coil.image.ImageLoader imageLoader = coil.image.ImageLoaderProvider.getImageLoader(avatarView.getContext());
        app.image.request.ImageRequestConfig imageRequest = new app.image.request.ImageRequestConfig(avatarView.getContext());
        // title is used as the image data, not as visible text. The request built by a_2.q with
        // resource 2131165395 is queued on the image view's ImageLoader.
        imageRequest.data = this.title;
        app.image.util.ImageRequestUtils.target(imageRequest, avatarView);
        coil.request.ImageRequest imageRequest2 = com.android.billingclient.api.a_2.q(imageRequest, 2131165395, imageRequest, 2131165395, imageRequest);
        ((coil.image.ImageLoadExecutor) imageLoader).enqueue(imageRequest2);
        TextView positionView = getPopWindowViews().positionView;
        int position = this.position;
        positionView.setText(String.valueOf(position));
        getPopWindowViews().totalView.setText(String.valueOf(this.total));
        // The delta is the position text with a leading minus sign. For example, position 7 shows
        // "-7" and position 0 shows "-0".
        getPopWindowViews().deltaView.setText("-" + position);
        // The pieces go to the builder from M1.p_2.h(listContainer) in this order: string
        // resources and decoded strings, a space, resource 2131165522 through b, another space,
        // then more text. d() is called only after the last piece.
        M1.p_2 snackbar = M1.p_2.h(getPopWindowViews().listContainer);
        snackbar.a(getContext().getString(2131820806));
        snackbar.a(getContext().getString(2131820978));
        snackbar.a(StringDecoder.decode(""));
        snackbar.a(getContext().getString(2131820791));
        snackbar.a(StringDecoder.decode(""));
        snackbar.a(getContext().getString(2131820809));
        snackbar.a(" ");
        snackbar.b(2131165522);
        snackbar.a(" ");
        snackbar.a(getContext().getString(2131820856));
        snackbar.a(StringDecoder.decode(""));
        snackbar.d();
        // The two buttons get ClickHandler instances that differ only in the second argument: 0
        // for the left button and 1 for the right.
        getPopWindowViews().leftButton.setOnClickListener(new ClickHandler(this, 0));
        getPopWindowViews().rightButton.setOnClickListener(new ClickHandler(this, 1));
    }
}
