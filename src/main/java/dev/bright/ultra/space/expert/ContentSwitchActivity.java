/*
 * Screen that stays open only while ContentSwitchGate holds a valid stored hash,
 * PinkApp.contentSwitchEnabled is true and M_2.e() returns false; otherwise onCreate finishes it
 * at once. When open, it shows the lazily built SwitchScreenBinding and sets a k_2 click listener
 * on the start button. A screen stored in pendingTarget is opened by openPendingScreen from
 * onResume. onDestroy dismisses the activity through DialogHelper and runs resetSession, which
 * clears the gate's flags at most once.
 */
package dev.bright.ultra.space.expert;

import B0.c_2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.activity.d_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.M_2;

import app.billing.ContentSwitchGate;
import app.billing.DialogHelper;
import app.billing.ToastLogger;

import app.ui.NoopBackCallback;
import app.ui.ScreenTarget;

import binding.SwitchScreenBinding;

import com.google.android.material.datepicker.k_2;

import f.i_2;

import strings.StringDecoder;

import app.util.ToastUtil;

public final class ContentSwitchActivity extends i_2 {
    public final s5.LazyValue screenBinding;

    public static final int DEFAULT_FLAG = 0;
    /**
     * Toast text, shown only when the pending target is HOME. It starts empty, and while it is
     * empty no toast is shown.
     */
    public String pendingMessage;
    public ScreenTarget pendingTarget;
    /**
     * When true, the next resetSession clears the gate flags. It is set back to false first, so
     * that work happens once.
     */
    public boolean sessionResetPending;

    public ContentSwitchActivity() {
        s5.LazyValue lazy = new s5.LazyValue(new d_2(this, 10));
        this.screenBinding = lazy;
        this.pendingMessage = "";
    }

    public final void openPendingScreen() {
        // Before RESUMED the target is kept, so the next onResume opens it.
        if (getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) < 0) {
            return;
        }
        ScreenTarget screenTarget = this.pendingTarget;
        if (screenTarget == null) {
            return;
        }
        // Cleared before starting the screen so that a later resume doesn't open it a second time.
        this.pendingTarget = null;
        if (screenTarget == ScreenTarget.HOME && this.pendingMessage.length() > 0) {
            ToastUtil.show(this.pendingMessage);
        }
        // Ordinal 0 opens PinkHomeScreen, 1 opens SysLoginScreen, and any other ordinal throws
        // c_2.
        int ordinal = screenTarget.ordinal();
        Class objClass;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new c_2();
            }
            objClass = SysLoginScreen.class;
        } else {
            objClass = PinkHomeScreen.class;
        }
        Intent intent = new Intent(this, objClass);
        // Start in a new task and clear the current one.
        intent.setFlags(268468224);
        startActivity(intent);
    }

    public final void resetSession() {
        if (!this.sessionResetPending) {
            return;
        }
        this.sessionResetPending = false;
        synchronized (ContentSwitchGate.LOCK) {
            ContentSwitchGate.blocked = false;
            ContentSwitchGate.switchShowing = false;
        }
        ToastLogger.logError(ToastLogger.INSTANCE, StringDecoder.decode(""));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        boolean allowed;
        super.onCreate(bundle);
        ContentSwitchGate contentSwitchGate = ContentSwitchGate.INSTANCE;
        // Read under ContentSwitchGate.LOCK, the same lock resetSession holds while it writes the
        // gate's blocked and switchShowing flags.
        synchronized (ContentSwitchGate.LOCK) {
            if (ContentSwitchGate.isStoredHashValid()) {
                PinkApp.startupLock.getClass();
                if (PinkApp.contentSwitchEnabled && !M_2.e()) {
                    allowed = true;
                } else {
                    allowed = false;
                }
            } else {
                allowed = false;
            }
        }
        if (!allowed) {
            finish();
            return;
        }
        setContentView(((SwitchScreenBinding) this.screenBinding.getValue()).root);
        getOnBackPressedDispatcher().addCallback(this, new NoopBackCallback(true));
        ((SwitchScreenBinding) this.screenBinding.getValue()).startButton.setOnClickListener(new k_2(this, 3));
    }

    @Override
    public final void onDestroy() {
        Handler handler = DialogHelper.mainHandler;
        DialogHelper.dismissActivity(this);
        resetSession();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        openPendingScreen();
    }
}
