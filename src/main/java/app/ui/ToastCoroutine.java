/*
 * Coroutine body that dismisses the dialog held by DialogHelper and then shows a toast with the
 * screen's R.string.item_custom_name_information text. The PinkSetScreen is kept only to look up
 * that string. create copies the screen into each new instance, and invoke runs that instance
 * right away.
 */
package app.ui;

import dev.bright.ultra.space.expert.PinkSetScreen;
import dev.bright.ultra.space.expert.R;

import app.billing.DialogHelper;
import app.util.ToastUtil;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PinkSetScreen screen;

    public ToastCoroutine(PinkSetScreen pinkSetScreen, Continuation continuation) {
        super(2, continuation);
        this.screen = pinkSetScreen;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ToastCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ToastCoroutine(this.screen, continuation);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result throws here, so neither the dismissal nor the toast happens.
        ResultKt.throwOnFailure(obj);

        DialogHelper.dismissDialog();
        ToastUtil.show(this.screen.getString(R.string.item_custom_name_information));
        return Unit.INSTANCE;
    }
}
