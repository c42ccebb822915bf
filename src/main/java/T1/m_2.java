package T1;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The app's helper kept under this name: {@link #j} hands back the hidden string it is given,
 * the others write the play services "safe parcel" layout (a header per field, and an object
 * header whose length is filled in at the end).
 */
public final class m_2 {

    private m_2() {
    }

    /** Hidden string: handed back as given. */
    public static String j(String value) {
        return value;
    }

    /** Starts a variable-length block with the given header id; answers where its data starts. */
    public static int D(int headerId, Parcel parcel) {
        parcel.writeInt(0xFFFF0000 | headerId);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes field {@code fieldId} as a string. */
    public static void y(Parcel parcel, int fieldId, String value) {
        SafeParcelWriter.writeString(parcel, fieldId, value, false);
    }

    /** Writes the header of field {@code fieldId} whose data is {@code size} bytes. */
    public static void F(Parcel parcel, int fieldId, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | fieldId);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | fieldId);
        }
    }

    /** Ends the block begun by {@link #D}: writes its length before its data. */
    public static void E(int dataStart, Parcel parcel) {
        SafeParcelWriter.finishObjectHeader(parcel, dataStart);
    }
}
