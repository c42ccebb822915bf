/*
 * Builds a new AppSettings on each zzb call. It first asks the context provider for a Context,
 * then asks the settings provider for a ConfigData, casting each result. A provider that returns
 * another type fails with ClassCastException before any AppSettings is built.
 */
package app.setup;

import android.content.Context;

import com.google.android.gms.internal.ads.zzche;
import com.google.android.gms.internal.ads.zzchs;
import com.google.android.gms.internal.ads.zzher;

import app.config.ConfigData;

public final class AppSettingsFactory implements zzher {

    public final zzche contextProvider;
    public final zzchs settingsProvider;

    public AppSettingsFactory(zzche contextProvider, zzchs settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object zzb() {
        Context context = (Context) this.contextProvider.zzb();
        ConfigData config = (ConfigData) this.settingsProvider.zzb();
        return new AppSettings(context, config);
    }
}
