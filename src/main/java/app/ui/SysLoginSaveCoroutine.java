/*
 * Started by LoginAttemptCoroutine with the credentials read from the screen. It logs the username
 * through ToastLogger and stores it in the screen's cachedValues. It also puts it into a
 * PreferenceEditor under UserPrefs.prefKeyRegion. It calls continueLogin when the screen's
 * loginState holds 3. The body has no suspension point, so invoke runs it once and returns Unit.
 */
package app.ui;

import auth.LoginCredentials;
import app.billing.UserPrefs;
import app.billing.PrefStore;
import app.billing.PreferenceEditor;
import app.billing.ToastLogger;
import s5.LazyValue;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import dev.bright.ultra.space.expert.SysLoginScreen;
import functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import results.ResultUtils;
import strings.StringDecoder;

public final class SysLoginSaveCoroutine extends SuspendLambda implements Function2 {
    /**
     * Only username is read from these credentials.
     */
    public final LoginCredentials account;
    public final SysLoginScreen screen;

    public SysLoginSaveCoroutine(LoginCredentials loginCredentials, SysLoginScreen sysLoginScreen, Continuation continuation) {
        super(2, continuation);
        this.account = loginCredentials;
        this.screen = sysLoginScreen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SysLoginSaveCoroutine coroutine = (SysLoginSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SysLoginSaveCoroutine(this.account, this.screen, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        ToastLogger toastLogger = ToastLogger.INSTANCE;
        String prefix = StringDecoder.decode("");
        // The null check is repeated for the log, the cache and the editor, so all three get the
        // same text, an empty string when username is null.
        String str = this.account.username;
        ToastLogger.logError(toastLogger, prefix.concat(str == null ? "" : str));
        this.screen.cachedValues.put(StringDecoder.decode(""), str == null ? "" : str);
        UserPrefs prefKeys = UserPrefs.INSTANCE;
        String str2 = str == null ? "" : str;
        prefKeys.getClass();
        StringDecoder.decode("");
        kotlin.Lazy lazyValue = PrefStore.PREFS;
        StringDecoder.decode("");
        // The editor is built with 0 and then given the username under prefKeyRegion.
        PreferenceEditor preferenceEditor = new PreferenceEditor(0);
        StringDecoder.decode("");
        preferenceEditor.putString(UserPrefs.prefKeyRegion, str2);
        // Same rule as in ResetLoginCoroutine: only a loginState of 3 continues the login, and a
        // null value does not.
        Integer state = (Integer) this.screen.getViewModel().loginState.d();
        if (state != null && state.intValue() == 3) {
            this.screen.getViewModel().continueLogin();
        }
        return Unit.INSTANCE;
    }
}
