package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The app's background executor for ad callbacks under this name. */
public final class zzbzw {
    public static final ExecutorService zzf = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "ad-callbacks");
        thread.setDaemon(true);
        return thread;
    });

    private zzbzw() {
    }
}
