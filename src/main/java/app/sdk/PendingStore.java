/*
 * Serializes access to pending request bodies and to a running send counter. update and save pass
 * a sid and body straight to dataStore under the instance lock. nextSendId keeps a counter in
 * preferences, so context and dataStore must be set before any call.
 */
package app.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.M_2;

import java.io.IOException;

public final class PendingStore {
	public final static int ZERO = 0;
	public Context context;
	public DataStore dataStore;

	static {
		String simpleName = PendingStore.class.getSimpleName();
		new M_2(15, simpleName);
	}

	public final synchronized boolean update(final String sid, final String body) throws IOException {
		return dataStore.update(sid, body);
	}

	public final synchronized boolean save(final String sid, final String body) throws IOException {
		return dataStore.save(sid, body);
	}

	// Increments the stored send id and returns the new value; a failed write is only logged.
	public final synchronized long nextSendId() {
		Context ctx = context;
		int constantB = Constants.STATE;
		// A missing counter reads as 0, so the first call returns 1.
		long sendId = ctx.getSharedPreferences("batch_send_id", Context.MODE_PRIVATE).getLong("sendId", 0);
		sendId += 1;
		try {
			SharedPreferences prefs = ctx.getSharedPreferences("batch_send_id", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putLong("sendId", sendId);
			editor.commit();
		} catch (Throwable ignored) {
			int constantC = Constants.STATE;
			// The incremented value is still returned, so the next call may hand out the same id
			// again.
			Constants.logError(ignored);
		}
		return sendId;
	}
}
