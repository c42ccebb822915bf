package app.ui;

import analytics.AnalyticsLogger;

import app.billing.LoadResult;
import app.billing.LoadSuccess;
import app.billing.PurchaseUpdate;
import app.billing.TextValue;
import app.errors.InvalidStateError;

import dev.bright.ultra.space.expert.PinkHomeCacheData$getSuperUser$1$1$invokeSuspend$$inlined$parseResponse$1;
import dev.bright.ultra.space.expert.iubg.HttpModel;

import functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import results.ResultUtils;
import strings.StringDecoder;

// Main-thread step of the server check of the home screen's membership offer (the getSuperUser reply,
// SaveRewardsCoroutine): an accepted purchase goes to PurchaseSuccessContinuation (balance, checked
// purchase for the home screen, purchase events); a refusal's or failure's text goes to the home view
// model's error value, which the home screen shows. The owner is the home screen's view model
// (ContentViewModel2), named here by its base class.
public final class SuperUserLoader2 extends SuspendLambda implements Function2 {
    public int label;
    public final LoadResult result;
    public final HomeViewModel owner;
    public final PurchaseUpdate purchase;

    public SuperUserLoader2(LoadResult loadResult, HomeViewModel homeViewModel, PurchaseUpdate purchaseUpdate, Continuation continuation) {
        super(2, continuation);
        this.result = loadResult;
        this.owner = homeViewModel;
        this.purchase = purchaseUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuperUserLoader2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuperUserLoader2(result, owner, purchase, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultUtils.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        ResultUtils.throwOnFailure(obj);
        final ContentViewModel2 home = (ContentViewModel2) owner;
        LoadResult loadResult = result;
        if (loadResult instanceof LoadSuccess) {
            HttpModel model = com.android.billingclient.api.a_2.h(((LoadSuccess) loadResult).getJson(),
                    new PinkHomeCacheData$getSuperUser$1$1$invokeSuspend$$inlined$parseResponse$1().getType());
            kotlin.jvm.functions.Function2<String, Integer, Unit> onRefused = (message, code) -> {
                home.errorData.g(message);
                return Unit.INSTANCE;
            };
            this.label = 1;
            if (AnalyticsLogger.handle(model, new PurchaseSuccessContinuation(home, null, purchase), onRefused, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            return Unit.INSTANCE;
        }
        if (loadResult instanceof TextValue) {
            home.errorData.g(((TextValue) loadResult).value);
            return Unit.INSTANCE;
        }
        throw new InvalidStateError();
    }
}
