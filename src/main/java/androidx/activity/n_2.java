package androidx.activity;

// Edge-to-edge display under the short name the screens call: n_2.a(activity) is EdgeToEdge.enable(activity).
public final class n_2 {

    private n_2() {
    }

    public static void a(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
