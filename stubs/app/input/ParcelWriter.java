// Stand-in for Compose's EncodeHelper (AndroidClipboardManager's span encoder) under the name app.input.ParcelWriter.
// The code reaches the parcel itself (a field the real helper keeps private), so the writes go to this parcel:
// writeByte, writeFloat, and writeTextUnit as EncodeHelper writes a TextUnit (a type byte: 0 unspecified, 1 sp,
// 2 em; then the value unless unspecified).
package app.input;

import android.os.Parcel;

public final class ParcelWriter {
    public Parcel parcel;

    public ParcelWriter(int unused) {
        parcel = Parcel.obtain();
    }

    public void writeByte(byte value) {
        parcel.writeByte(value);
    }

    public void writeFloat(float value) {
        parcel.writeFloat(value);
    }

    public void writeTextUnit(long unit) {
        long type = unit & 0xFF00000000L;
        byte code = type == 0x100000000L ? (byte) 1 : type == 0x200000000L ? (byte) 2 : (byte) 0;
        writeByte(code);
        if (code != 0) writeFloat(Float.intBitsToFloat((int) unit));
    }
}
