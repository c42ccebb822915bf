/*
 * Central SDK object that owns the worker and api threads, the event store, global properties and
 * config, and builds session requests. getInstance creates a single instance under a class lock
 * and replaces its config on every call. The constructor connects the event database to ApiClient,
 * starts the worker thread, loads global properties from preferences and posts a startup
 * CallbackTask. sendSession, trackEvent and the lifecycle classes all reach state through the
 * static instance, so it must exist before they run.
 */
package app.sdk;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import dev.bright.ultra.space.expert.PinkApp;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

import config.SingularConfig;
import events.EventTable;
import monitor.MonitorEvent;
import tasks.CallbackTask;
import app.ui.AppCallbackHandler;
import util.ThrowHelper;

public final class Singular {
    public static Singular instance;
    /**
     * Counts delayed trackEvent retries across all events. Nothing in this class resets it, so
     * once ten retries are used up, events that arrive before readiness are dropped.
     */
    public static int retryCount;

    static {
        new androidx.lifecycle.M_2(15, "Instance");
        retryCount = 0;
    }

    public SingularConfig config;
    public final WorkerThread workerThread;
    public final Application application;
    public final ApiClient sender;
    public HashMap globalProperties;
    public double installRefTimeInterval;
    public Map installParams;
    public Map installReferrer;
    public boolean isInstall;
    public Map extraReferrerParams;
    public ConfigParams listener;
    public boolean ready;
    public Session session;
    public String dtReferrer;

    public Singular(PinkApp app, SingularConfig config) {
        String s = SdkInfo.VERSION;
        ready = false;
        isInstall = false;
        Context ctx = app.getApplicationContext();
        // The application context must be an Application; if it is not, the constructor throws
        // IllegalStateException before any field is set.
        if (ctx instanceof Application) {
            application = (Application) ctx;
            this.config = config;
            workerThread = new WorkerThread("worker");
            // The api thread is handed to ApiClient unstarted; this constructor starts only the
            // worker thread.
            WorkerThread apiThread = new WorkerThread("api");

            EventStore eventStore = new EventStore();
            Context context = app.getApplicationContext();
            // Every construction builds its own EventStore, backed by database file singular-1.db
            // at schema version 1.
            EventDatabaseHelper helper = new EventDatabaseHelper(context, "singular-1.db", null, 1);
            eventStore.helper = new EventTable(helper, 17);
            sender = new ApiClient(apiThread, app, eventStore);
            // The worker thread is started before anything is posted, because getHandler needs its
            // looper and getLooper returns null before start.
            workerThread.start();


            String globalPropsJson = application
                    .getSharedPreferences("singular-pref-session", 0)
                    .getString("global_properties", "{}");
            JSONObject json;
            // Malformed stored JSON falls back to an empty object, so corrupt global properties do
            // not stop startup.
            try {
                json = new JSONObject(globalPropsJson);
            } catch (Throwable e) {
                json = new JSONObject();
            }

            HashMap map = new HashMap();
            Iterator<String> iterator = json.keys();
            while (iterator.hasNext()) {
                // Any key whose value read throws is skipped; the other keys are still loaded.
                try {
                    String key = iterator.next();
                    map.put(key, json.getString(key));
                } catch (Throwable throwable) {
                }
            }

            globalProperties = map;
            if (this.config.extraParams.size() != 0) {
                HashMap hashmap1 = (HashMap) globalProperties.clone();
                Iterator iterator2 = this.config.extraParams.values().iterator();
                // any extra parameter value aborts construction
                if (iterator2.hasNext()) {
                    throw ThrowHelper.unexpectedElement(iterator2);
                }
                // The clone is kept and saved only if it has at most 5 entries. With 6 stored
                // properties, for example, globalProperties stays as loaded and nothing is
                // written.
                if (hashmap1.size() <= 5) {
                    globalProperties = hashmap1;
                    saveGlobalProperties();
                    if (globalProperties == null) {
                        globalProperties = null;
                        saveGlobalProperties();
                    }
                }
            }
            // Startup work is queued on the worker thread instead of running inside the
            // constructor.
            CallbackTask callbackTask = new CallbackTask(this, this, 16, false);
            workerThread.getHandler().post(callbackTask);
        } else {
            throw new IllegalStateException("Context failed to cast to ApplicationContext");
        }
    }

