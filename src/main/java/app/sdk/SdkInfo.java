/*
 * Exposes two fixed identification strings as interface constants, each computed once by a static
 * helper.
 */
package app.sdk;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.ui2.HashUtil;

public interface SdkInfo {
    /**
     * VERSION is declared first, so initVersion runs before initSdkName.
     */
    String VERSION = initVersion();
    String SDK_NAME = initSdkName();

    static String initSdkName() {
        return "Singular/SDK-v12.6.0.PROD";
    }

    static String initVersion() {
        Locale locale = Locale.US;
        int i = Constants.STATE;
        HashUtil.combine("7d8bc3c1.master; ", new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z").format(Long.valueOf(1728225301790L)));
        return "Singular/v12.6.0";
    }
}
