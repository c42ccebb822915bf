/*
 * Builds, once at class load, a read-only map from OkHttp class or package names to logger names,
 * and keeps a shared set of subscribers. The set is copy-on-write, so iterating it while entries
 * are added or removed does not throw.
 */
package platform;

import okhttp3.OkHttpClient;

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
        Package clientPackage = OkHttpClient.class.getPackage();
        // getPackage can return null, and in that case the "OkHttp" entry for the package is left
        // out.
        String packageName = clientPackage != null ? clientPackage.getName() : null;
        if (packageName != null) {
            linkedHashMap.put(packageName, "OkHttp");
        }
        // The client class and Http2 map to the result of an empty literal rather than to a
        // distinct name.
        linkedHashMap.put(OkHttpClient.class.getName(), "");
        linkedHashMap.put(okhttp3.internal.http2.Http2.class.getName(), "");
        linkedHashMap.put(okhttp3.internal.concurrent.TaskRunner.class.getName(), "okhttp.TaskRunner");
        // MockWebServer is keyed by a string literal, so this class needs no reference to that
        // class.
        linkedHashMap.put("okhttp3.mockwebserver.MockWebServer", "okhttp.MockWebServer");
        // toMap copies the entries into a read-only map.
        platformNames = MapsKt.toMap(linkedHashMap);
    }
}
