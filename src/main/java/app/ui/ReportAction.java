/*
 * Supplier whose get shows a dialog for the home screen, starts a purchase of the title through
 * PurchaseManager, then records title, message and amount through AnalyticsLogger in three forms.
 * The forms are a key-value list, a bundle holding a one-item list, and a bundle passed along with
 * the amount. Mode 0 and every other mode run the same steps; they differ only in the codes given
 * to HomeEventHandler and SingletonFactory.
 */
package app.ui;

import android.os.Bundle;

import dev.bright.ultra.space.expert.PinkHomeScreen;

import java.util.ArrayList;

import analytics.AnalyticsLogger;
import base.KeyValue;
import kotlin.Unit;
import lists.ListUtils;
import functions.Supplier;
import app.billing.DialogHelper;
import app.billing.PurchaseManager;
import app.billing.RemoteConfigSync;
import strings.StringDecoder;

public final class ReportAction implements Supplier {

    public final double amount;
    public final String message;
    public final String title;
    public final PinkHomeScreen screen;
    public final int mode;

    /**
     * Parameters come in the order amount, mode, screen, title, message, which differs from the
     * field order. The two String arguments are easy to swap, and title is the one passed to the
     * purchase.
     */
    public ReportAction(double d, int n, PinkHomeScreen homeScreen, String str, String str2) {
        this.mode = n;
        this.screen = homeScreen;
        this.title = str;
        this.amount = d;
        this.message = str2;
    }

    @Override
    public final Object get() {
        int mode = this.mode;
        PurchaseManager.Holder configSync = PurchaseManager.lock;
        String message = this.message;
        double amount = this.amount;
        String title = this.title;
        PinkHomeScreen activity = this.screen;

        // Only mode 0 takes the first branch. Any other value, negative ones included, takes
        // default, which passes 2 and 3 instead of 3 and 4.
        switch (mode) {
            case 0:
                int state = PinkHomeScreen.state;
                // In both branches the dialog is shown before the purchase call, and the analytics
                // calls come after it.
                DialogHelper.showForActivity(activity);
                PinkHomeScreen reference = (PinkHomeScreen) activity;
                PurchaseManager.purchase(configSync.getStore(),
                        activity,
                        title,
                        new HomeEventHandler(reference, 3),
                        new SingletonFactory(4));

                AnalyticsLogger.logParams(ListUtils.ofPairs(
                        new KeyValue(StringDecoder.decode(""), StringDecoder.decode("")),
                        new KeyValue(StringDecoder.decode(""), amount),
                        new KeyValue(StringDecoder.decode(""), message),
                        new KeyValue(StringDecoder.decode(""), title)
                ));

                // The outer bundle holds a list with one inner bundle carrying title and message.
                // The amount is then put into the outer bundle as a double.
                Bundle bundle = new Bundle();
                ArrayList arrayList = new ArrayList();

                Bundle item = new Bundle();
                item.putString(StringDecoder.decode(""), title);
                item.putString(StringDecoder.decode(""), message);
                arrayList.add(item);

                bundle.putParcelableArrayList(StringDecoder.decode(""), arrayList);
                bundle.putDouble(com.android.billingclient.api.a_2.l("", bundle,
                        com.android.billingclient.api.a_2.k(bundle, StringDecoder.decode(""),
                        ""), ""), amount);

                AnalyticsLogger.logBundle(bundle);

                // A separate bundle carrying only the title is logged together with the amount.
                Bundle bundle2 = new Bundle();
                bundle2.putString(StringDecoder.decode(""), title);
                AnalyticsLogger.logValue(bundle2, amount);
                break;

            default:
                state = PinkHomeScreen.state;
                DialogHelper.showForActivity(activity);
                PinkHomeScreen reference2 = (PinkHomeScreen) activity;
                PurchaseManager.purchase(configSync.getStore(),
                        activity,
                        title,
                        new HomeEventHandler(reference2, 2),
                        new SingletonFactory(3));

                AnalyticsLogger.logParams(ListUtils.ofPairs(
                        new KeyValue(StringDecoder.decode(""), StringDecoder.decode("")),
                        new KeyValue(StringDecoder.decode(""), amount),
                        new KeyValue(StringDecoder.decode(""), message),
                        new KeyValue(StringDecoder.decode(""), title)
                ));

                bundle = new Bundle();
                arrayList = new ArrayList();

                item = new Bundle();
                item.putString(StringDecoder.decode(""), title);
                item.putString(StringDecoder.decode(""), message);
                arrayList.add(item);

                bundle.putParcelableArrayList(StringDecoder.decode(""), arrayList);
                bundle.putDouble(com.android.billingclient.api.a_2.l("", bundle,
                        com.android.billingclient.api.a_2.k(bundle, StringDecoder.decode(""),
                        ""), ""), amount);

                AnalyticsLogger.logBundle(bundle);

                bundle2 = new Bundle();
                bundle2.putString(StringDecoder.decode(""), title);
                AnalyticsLogger.logValue(bundle2, amount);
                break;
        }
        // Both branches return Unit, so the Supplier result carries no data.
        return Unit.INSTANCE;
    }
}
