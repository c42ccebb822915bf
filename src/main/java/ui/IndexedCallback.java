package ui;

import app.billing.DialogHelper;
import app.billing.ToastLogger;
import app.util.ToastUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Callbacks that capture nothing; index selects which one this instance runs.
// 14: the attribution SDK's attribution result and 15: its deep link result (both logged);
// 19: a failed or cancelled purchase (the loading dialog closes, the message, if any, is shown);
// 20 and 21: the story chat's id lists arrived (the loading dialog closes);
// 23: no callback, the crash reporter's lock object.
public final class IndexedCallback implements Function0<Object>, Function1<Object, Object> {
    public final int index;

    public IndexedCallback(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        return invoke(null);
    }

    @Override
    public Object invoke(Object value) {
        switch (index) {
            case 14:
            case 15:
                if (value != null) {
                    ToastLogger.INSTANCE.logInfo(String.valueOf(value));
                }
                return Unit.INSTANCE;
            case 19:
                DialogHelper.dismissDialog();
                if (value instanceof String && !((String) value).isEmpty()) {
                    ToastUtil.show((String) value);
                }
                return Unit.INSTANCE;
            case 20:
            case 21:
                DialogHelper.dismissDialog();
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("No callback " + index);
        }
    }
}
