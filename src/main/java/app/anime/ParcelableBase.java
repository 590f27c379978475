/*
 * Common Parcelable supertype with no members of its own; subclasses supply all the parcel logic.
 */
package app.anime;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
}
