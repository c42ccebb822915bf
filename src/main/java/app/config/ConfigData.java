package app.config;

/** The ad settings value that the settings provider hands to AppSettings (read as {@link #value}). */
public final class ConfigData {
    public final String value;

    public ConfigData(String value) {
        this.value = value;
    }
}
