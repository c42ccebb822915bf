package g6;

/** Whether the BouncyCastle JSSE provider is on the class path. Read once. */
public final class e_2 {
    public static final boolean d = bouncyCastlePresent();

    private e_2() {
    }

    private static boolean bouncyCastlePresent() {
        try {
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, e_2.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
