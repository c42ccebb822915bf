package platform;

import Y5.s_2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.collections.MapsKt;

public abstract class PlatformNames {
    public static final CopyOnWriteArraySet subscribers = new CopyOnWriteArraySet();
    public static final Map platformNames;

    // Logger names keyed by class or package name.
    static {
        Map linkedHashMap = new LinkedHashMap();
        Package clientPackage = s_2.class.getPackage();
        String packageName = clientPackage != null ? clientPackage.getName() : null;
        if (packageName != null) {
            linkedHashMap.put(packageName, "OkHttp");
        }
        linkedHashMap.put(s_2.class.getName(), "");
        linkedHashMap.put(f6.f_2.class.getName(), "");
        linkedHashMap.put(b6.d_2.class.getName(), "okhttp.TaskRunner");
        linkedHashMap.put("okhttp3.mockwebserver.MockWebServer", "okhttp.MockWebServer");
        platformNames = MapsKt.toMap(linkedHashMap);
    }
}
