/*
 * One-argument callback for PinkProfilesScreen whose mode decides how the received value is
 * applied. Mode 0 takes a File, 1 a name String, 2 an image URL String, 3 an Integer type, and any
 * other mode an Integer count. Each branch casts the value to that type and then updates the
 * screen's fields or its binding views. Every branch returns the Unit value.
 */
package app.ui;

import android.widget.ImageView;

import app.billing.DialogHelper;
import strings.StringDecoder;
import dev.bright.ultra.space.expert.PinkProfilesScreen;

import java.io.File;

public final class PinkProfilesCallback implements G5.l_2 {
    public final int mode;
    public final PinkProfilesScreen screen;

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                PinkProfilesScreen handleChangedDateFileFunc = this.screen;
                File file = (File) value;
                int requestCode = PinkProfilesScreen.REQUEST_CODE;
                // A non-null file shows the dialog and passes a lambda that runs ProfileFileLoader
                // for this screen and file to P5.v_2.j, together with
                // androidx.lifecycle.U_2.b(screen). A null file skips loading and passes string
                // resource 2131820815 to M1.B_2.b instead.
                if (file != null) {
                    DialogHelper.showForActivity(handleChangedDateFileFunc);
                    P5.v_2.j(androidx.lifecycle.U_2.b(handleChangedDateFileFunc), null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, cont) -> new ProfileFileLoader(handleChangedDateFileFunc, file).load(cont), 3);
                } else {
                    M1.B_2.b(handleChangedDateFileFunc.getString(2131820815));
                }
                break;
            case 1:
                PinkProfilesScreen handleChangedInfoNameFunc = this.screen;
                String name = (String) value;
                // The name is stored on the screen before the view text is set, so currentName and
                // nameView hold the same string.
                handleChangedInfoNameFunc.currentName = name;
                handleChangedInfoNameFunc.getBinding().nameView.setText(name);
                break;
            case 2:
                PinkProfilesScreen handleChangedInfoPairFunc = this.screen;
                String imageUrl = (String) value;
                int pairRequestCode = PinkProfilesScreen.REQUEST_CODE;
                ImageView avatarView = handleChangedInfoPairFunc.getBinding().avatarView;
                StringDecoder.decode("");
                coil.image.ImageLoader imageLoader = coil.image.ImageLoaderProvider.getImageLoader(avatarView.getContext());
                app.image.request.ImageRequestConfig imageRequest = new app.image.request.ImageRequestConfig(avatarView.getContext());
                // The URL is the request data for avatarView, with an ImageTransformation added.
                // The request built by a_2.q with resource 2131165535 is queued on the ImageLoader
                // for the avatar's context.
                imageRequest.data = imageUrl;
                app.image.util.ImageRequestUtils.target(imageRequest, avatarView);
                app.image.util.ImageRequestUtils.transformations(imageRequest, new app.transform.ImageTransformation());
                coil.request.ImageRequest imageRequest2 = com.android.billingclient.api.a_2.q(imageRequest, 2131165535, imageRequest, 2131165535, imageRequest);
                ((coil.image.ImageLoadExecutor) imageLoader).enqueue(imageRequest2);
                break;
            case 3:
                PinkProfilesScreen handleChangedInfoTypeFunc = this.screen;
                Integer type = (Integer) value;
                int typeRequestCode = PinkProfilesScreen.REQUEST_CODE;
                // currentType is stored for every value, but statusView changes only for 0, 1 or
                // 2. Any other number leaves the previous text in place.
                handleChangedInfoTypeFunc.currentType = type;

                if (type == 0) {
                    handleChangedInfoTypeFunc.getBinding().statusView.setText(StringDecoder.decode(""));
                } else if (type == 1) {
                    handleChangedInfoTypeFunc.getBinding().statusView.setText(StringDecoder.decode(""));
                } else if (type == 2) {
                    handleChangedInfoTypeFunc.getBinding().statusView.setText(StringDecoder.decode(""));
                }

                break;
            default:
                PinkProfilesScreen handleFavoritedFunc = this.screen;
                Integer count = (Integer) value;
                int countRequestCode = PinkProfilesScreen.REQUEST_CODE;
                // The count is shown as its decimal text, so 12 appears as "12". The value must be
                // a non-null Integer for toString to work.
                handleFavoritedFunc.getBinding().countView.setText(count.toString());
                break;
        }
        return s5.l_2.a;
    }

    public PinkProfilesCallback(PinkProfilesScreen screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }
}
