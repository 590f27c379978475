/*
 * A stateless singleton ck1 whose zza_5 always returns -1, boxed as an Integer.
 */
package app.bootstrap;

import app.bootstrap.ck1;

public final class NegativeOneSupplier implements ck1 {

    public static final NegativeOneSupplier INSTANCE = new NegativeOneSupplier();

    @Override
    public final Object zza_5() {
        return -1;
    }
}
