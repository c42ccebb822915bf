/*
 * Runs one session transition on the worker thread, chosen by mode. Mode 0 records the pause time
 * and saves id, pause time and seq to the singular-pref-session preferences. It then clears
 * resumed, unregisters the session's receiver and clears the config's inSession flag. Any other
 * mode marks the session resumed, calls resume with the time, then checkTimeout.
 */
package app.sdk;

import android.content.SharedPreferences;

import receiver.SessionReceiver;

public final class SessionTask implements Runnable {
    public final Session session;
    public final long time;
    public final int mode;

    public SessionTask(Session session, long time, int m) {
        mode = m;
        this.session = session;
        this.time = time;
    }

    @Override
    public void run() {
        int mode = this.mode;
        long time = this.time;
        Session session = this.session;
        switch(mode) {
            case 0:
                Singular singular = session.singular;
                session.lastSessionPauseTime = time;
                try {
                    // commit writes synchronously. A failure is reported through
                    // Constants.reportError and does not stop the remaining pause steps.
                    SharedPreferences.Editor prefsEditor = singular.application.getSharedPreferences("singular-pref-session", 0).edit();
                    prefsEditor.putLong("id", session.id);
                    prefsEditor.putLong("lastSessionPauseTime", session.lastSessionPauseTime);
                    prefsEditor.putLong("seq", session.seq);
                    prefsEditor.commit();
                } catch (Throwable e) {
                    Constants.reportError(e);
                }
                session.resumed = false;
                SessionReceiver receiver = session.receiver;
                if (receiver != null) {
                    try {
                        // Unregistering a receiver that is not registered throws; the empty catch
                        // lets the pause finish anyway.
                        singular.application.unregisterReceiver(receiver);
                    } catch (Throwable e) {
                    }
                }
                Singular.instance.config.inSession = false;
                return;
            default:
                session.resumed = true;
                // resume runs before checkTimeout, so the timeout check sees the state this resume
                // has set.
                session.resume(time);
                session.checkTimeout();
        }
    }

}
