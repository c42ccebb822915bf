/*
 * Stores an empty string in a SysLoginScreen's cachedValues, under the key returned by
 * StringDecoder.decode. It then calls continueLogin on the screen's view model when loginState
 * holds 3. invoke runs the body once and returns Unit, since the body has no suspension point.
 */
package app.ui;

import dev.bright.ultra.space.expert.SysLoginScreen;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import results.ResultUtils;
import strings.StringDecoder;

public final class ResetLoginCoroutine extends SuspendLambda implements Function2 {
    public final SysLoginScreen screen;

    public ResetLoginCoroutine(SysLoginScreen sysLoginScreen, Continuation continuation) {
        super(2, continuation);
        this.screen = sysLoginScreen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetLoginCoroutine coroutine = (ResetLoginCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetLoginCoroutine(this.screen, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The entry is overwritten with an empty string rather than removed, so the key is still
        // there afterwards.
        this.screen.cachedValues.put(StringDecoder.decode(""), "");
        // The value from d() on loginState is cast to Integer. A null value skips continueLogin.
        Integer state = (Integer) this.screen.getViewModel().loginState.d();
        // Only state 3 continues the login. Any other state leaves the flow where it is.
        if (state != null && state.intValue() == 3) {
            this.screen.getViewModel().continueLogin();
        }
        return Unit.INSTANCE;
    }
}
