package appset;

public abstract class AppSetIdKeys {
    public static final m3.d_2 APP_SET_ID_KEY = new m3.d_2("app_set_id");
    public static final m3.d_2[] KEYS = {APP_SET_ID_KEY};
}
