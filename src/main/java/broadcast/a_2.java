package broadcast;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/**
 * One registration of the local broadcast manager: the filter {@code a}, the receiver {@code b},
 * whether it is in the broadcast being matched ({@code c}) and whether it has been unregistered
 * ({@code d}).
 */
public final class a_2 {
    public final IntentFilter a;
    public final BroadcastReceiver b;
    public boolean c;
    public boolean d;

    public a_2(BroadcastReceiver receiver, IntentFilter filter) {
        this.b = receiver;
        this.a = filter;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(128);
        builder.append("Receiver{");
        builder.append(b);
        builder.append(" filter=");
        builder.append(a);
        if (d) {
            builder.append(" DEAD");
        }
        builder.append("}");
        return builder.toString();
    }
}
