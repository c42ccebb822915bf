/*
 * Click handler for LmScreen whose mode picks the action: mode 0 finishes the screen, and any
 * other mode starts a purchase. The purchase path reads a product id, a price code and an amount
 * from PrivacyCache's other-info model. It shows a dialog and hands the id to PurchaseManager
 * along with two callbacks. It then records the same values through three AnalyticsLogger calls.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import app.billing.DialogHelper;
import app.billing.PrivacyCache;
import app.billing.PurchaseManager;
import strings.StringDecoder;
import analytics.AnalyticsLogger;
import dev.bright.ultra.space.expert.LmScreen;
import dev.bright.ultra.space.expert.model.PrivacyInfoModel;

import java.util.ArrayList;

public final class LmScreenClickListener implements View.OnClickListener {
    public final int mode;
    public final LmScreen screen;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int requestCode = LmScreen.REQUEST_CODE;
                screen.finish();
                break;
            default:
                int code = LmScreen.REQUEST_CODE;
                PrivacyCache.INSTANCE.getClass();
                // getOtherInfoModel() is read once for each value. Each read is null-checked on
                // its own and falls back to an empty string, or to 0 for the amount.
                PrivacyInfoModel product = PrivacyCache.getOtherInfoModel();
                String productId = "";
                if (product != null) {
                    String id = product.getAf704b5da6c4ec3237c108974c2806990();
                    if (id != null) {
                        productId = id;
                    }
                }
                String priceCode = "";
                PrivacyInfoModel priceTag = PrivacyCache.getOtherInfoModel();
                if (priceTag != null) {
                    String tag = priceTag.getA5747fa0d0e4284ef139a6751873ae6c0();
                    if (tag != null) {
                        priceCode = tag;
                    }
                }
                PrivacyInfoModel priceAmount = PrivacyCache.getOtherInfoModel();
                // Amount is stored in hundredths
                double price = (priceAmount != null ? priceAmount.getA003f0c6d0b4250e73455410ce26ace76() : 0) / 100.0d;
                // With an empty product id the click does nothing: no dialog, no purchase and no
                // analytics. An empty price code or a zero price does not block the purchase.
                if (productId.length() != 0) {
                    // The dialog is shown before purchase is called. The LmScreenHandler built
                    // with 1 and the SingletonFactory built with 2 are passed as the two
                    // callbacks.
                    DialogHelper.showForActivity(screen);
                    PurchaseManager.purchase(PurchaseManager.lock.get(), screen, productId,
                            new LmScreenHandler(screen, 1), new SingletonFactory(2));

                    // Logged in the same click as soon as purchase returns. The map has four
                    // pairs: a fixed decoded value, the price boxed as a Double, the price code
                    // and the product id.
                    AnalyticsLogger.logEvent(kotlin.collections.MapsKt.mapOf(
                            new kotlin.Pair(
                                    StringDecoder.decode(""),
                                    StringDecoder.decode("")),
                            new kotlin.Pair(
                                    StringDecoder.decode(""),
                                    Double.valueOf(price)),
                            new kotlin.Pair(
                                    StringDecoder.decode(""),
                                    priceCode),
                            new kotlin.Pair(
                                    StringDecoder.decode(""),
                                    productId)));

                    // In the second record, one item bundle holding the id and the code is put
                    // into a parcelable list. The price is stored as a double under the key
                    // returned by the nested a_2.l and a_2.k calls on the outer bundle.
                    Bundle bundle = new Bundle();
                    ArrayList items = new ArrayList();
                    Bundle item = new Bundle();
                    item.putString(
                            StringDecoder.decode(""),
                            productId);
                    item.putString(
                            StringDecoder.decode(""),
                            priceCode);
                    items.add(item);

                    bundle.putParcelableArrayList(
                            StringDecoder.decode(""),
                            items);
                    bundle.putDouble(
                            com.android.billingclient.api.a_2.l(
                                    "",
                                    bundle,
                                    com.android.billingclient.api.a_2.k(
                                            bundle,
                                            StringDecoder.decode(""),
                                            ""),
                                    ""),
                            price);

                    AnalyticsLogger.logBundle(bundle);

                    // The third record puts only the product id in its own bundle and passes the
                    // price to logPurchase separately.
                    Bundle purchaseBundle = new Bundle();
                    purchaseBundle.putString(
                            StringDecoder.decode(""),
                            productId);
                    AnalyticsLogger.logPurchase(
                            purchaseBundle,
                            price);
                }
                break;
        }
    }

    /**
     * Both fields are fixed at construction, so a listener keeps the same mode for its whole life.
     */
    public LmScreenClickListener(LmScreen googleBillingActivity, int mode) {
        this.mode = mode;
        this.screen = googleBillingActivity;
    }
}