    public static Singular getInstance(PinkApp app, SingularConfig config) {
        // The lock is taken only while instance is null, and the first caller's app builds the
        // instance; later calls ignore app.
        if (instance == null) {
            synchronized (Singular.class) {
                if (instance == null) {
                    instance = new Singular(app, config);
                }
            }
        }
        // Every call, the first included, sets the given config, so the last caller's config
        // replaces the one used at construction.
        instance.config = config;
        return instance;
    }

    /**
     * Builds one session request from config and install state and passes it to the sender. All
     * state is read through the static instance, so this throws NullPointerException if no
     * instance exists yet.
     */
    public static void sendSession(long timeStamp) {
        SessionRequest request = new SessionRequest(timeStamp);
        Singular instance = Singular.instance;

        SingularParams params = new SingularParams(1);
        params.putNonEmpty("s", String.valueOf(timeStamp));
        params.putNonEmpty("a", instance.config.apiKey);
        // Deferred links count as enabled when either deferredLink or linkResolver is set, and
        // then a fixed ddl_to of 60 is sent.
        if (instance.config.deferredLink != null || instance.config.linkResolver != null) {
            params.putNonEmpty("ddl_enabled", "true");
            params.putNonEmpty("ddl_to", String.valueOf(60));
        } else {
            params.putNonEmpty("ddl_enabled", "false");
        }
        if (instance.config.deepLink != null) {
            Uri uri = instance.config.deepLink;
            // Only absolute hierarchical URIs are examined. Any other deep link adds no link
            // params and stays in config.
            if (uri.isHierarchical() && uri.isAbsolute()) {
                String referrer = uri.getQueryParameter("referrer");
                String query = uri.getQuery();
                if (!Constants.isBlank(referrer)) {
                    params.putNonEmpty("ref", referrer);
                }
                if (!Constants.isBlank(query)) {
                    params.putNonEmpty("extra", query);
                }
                // For a link that Constants.isSingularLink recognises, the original URI is
                // recorded as esp_link before uri is replaced by the redirect target.
                if (Constants.isSingularLink(uri)) {
                    params.putNonEmpty("esp_link", uri.toString());
                    // follow a single redirect to find the link target
                    HttpURLConnection httpURLConnection = null;
                    try {
                        URL url = new URL(uri.toString());
                        if (url.getProtocol().equalsIgnoreCase("https")) {
                            httpURLConnection = (HttpsURLConnection) url.openConnection();
                        } else {
                            httpURLConnection = (HttpURLConnection) url.openConnection();
                        }
                        httpURLConnection.setInstanceFollowRedirects(false);
                        httpURLConnection.connect();
                        String location = httpURLConnection.getHeaderField("Location");
                        // Redirects are disabled, so the Location header is read directly. A
                        // missing header or an IOException sets uri to null, which skips the
                        // singular_link params below.
                        uri = location != null ? Uri.parse(location) : null;
                    } catch (IOException ignored) {
                        uri = null;
                    } finally {
                        if (httpURLConnection != null) {
                            httpURLConnection.disconnect();
                        }
                    }
                }
                if (uri != null && (uri.getScheme() == null ? Uri.parse("https://" + uri.toString()) : uri).getHost() != null) {
                    boolean forceResolve = false;
                    // forceResolve becomes true when the URI looks like a short link (recognised,
                    // hostless, or with a host ending in sng.link) but findSingularLink finds
                    // nothing. It is sent as singular_link_resolve_required.
                    if ((Constants.isSingularLink(uri) || uri.getHost() == null || uri.getHost().endsWith("sng.link")) && Constants.findSingularLink(uri) == null) {
                        forceResolve = true;
                    }
                    if (!forceResolve && Constants.findSingularLink(uri) != null) {
                        String resolve = uri.getQueryParameter("_p");
                        kotlin.jvm.functions.Function1 callbackHandler = Singular.instance.config.linkResolver;
                    }
                    params.putNonEmpty("singular_link", uri.toString());
                    params.putNonEmpty("singular_link_resolve_timeout", String.valueOf(instance.config.linkResolveTimeout));
                    params.putNonEmpty("singular_link_resolve_required", String.valueOf(forceResolve));
                }
                // The deep link is used up here, so a later session does not report it again.
                instance.config.deepLink = null;
            }
        }
        params.addDeviceParams(instance);
        params.putNonEmpty("c", Constants.getPlatform(instance.application));
        if (instance.isInstall) {
            params.putNonEmpty("is", "true");
        } else {
            params.putNonEmpty("is", "false");
        }

        if (instance.isInstall) {
            if (instance.installReferrer != null) {
                params.putNonEmpty("install_ref", new JSONObject(instance.installReferrer).toString());
            }

            params.putNonEmpty("install_ref_timeinterval", String.valueOf(instance.installRefTimeInterval));
            // referrer_data merges installParams first and extraReferrerParams second, so on a
            // duplicate key the extra referrer value wins.
            HashMap referrerData = new HashMap();
            if (instance.installParams != null) {
                referrerData.putAll(instance.installParams);
            }
            if (instance.extraReferrerParams != null) {
                referrerData.putAll(instance.extraReferrerParams);
            }
            params.putNonEmpty("referrer_data", new JSONObject(referrerData).toString());
        }

        // Both operands are plain booleans, so the non-short-circuit & gives the same result as
        // &&.
        if (instance.isInstall & (instance.dtReferrer != null)) {
            params.putNonEmpty("dt_referrer", instance.dtReferrer);
        }
        params.putNonEmpty("asid_timeinterval", String.valueOf(Constants.ASID_TIMEINTERVAL));
        params.putNonEmpty("asid_scope", String.valueOf(Constants.ASID_SCOPE));

        request.putAll(params);
        Singular.instance.sender.send(request);

        // isInstall is cleared after the first send, so the install fields go out with only one
        // session request.
        Singular.instance.isInstall = false;
    }

