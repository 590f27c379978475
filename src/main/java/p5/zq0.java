/*
 * Receiving side of a binder callback whose handlers do nothing. g4 answers codes 1 and 2 with an
 * empty success reply and rejects other codes by returning false. C and d are empty.
 */
package p5;

import android.os.Parcel;

public final class zq0 extends xb_2 implements rv {
    public zq0() {
        super("com.google.android.gms.ads.internal.instream.client.IInstreamAdCallback");
    }

    @Override
    public final boolean g4(int code, Parcel parcel, Parcel reply, int flags) {
        if (code == 1) {
            reply.writeNoException();
            return true;
        } else if (code != 2) {
            return false;
        } else {
            // Code 2 carries one int, which is read and dropped before yb_2.b runs on the parcel.
            parcel.readInt();
            yb_2.b(parcel);
            reply.writeNoException();
            return true;
        }
    }

    @Override
    public final void C(int i) {
    }

    @Override
    public final void d() {
    }
}
