package app.ui;

import app.billing.BillingEvent;
import app.billing.DialogHelper;
import app.billing.MessageState;
import app.billing.PurchaseUpdate;
import app.errors.InvalidStateError;
import app.util.ToastUtil;

import dev.bright.ultra.space.expert.PinkHomeScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Callbacks of the home screen's store purchases; kind selects which one this instance runs.
// 0: result of buying the home screen's activity offer (AnalyticsEventTask): a purchase goes to the
// server's check (getSpecialOffers) with the offer's rank, a store message is shown and the home
// screen goes on to its next start-up step.
public final class Executor implements Function1<Object, Unit> {
    public final PinkHomeScreen screen;
    public final int rank;
    public final int kind;

    public Executor(PinkHomeScreen pinkHomeScreen, int rank, int kind) {
        this.screen = pinkHomeScreen;
        this.rank = rank;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (kind) {
            default:
                BillingEvent event = (BillingEvent) obj;
                if (event instanceof PurchaseUpdate) {
                    DialogHelper.showForActivity(screen);
                    screen.getViewModel().updateItem((PurchaseUpdate) event, false, String.valueOf(rank));
                } else if (event instanceof MessageState) {
                    DialogHelper.dismissDialog();
                    ToastUtil.show(((MessageState) event).getText());
                    screen.updateState(3);
                } else {
                    throw new InvalidStateError();
                }
                return Unit.INSTANCE;
        }
    }
}
