package app.core;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result helpers; a failed result is held as a {@link Failure} wrapping its exception.
 *
 * @param T the type of the computation result.
 */
public final class Result2<T> implements Serializable {
    /**
     * Returns the exception only for a Failure; any other value, null included, gives null.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof Failure) {
            return ((Failure) obj).exception;
        }
        return null;
    }

    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }

        public boolean equals(Object obj) {
            return (obj instanceof Failure) && Intrinsics.areEqual((Object) this.exception, (Object) ((Failure) obj).exception);
        }

        public int hashCode() {
            // Hashes the exception directly, so it must be non-null here.
            return this.exception.hashCode();
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("Failure(");
            builder.append(this.exception);
            builder.append(')');
            return builder.toString();
        }
    }
}
