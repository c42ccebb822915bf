package app.setup;

/** A fresh, empty settings holder; ServiceFactory hands out a new one on each call. No caller reads members of it. */
public final class ConfigHolder {
}
