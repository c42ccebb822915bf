/*
 * Declares one feature named "app_set_id" at version 1, plus a one-element array holding it.
 */
package appset;

public abstract class AppSetIdKeys {
    public static final com.google.android.gms.common.Feature APP_SET_ID_KEY = new com.google.android.gms.common.Feature("app_set_id", 1L);
    public static final com.google.android.gms.common.Feature[] KEYS = {APP_SET_ID_KEY};
}
