/*
 * Receiving side of a binder listener. g4 accepts only code 1: it turns the binder in the request
 * into an or object and passes it to z2 on this object viewed as a us. It then writes a success
 * reply; any other code returns false.
 */
package p5;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class zr extends xb_2 implements as {
    public zr() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
    }

    @Override
    public final boolean g4(int code, Parcel parcel, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        IBinder readStrongBinder = parcel.readStrongBinder();
        or customTemplateAd = null;
        // A null binder leaves the argument null. A same-process object that implements or is used
        // directly, and only a remote binder is wrapped in an mr proxy.
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
            if (queryLocalInterface instanceof or) {
                customTemplateAd = (or) queryLocalInterface;
            } else {
                customTemplateAd = new mr(readStrongBinder);
            }
        }
        yb_2.b(parcel);
        ((us) this).z2(customTemplateAd);
        reply.writeNoException();
        return true;
    }
}
