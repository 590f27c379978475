/*
 * A tj1 that always holds a value. b ignores its argument and returns the value, and a maps the
 * value through an sj1 into a new PresentOptional. Equality, hashing and text all follow the
 * wrapped value.
 */
package app.bootstrap;

import java.util.Objects;

import app.bootstrap.sj1;
import app.bootstrap.tj1;

public final class PresentOptional extends tj1 {
    public final Object value;

    public PresentOptional(Object value) {
        this.value = value;
    }

    @Override
    public final Object b(Object obj) {
        return value;
    }

    @Override
    public final tj1 a(sj1 function) {
        Object result = function.a(value);
        // A null result from the function throws NullPointerException, so a transform never yields
        // a PresentOptional around null.
        Objects.requireNonNull(result, "the Function passed to" + " Optional.transform() must not return null.");
        return new PresentOptional(result);
    }



    @Override
    public final boolean equals(Object object) {
        if (object instanceof PresentOptional) {
            PresentOptional that = (PresentOptional) object;
            // Only another PresentOptional can be equal, and the two wrapped values are compared
            // with equals.
            return value.equals(that.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is a fixed offset plus the value's hash, so equal values give equal hashes.
        return 1502476572 + value.hashCode();
    }

    @Override
    public final String toString() {
        return "Optional.of(" + value + ")";
    }
}