    /**
     * Converts the link-result JSON into a Map with Gson, using LONG_OR_DOUBLE so whole numbers
     * come back as Long rather than Double. The config's callbackHandler then runs with that map
     * on a new single-thread executor.
     */
    public void handleLinkResult(JSONObject json) {
        try {
            com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
            builder.setObjectToNumberStrategy(com.google.gson.ToNumberPolicy.LONG_OR_DOUBLE);
            Map subjectMap = (Map) builder.create().fromJson(json.toString(), Map.class);
            kotlin.jvm.functions.Function1 callbackHandler = config.callbackHandler;
            if (subjectMap != null && callbackHandler != null) {
                ExecutorService executorService = Executors.newSingleThreadExecutor();
                CallbackTask callbackTask = new CallbackTask(callbackHandler, 15, subjectMap);
                executorService.execute(callbackTask);
                // shutdown lets the queued callback finish, then ends the executor's thread.
                executorService.shutdown();
                return;
            }
        } catch (Throwable e) {
            e.getMessage();
        }
    }

    public void trackEvent(MonitorEvent event) {
        // A stop_all_tracking flag in the session preferences drops every event before any other
        // check.
        if (application
                .getSharedPreferences("singular-pref-session", 0)
                .getBoolean("stop_all_tracking", false)) {
            return;
        }

        if (!ready || instance == null || session == null) {
            // retried a limited number of times until the session is ready
            CallbackTask callbackTask = new CallbackTask(this, event, 17, false);
            if (retryCount < 10) {
                // Each retry is posted again after 200 ms. If readiness takes 1 s, for example,
                // about five retries come out of the shared budget of ten.
                workerThread.getHandler().postDelayed(callbackTask, 200);
                retryCount++;
            }
        } else {
            // Once the session is ready, the event goes to a BackgroundTask posted on the worker
            // thread.
            BackgroundTask task = new BackgroundTask(event, 4);
            workerThread.getHandler().post(task);
        }
    }

    public void saveGlobalProperties() {
        // A null map is saved as an empty JSON object.
        if (globalProperties == null) {
            globalProperties = new HashMap();
        }
        SharedPreferences.Editor prefsEditor = application.getSharedPreferences("singular-pref-session", 0).edit();
        // Saved as a JSON string under global_properties, the same key the constructor parses at
        // startup.
        prefsEditor.putString("global_properties", new JSONObject(globalProperties).toString());
        prefsEditor.commit();
    }
}
