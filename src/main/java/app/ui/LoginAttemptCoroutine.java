/*
 * Runs one login attempt for a SysLoginScreen. It reads credentials through LoginHelper.fromScreen
 * and passes them to a SysLoginSaveCoroutine, run with withContext on the IoHolder dispatcher. If
 * reading or that run throws, the error is printed and logged through ToastLogger, and then a
 * ResetLoginCoroutine runs on the same dispatcher. label records the resume point, and the
 * labelled block attempt lets each success path jump past the failure handling to the final Unit.
 */
package app.ui;

import dev.bright.ultra.space.expert.SysLoginScreen;

import auth.LoginCredentials;
import auth.LoginHelper;
import app.billing.ToastLogger;
import kotlin.Unit;
import coroutines.AppScope;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import loaders.IoHolder;
import results.ResultUtils;
import scheduling.CoroutineScopeType;
import strings.StringDecoder;

public final class LoginAttemptCoroutine extends SuspendLambda implements Function2 {
    /**
     * 0 on start, 1 after the save coroutine and 2 after the reset coroutine.
     */
    public int label;
    public final SysLoginScreen screen;

    public LoginAttemptCoroutine(SysLoginScreen sysLoginScreen, Continuation continuation) {
        super(2, continuation);
        this.screen = sysLoginScreen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginAttemptCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginAttemptCoroutine(this.screen, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i4 = this.label;
        SysLoginScreen sysLoginScreen = this.screen;
        attempt:
        {
            Exception failure;
            if (i4 != 0) {
                if (i4 != 1) {
                    if (i4 != 2) {
                        // Any other label is a state this class never sets.
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    // Label 2 means the reset has finished. A failure of the reset itself is
                    // rethrown, so there is never a second reset.
                    ResultUtils.throwOnFailure(obj);
                    break attempt;
                }
                // Label 1: a failure from the save is rethrown inside the try, so it reaches the
                // same reset path as a failure raised before suspending.
                try {
                    ResultUtils.throwOnFailure(obj);
                    break attempt;
                } catch (Exception e8) {
                    failure = e8;
                }
            } else {
                // A failure passed in at the start is rethrown outside the try, so it does not
                // trigger the reset.
                ResultUtils.throwOnFailure(obj);
                try {
                    // An exception here, or while starting the save, is caught below.
                    LoginCredentials loginCredentials = LoginHelper.fromScreen(sysLoginScreen);
                    StringDecoder.decode("");
                    CoroutineScopeType defaultDispatcher = AppScope.INSTANCE;
                    CoroutineDispatcher coroutineDispatcher = IoHolder.instance;
                    SysLoginSaveCoroutine saveCoroutine = new SysLoginSaveCoroutine(loginCredentials, sysLoginScreen, null);
                    // label is set before the call, so a later resume enters the label 1 branch.
                    this.label = 1;
                    if (CoroutineLauncher.withContext(coroutineDispatcher, saveCoroutine, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break attempt;
                } catch (Exception e8) {
                    failure = e8;
                }
            }
            // Failed lookup or save: log it and clear the stored account
            failure.printStackTrace();
            ToastLogger toastLogger = ToastLogger.INSTANCE;
            String prefix = StringDecoder.decode("");
            // A null message becomes an empty string before the concatenation, so the log call
            // always gets text.
            String message = failure.getMessage();
            ToastLogger.logError(toastLogger, prefix.concat(message == null ? "" : message));
            CoroutineScopeType defaultDispatcher = AppScope.INSTANCE;
            CoroutineDispatcher coroutineDispatcher = IoHolder.instance;
            ResetLoginCoroutine resetLoginCoroutine = new ResetLoginCoroutine(sysLoginScreen, null);
            // With label 2, the resume after the reset only checks for a failure and then
            // completes.
            this.label = 2;
            if (CoroutineLauncher.withContext(coroutineDispatcher, resetLoginCoroutine, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
