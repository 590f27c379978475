/*
 * Rebuilds an InfoParcel from a parcel. A header gives the end position, and fields are read until
 * that end: field 1 as an int, fields 2 and 3 as strings, and any other id is skipped. Fields that
 * never appear stay 0 or null.
 */
package app.bootstrap;

import android.os.Parcel;
import android.os.Parcelable;

import serialization.ParcelReader;

public final class ParcelableInfoCreator
    implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.readHeader(parcel);
    int i = 0;
    String string = null;
    String str = null;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      char c = (char) readInt;
      if (c == 1) {
        i = ParcelReader.readInt(parcel, readInt);
      } else if (c == 2) {
        string = ParcelReader.readString(parcel, readInt);
      } else if (c != 3) {
        ParcelReader.skip(parcel, readInt);
      } else {
        str = ParcelReader.readString(parcel, readInt);
      }
    }
    ParcelReader.ensureAtEnd(parcel, end);
    return new InfoParcel(i, string, str);
  }

  @Override
  public final Object[] newArray(int i) {
    return new InfoParcel[i];
  }
}
