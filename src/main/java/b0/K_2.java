package b0;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import appset.AppSetIdInfo;

/**
 * The app's parcel creator kept under this name; {@code kind} picks the class it reads:
 * 17 is {@link AppSetIdInfo} (field 1 the id, field 2 the scope, in the safe parcel layout).
 */
public final class K_2 implements Parcelable.Creator {
    public final int kind;

    public K_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String appSetId = null;
        int scope = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(header);
            if (field == 1) {
                appSetId = SafeParcelReader.createString(parcel, header);
            } else if (field == 2) {
                scope = SafeParcelReader.readInt(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AppSetIdInfo(appSetId, scope);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppSetIdInfo[size];
    }
}
