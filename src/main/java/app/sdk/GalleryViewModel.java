/*
 * Abstract class holding only a zero constant and a load-time static initializer.
 */
package app.sdk;

import androidx.lifecycle.M_2;

public abstract class GalleryViewModel {

    public static final int ZERO = 0;

    static {
        String simpleName = GalleryViewModel.class.getSimpleName();
        new M_2(15, simpleName);
    }
}
