/*
 * Resume state for PinkNotificationService.postNotification. On resume, h records the result,
 * flags label, and calls postNotification again with null arguments and this continuation. The
 * serviceRef, channelId, title, intent and manager fields are slots that postNotification can read
 * back; this class never writes them.
 */
package app.ui;

import android.app.NotificationManager;
import android.app.PendingIntent;

import dev.bright.ultra.space.expert.PinkNotificationService;

/** Continuation of the suspending {@code PinkNotificationService.postNotification} call. */
public final class NotificationContinuation extends y5.c_2 {
    public NotificationContinuation(PinkNotificationService service, y5.c_2 previous) {
        super(previous);
        this.service = service;
    }

    @Override
    public final Object h(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the top bit and leaves any state number in the
        // lower bits intact.
        this.label |= Integer.MIN_VALUE;
        return PinkNotificationService.postNotification(this.service, null, null, null, null, null, this);
    }

    public final PinkNotificationService service;
    public Object result;
    public PinkNotificationService serviceRef;
    public String channelId;
    public String title;
    public PendingIntent intent;
    public NotificationManager manager;
    public int label;
}
