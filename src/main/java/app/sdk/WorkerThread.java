/*
 * A HandlerThread that builds its Handler on first use, under the thread's own lock, bound to its
 * looper. start must be called first, because getLooper returns null until the thread is alive.
 */
package app.sdk;

import android.os.Handler;
import android.os.HandlerThread;

public final class WorkerThread extends HandlerThread {
    public Handler handler;


    public WorkerThread(String name) {
        super(name);
    }

    public Handler getHandler() {
        synchronized (this) {
            if (handler == null) {
                handler = new Handler(getLooper());
            }
        }
        return handler;
    }

}
