/*
 * An xq1 built from a key. Its method a wraps a byte array and an int in a new yq1 and may throw
 * InvalidKeyException.
 */
package p5;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class zq1 extends xq1 {
    public zq1(byte[] key) throws GeneralSecurityException {
        super(key);
    }

    @Override
    public final com.google.android.gms.internal.ads.i1_2 a(byte[] bytes, int i) throws InvalidKeyException {
        return new yq1(bytes, i);
    }
}
