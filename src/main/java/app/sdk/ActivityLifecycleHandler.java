/*
 * Turns activity lifecycle callbacks, received through a dynamic-proxy handler, into session work
 * on the worker thread. On resume it posts a SessionTask with mode 1, unless the config is already
 * in a session. On pause it notifies LayoutWatcher and always posts a mode 0 task. Every call
 * returns null.
 */
package app.sdk;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ActivityLifecycleHandler implements InvocationHandler {
    public static final int DEFAULT_VALUE = 0;
    public final Session session;

    static {
        new androidx.lifecycle.M_2(15, ActivityLifecycleHandler.class.getSimpleName());
    }

    public ActivityLifecycleHandler(Session session) {
        this.session = session;
        // Building a handler around a session marks that session as registered.
        session.registered = true;
    }

    @Override
    public Object invoke(Object obj, Method method, Object[] args) {
        final Session session = this.session;
        final Singular singular = session.singular;
        // Methods are matched by name only, so any proxied method named onActivityResumed takes
        // this branch whatever its parameters.
        if ("onActivityResumed".equals(method.getName())) {
            // Despite its name, this value is wall-clock milliseconds, the same unit the pause
            // branch stores as lastSessionPauseTime.
            final long nanoTimeStamp = System.currentTimeMillis();
            // The inSession flag is read through Singular.instance, not through session.singular.
            if (!Singular.instance.config.inSession) {
                SessionTask sessionTask = new SessionTask(session, nanoTimeStamp, 1);
                singular.workerThread.getHandler().post(sessionTask);
            }
        } else if ("onActivityPaused".equals(method.getName())) {
            LayoutWatcher.getInstance().onActivityPaused();
            final long nanoTime = System.currentTimeMillis();
            // SessionTask.run treats mode 0 as a pause and any other mode as a resume.
            SessionTask sessionTask = new SessionTask(session, nanoTime, 0);
            singular.workerThread.getHandler().post(sessionTask);
        }

        return null;
    }
}
