/*
 * Reads and writes the fields of a versioned object directly in an Android Parcel. When writing,
 * each field begins with a two-int header, size then id; the size is written as 0 and patched once
 * the next field starts or finishField runs. When reading, h hops from header to header using
 * those sizes until it finds the wanted id. a() opens a child reader over a nested region that
 * shares the Parcel and lookup maps. Ints, booleans, byte arrays, strings, char sequences and
 * parcelables go straight through the Parcel.
 */
package parcel.versioned;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.annotation.RestrictTo;
import androidx.annotation.RestrictTo.Scope;
import androidx.versionedparcelable.VersionedParcel;

import app.collection.LookupMap;

import java.lang.reflect.Method;

@RestrictTo({Scope.LIBRARY})
public final class ParcelVersionedParcel extends VersionedParcel {

    // Shared with child readers from a(), so moving the data position in one moves it for all.
    public final Parcel parcel;

    // readPosition starts here, and a() compares against it to tell whether any header has been
    // read.
    public final int startPosition;

    // Exclusive end of the region; h stops scanning headers once readPosition reaches it.
    public final int endPosition;

    public final String indent;

    // Offset of the next header to read; h advances it by each field's stored size.
    public int readPosition;

    // Maps a field id to the offset of its header so finishField can go back and write the size.
    public final SparseIntArray fieldPositions = new SparseIntArray();

    // Stays -1 until n runs, and while it is -1 finishField does nothing.
    public int currentFieldId = -1;

    // Id from the most recently read header, -1 until h reads one.
    public int lastFieldId = -1;

    public ParcelVersionedParcel(Parcel parcel) {
        // A top-level reader spans from the Parcel's current position to its data size, with no
        // indent and fresh empty maps.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new LookupMap<String, Method>(), new LookupMap<String, Method>(), new LookupMap<String, Class>());
    }

    @Override
    public final ParcelVersionedParcel a() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int i = this.readPosition;
        // If no header has been read, the child may run to the parent's end; otherwise it ends at
        // readPosition, the offset of the header after the field h found.
        if (i == this.startPosition) {
            i = this.endPosition;
        }
        int i2 = i;
        String str = this.indent;
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append("  ");
        return new ParcelVersionedParcel(parcel, dataPosition, i2, sb.toString(), this.a, this.b, this.c);
    }

    @Override
    public final boolean e() {
        // Any non-zero int reads as true; o writes 1 or 0.
        return this.parcel.readInt() != 0;
    }

    @Override
    public final byte[] f() {
        Parcel parcel = this.parcel;
        int readInt = parcel.readInt();
        // A negative length means null, matching the -1 that p writes; otherwise the array is
        // sized first because readByteArray needs the written length.
        if (readInt < 0) {
            return null;
        }
        byte[] bArr = new byte[readInt];
        parcel.readByteArray(bArr);
        return bArr;
    }

    @Override
    public final CharSequence g() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    // Walks the field headers (size, id) until the requested id is reached or passed.
    @Override
    public final boolean h(int i) {
        while (true) {
            int i2 = this.readPosition;
            if (i2 >= this.endPosition) {
                // Reaching the end is not a miss by itself, since the last header read may still
                // carry the wanted id.
                return this.lastFieldId == i;
            }
            int i3 = this.lastFieldId;
            if (i3 == i) {
                return true;
            }
            // Gives up once the last id read sorts after the wanted id, with both compared as
            // decimal strings.
            if (String.valueOf(i3).compareTo(String.valueOf(i)) > 0) {
                return false;
            }
            Parcel parcel = this.parcel;
            // The stored size counts the eight header bytes plus the data, so adding it lands on
            // the next header, while the Parcel is left at this field's data.
            parcel.setDataPosition(i2);
            int readInt = parcel.readInt();
            this.lastFieldId = parcel.readInt();
            this.readPosition += readInt;
        }
    }

    @Override
    public final int i() {
        return this.parcel.readInt();
    }

    @Override
    public final <T extends Parcelable> T k() {
        return this.parcel.readParcelable(ParcelVersionedParcel.class.getClassLoader());
    }

    @Override
    public final String l() {
        return this.parcel.readString();
    }

    @Override
    public final void n(int i) {
        // Closes the previous field first so its size is patched before a new header is written.
        finishField();
        this.currentFieldId = i;
        // The header offset is recorded before writing; the 0 is the size placeholder and is
        // followed by the id.
        this.fieldPositions.put(i, this.parcel.dataPosition());
        r(0);
        r(i);
    }

    @Override
    public final void o(boolean z) {
        this.parcel.writeInt(z ? 1 : 0);
    }

    @Override
    public final void p(byte[] bArr) {
        Parcel parcel = this.parcel;
        if (bArr != null) {
            parcel.writeInt(bArr.length);
            parcel.writeByteArray(bArr);
            return;
        }
        // A null array is written as length -1 with no bytes.
        parcel.writeInt(-1);
    }

    @Override
    public final void q(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    public final void r(int i) {
        this.parcel.writeInt(i);
    }

    @Override
    public final void t(Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public final void u(String str) {
        this.parcel.writeString(str);
    }

    public ParcelVersionedParcel(Parcel parcel, int start, int end, String indent, LookupMap<String, Method> readMethodCache, LookupMap<String, Method> writeMethodCache, LookupMap<String, Class> classCache) {
        // The three maps go to the superclass, and a() hands the same ones to every child.
        super(readMethodCache, writeMethodCache, classCache);
        this.parcel = parcel;
        this.startPosition = start;
        this.endPosition = end;
        this.readPosition = start;
        this.indent = indent;
    }

    // Writes the size of the current field back into its header.
    public final void finishField() {
        int i = this.currentFieldId;
        if (i >= 0) {
            int i2 = this.fieldPositions.get(i);
            Parcel parcel = this.parcel;
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(i2);
            // Size runs from the header start to the current position: a header at 100 followed by
            // one int ends at 112, so 12 is stored and h later jumps from 100 to 112.
            parcel.writeInt(dataPosition - i2);
            // Restores the write position so later writes continue after the field's data.
            parcel.setDataPosition(dataPosition);
        }
    }
}
