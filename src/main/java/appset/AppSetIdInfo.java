/*
 * Carries an app set id string and an int scope, and writes them to a Parcel as a safe-parcel
 * object.
 */
package appset;

import T1.m_2;

import android.os.Parcel;
import android.os.Parcelable;

import b0.K_2;

public final class AppSetIdInfo extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<AppSetIdInfo> CREATOR = new K_2(17);
    public final String appSetId;
    public final int scope;

    public AppSetIdInfo(String appSetId, int scope) {
        this.appSetId = appSetId;
        this.scope = scope;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // D opens the object header and returns its start position. E needs that position to close
        // the header once both fields are written.
        int headerStart = m_2.D(20293, parcel);
        m_2.y(parcel, 1, this.appSetId);
        // The scope has no string helper, so field 2 gets a 4-byte header here and then the raw
        // int.
        m_2.F(parcel, 2, 4);
        parcel.writeInt(this.scope);
        m_2.E(headerStart, parcel);
    }
}
