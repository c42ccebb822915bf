/*
 * Starts a purchase for the item this task holds and then reports it to analytics three ways. a()
 * shows DialogHelper on the activity and calls launchPurchase with the title and the index as
 * text. It then logs a four-pair map, a Bundle holding an item list plus the amount, and a
 * one-title Bundle with the amount as its value.
 */
package app.ui;

import android.os.BaseBundle;
import android.os.Bundle;

import analytics.AnalyticsLogger;

import app.billing.DialogHelper;
import app.billing.PurchaseManager;

import dev.bright.ultra.space.expert.PinkHomeScreen;

import java.util.ArrayList;

import strings.StringDecoder;

public final class AnalyticsEventTask implements G5.a_2 {

    public final PinkHomeScreen activity;

    public final String title;

    public final int index;

    public final double amount;

    public final String tag;

    /**
     * Argument order is amount, index, activity, title, tag, which differs from field order, so
     * swapping the two String arguments would quietly exchange title and tag.
     */
    public AnalyticsEventTask(double d, int i, PinkHomeScreen pinkHomeScreen, String str, String str2) {
        this.activity = pinkHomeScreen;
        this.title = str;
        this.index = i;
        this.amount = d;
        this.tag = str2;
    }

    @Override
    public final Object a() {
        PinkHomeScreen pinkHomeScreen = activity;
        DialogHelper.showForActivity(pinkHomeScreen);
        PurchaseManager purchaseManager = PurchaseManager.lock.getInstance();
        int i2 = index;
        // index reaches launchPurchase as text, so index 3 becomes "3", while ResultHandler gets
        // the int itself.
        String s = String.valueOf(i2);
        ResultHandler executor = new ResultHandler(pinkHomeScreen, i2, 0);
        SingletonFactory callback = new SingletonFactory(5);
        String title = this.title;
        purchaseManager.launchPurchase(pinkHomeScreen, title, s, executor, () -> { callback.invoke(); return kotlin.Unit.INSTANCE; });

        String firstKey = StringDecoder.decode("");
        String firstValue = StringDecoder.decode("");
        kotlin.Pair firstPair = new kotlin.Pair(firstKey, firstValue);
        String amountKey = StringDecoder.decode("");
        double amount = this.amount;
        Double amountValue = amount;
        kotlin.Pair amountPair = new kotlin.Pair(amountKey, amountValue);
        String tagKey = StringDecoder.decode("");
        String tag = this.tag;
        kotlin.Pair tagPair = new kotlin.Pair(tagKey, tag);
        String titleKey = StringDecoder.decode("");
        // This logging follows launchPurchase in the same call and goes through neither executor
        // nor callback; amount enters the map boxed as a Double.
        AnalyticsLogger.logParams(kotlin.collections.MapsKt.mapOf(firstPair, amountPair, tagPair, new kotlin.Pair(titleKey, title)));

        Bundle bundle = new Bundle();
        ArrayList list = new ArrayList<>();
        BaseBundle itemBundle = new Bundle();
        itemBundle.putString(StringDecoder.decode(""), title);
        itemBundle.putString(StringDecoder.decode(""), tag);
        list.add(itemBundle);
        bundle.putParcelableArrayList(StringDecoder.decode(""), list);
        // The amount's key is whatever a_2.l returns; a_2.k and a_2.l both receive bundle and both
        // run before putDouble stores amount.
        bundle.putDouble(com.android.billingclient.api.a_2.l("", bundle,
                com.android.billingclient.api.a_2.k(bundle, StringDecoder.decode(""), ""),
                ""), amount);
        AnalyticsLogger.logBundle(bundle);

        Bundle valueBundle = new Bundle();
        valueBundle.putString(StringDecoder.decode(""), title);
        AnalyticsLogger.logValue(valueBundle, amount);
        return s5.l_2.a;
    }
}
