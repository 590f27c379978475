/*
 * Client-side proxy for a remote image object. Each getter calls Y with a fixed code and F(),
 * reads one value from the returned parcel, then recycles that parcel. Code 1 gives d, 2 gives b,
 * 3 gives a, 4 gives f and 5 gives c.
 */
package p5;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;

public final class zq extends wb_2 implements ar {
    public zq(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdImage", 0);
    }

    @Override
    public final double a() {
        Parcel parcel = Y(3, F());
        double readDouble = parcel.readDouble();
        parcel.recycle();
        return readDouble;
    }

    @Override
    public final int c() {
        Parcel parcel = Y(5, F());
        int readInt = parcel.readInt();
        parcel.recycle();
        return readInt;
    }

    @Override
    public final int f() {
        Parcel parcel = Y(4, F());
        int readInt = parcel.readInt();
        parcel.recycle();
        return readInt;
    }

    @Override
    public final Uri b() {
        Parcel parcel = Y(2, F());
        // yb_2.a reads the Uri through Uri.CREATOR. The value is taken out before recycle, because
        // a parcel must not be read after it is recycled.
        Uri uri = (Uri) yb_2.a(parcel, Uri.CREATOR);
        parcel.recycle();
        return uri;
    }

    @Override
    public final n5.a_2 d() {
        // The whole reply parcel for code 1 is handed to m4.d0_2.a, which produces the n5.a_2
        // result.
        return m4.d0_2.a(Y(1, F()));
    }
}
