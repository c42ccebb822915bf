/*
 * Keeps a Context together with the package name read from that Context and the value field of a
 * ConfigData, all captured once at construction.
 */
package app.setup;

import android.content.Context;

import app.config.ConfigData;

public final class AppSettings {
    public final Context context;
    public final String packageName;
    public final String configValue;

    public AppSettings(Context context, ConfigData config) {
        this.context = context;
        packageName = context.getPackageName();
        configValue = config.value;
    }
}
