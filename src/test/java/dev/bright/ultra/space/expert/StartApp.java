package dev.bright.ultra.space.expert;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.billing.PrefStore;
import app.billing.UserPrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (build/start), not a test: starts the app as Android does under Robolectric (PinkApp from the
 * manifest, then its launcher activity), follows each screen that the app opens by itself, and saves a PNG picture
 * of each screen (and of a dialog that shows over it) to start.out, printing the screen's name. With start.all it
 * then opens each other activity of the manifest the same way, each with fresh preferences. start.savedName saves a name first, as sign-in does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private final File out = new File(System.getProperty("start.out", "target/screens"));
    private final Set<String> shown = new LinkedHashSet<>();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        String savedName = System.getProperty("start.savedName", "");
        if (!savedName.isEmpty()) {
            ((SharedPreferences) PrefStore.PREFS.getValue()).edit().putString(UserPrefs.prefKeyRegion, savedName).commit();
        }
        out.mkdirs();
        Thread.UncaughtExceptionHandler appHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.out.println("uncaught on " + thread.getName() + ": " + e + " at " + where(e));
            appHandler.uncaughtException(thread, e);
        });
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        Intent next = main.setClassName(app, launchers.get(0).activityInfo.name);
        while (next != null && shown.size() < 20) {
            next = open(next);
        }
        if (Boolean.getBoolean("start.all")) {
            ActivityInfo[] activities = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            for (ActivityInfo info : activities) {
                if (!shown.contains(info.name)) {
                    // Each as on a fresh install: all preference keys are hidden (""), so one screen's stored value
                    // would otherwise be read back by the next screen as another type.
                    ((SharedPreferences) PrefStore.PREFS.getValue()).edit().clear().commit();
                    open(new Intent().setClassName(app, info.name));
                }
            }
        }
    }

    /** Opens the screen, lets it run for a few seconds, saves its picture; answers the screen it started, if any. */
    private Intent open(Intent intent) throws Exception {
        String name = intent.getComponent().getClassName();
        shown.add(name);
        System.out.println("opening: " + name);
        Activity activity;
        try {
            activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
            for (int i = 0; i < 30; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
        } catch (Throwable e) {
            System.out.println("screen: " + name + " stopped: " + e + " at " + where(e));
            return null;
        }
        String simple = name.substring(name.lastIndexOf('.') + 1);
        save(activity.getWindow().getDecorView(), simple);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) {
            save(dialog.getWindow().getDecorView(), simple + "-dialog");
        }
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started == null) {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return started == null || started.getComponent() == null || shown.contains(started.getComponent().getClassName()) ? null : started;
    }

    /** The first place in the app's own code where the failure was thrown. */
    private static String where(Throwable e) {
        for (StackTraceElement frame : e.getStackTrace()) {
            if (!frame.getClassName().matches("(java|javax|jdk|sun|android|androidx|kotlin|kotlinx|com\\.android|com\\.google|org)\\..*")) {
                return frame.toString();
            }
        }
        return e.getCause() == null ? "?" : where(e.getCause());
    }

    private void save(View view, String name) throws Exception {
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1920;
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(out, name + ".png");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screen: " + name + " -> " + file);
    }
}
