/*
 * Shows a popup on top of BasePopup with R.layout.item_photo_coltalypian as its layout, and can
 * shake the popup's root view sideways. popBinding is a Lazy built from a factory that holds this
 * popup, so the view binding is first created when startShakeAnimation asks for its root. The
 * animation it builds is kept in shakeAnimation, and an AnimationEndListener given this popup is
 * attached to it.
 */
package app.ui;

import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import app.anim.AnimationEndListener;
import app.binding.PopWindowBinding;
import app.popup.BasePopup;
import strings.StringDecoder;

import dev.bright.ultra.space.expert.ImageAlbumScreen;
import dev.bright.ultra.space.expert.R;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AlbumPopupWindow extends BasePopup {

    public final Lazy popBinding;
    public TranslateAnimation shakeAnimation;

    public static final int STABILITY = 0;

    public AlbumPopupWindow(ImageAlbumScreen imageAlbumScreen) {
        super(imageAlbumScreen);
        StringDecoder.decode("");

        androidx.activity.d_2 factory = new androidx.activity.d_2(this, 5);
        this.popBinding = LazyKt.lazy(factory);
    }

    private final PopWindowBinding getPopWindowBinding() {
        return (PopWindowBinding) this.popBinding.getValue();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.item_photo_coltalypian;
    }

    @Override
    public final void startShakeAnimation() {
        // The root moves only on the x axis, by up to 30 px. CycleInterpolator(1.0f) takes the
        // offset out to +30, back through 0 to -30 and home again within one 800 ms cycle.
        // repeatCount 2 plays the cycle three times, about 2.4 s in all.
        TranslateAnimation aAnimation = new TranslateAnimation(0.0f, 30.0f, 0.0f, 0.0f);
        aAnimation.setDuration(800L);
        aAnimation.setInterpolator(new CycleInterpolator(1.0f)); // 摇晃
        aAnimation.setRepeatMode(Animation.RESTART);
        aAnimation.setRepeatCount(2);
        aAnimation.setAnimationListener(new AnimationEndListener(this, 2));
        shakeAnimation = aAnimation;
        getPopWindowBinding().root.startAnimation(shakeAnimation);
    }
}
