package g6;

/**
 * Whether the Conscrypt TLS provider can be used: its classes are on the class path, it is
 * available, and its version is 2.1.0 or later. Read once, by reflection.
 */
public final class h_2 {
    public static final boolean d = conscryptSupported();

    private h_2() {
    }

    private static boolean conscryptSupported() {
        try {
            ClassLoader loader = h_2.class.getClassLoader();
            Class<?> conscrypt = Class.forName("org.conscrypt.Conscrypt", false, loader);
            if (!(Boolean) conscrypt.getMethod("isAvailable").invoke(null)) {
                return false;
            }
            Object version = conscrypt.getMethod("version").invoke(null);
            Class<?> versionClass = version.getClass();
            int major = (Integer) versionClass.getMethod("major").invoke(version);
            int minor = (Integer) versionClass.getMethod("minor").invoke(version);
            return major > 2 || (major == 2 && minor >= 1);
        } catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
            return false;
        }
    }
}
