/*
 * A generic CREATOR built from a no-argument constructor and an array constructor, for example
 * StatusInfo::new and StatusInfo[]::new, so any fieldless type can be read without its own creator
 * code.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.IntFunction;
import java.util.function.Supplier;

/**
 * CREATOR of a safe-parcel type whose fields this app never uses: it reads the object header,
 * steps over the whole object and builds an empty instance.
 */
public final class SkippingCreator<T> implements Parcelable.Creator<T> {
    public final Supplier<T> factory;
    public final IntFunction<T[]> arrays;

    public SkippingCreator(Supplier<T> factory, IntFunction<T[]> arrays) {
        this.factory = factory;
        this.arrays = arrays;
    }

    @Override
    public T createFromParcel(Parcel parcel) {
        // Moving to the end position that the header gives keeps any following parcel data
        // aligned. Without it, the next read would start inside this object's fields.
        parcel.setDataPosition(reader.SafeParcelReader.validateObjectHeader(parcel));
        return factory.get();
    }

    @Override
    public T[] newArray(int size) {
        // The array comes from the supplied constructor because generic code cannot create a T[]
        // itself.
        return arrays.apply(size);
    }
}
