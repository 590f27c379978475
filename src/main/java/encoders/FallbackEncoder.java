/*
 * A singleton encoder that rejects every value by throwing c_2 with the value's canonical class
 * name; a null data value fails with NullPointerException instead.
 */
package encoders;

import descriptor.c_2;
import descriptor.e_2;

public final class FallbackEncoder implements e_2 {
    public static final FallbackEncoder INSTANCE = new FallbackEncoder();

    @Override
    public final void a(Object data, Object context) {
        throw new c_2("Couldn't find encoder for type " + data.getClass().getCanonicalName());
    }
}
