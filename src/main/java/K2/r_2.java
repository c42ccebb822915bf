package K2;

import androidx.core.os.CancellationSignal;

/**
 * The cancel listener kept under this name: AndroidX's {@link CancellationSignal.OnCancelListener}
 * ({@code onCancel()}), as the app's callbacks implement it.
 */
public interface r_2 extends CancellationSignal.OnCancelListener {
}
