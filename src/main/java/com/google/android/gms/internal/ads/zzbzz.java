package com.google.android.gms.internal.ads;

import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** The app's watcher of a background future under this name: a failure is logged under the task's name. */
public final class zzbzz {
    private zzbzz() {
    }

    public static void zza(Future<?> future, String taskName) {
        zzbzw.zzf.execute(() -> {
            try {
                future.get();
            } catch (ExecutionException e) {
                Log.w("Ads", taskName + " failed", e.getCause());
            } catch (CancellationException e) {
                Log.w("Ads", taskName + " was cancelled");
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
    }
}
