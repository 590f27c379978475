/*
 * Represents a result state as one of three subclasses: the shared Loading singleton, Success
 * carrying data, or Error carrying an exception. The base toString picks its text by the concrete
 * subclass, but Success and Error override it with their own text. Success and Error compare by
 * their single payload.
 */
package app.anime;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Resource<R> {

    public static final class Loading extends Resource {
        /**
         * Loading has no fields, so one shared instance serves every caller, and the base toString
         * recognises Loading only by equality with it.
         */
        public static final Resource.Loading INSTANCE = new Resource.Loading();

        public Loading() {
            super(null);
        }
    }

    public String toString() {
        if (this instanceof Resource.Success) {
            return "Success[data=" + ((Resource.Success) this).data + ']';
        }
        else if (this instanceof Resource.Error) {
            return "Error[exception=" + ((Resource.Error) this).exception + ']';
        }
        else if (Intrinsics.areEqual(this, Resource.Loading.INSTANCE)) {
            return "Loading";
        }
        // Reached for any Loading other than INSTANCE, because Loading inherits Object.equals and
        // areEqual then compares identity.
        throw new NoWhenBranchMatchedException();
    }

    public static final class Success<T> extends Resource<T> {
        public final T data;

        public boolean equals(Object other) {
            if (this == other)
                return true;

            if (!(other instanceof Resource.Success))
                return false;

            Resource.Success success = (Resource.Success) other;
            return Intrinsics.areEqual(this.data, success.data);
        }

        public int hashCode() {
            // Null data hashes to 0, consistent with areEqual treating two null payloads as equal.
            return this.data == null ? 0 : this.data.hashCode();
        }

        public String toString() {
            return "Success(dataResponse=" + this.data + ')';
        }

        public Success(T data) {
            super(null);
            this.data = data;
        }
    }

    public static final class Error<T> extends Resource<T> {
        public final Exception exception;

        public boolean equals(Object other) {
            if (this == other)
                return true;

            if (!(other instanceof Resource.Error))
                return false;

            Resource.Error error = (Resource.Error) other;
            return Intrinsics.areEqual(this.exception, error.exception);
        }

        public int hashCode() {
            // Dereferences exception, so it assumes a non-null one.
            return this.exception.hashCode();
        }

        public String toString() {
            return "Error(exception=" + this.exception + ')';
        }

        public Error(Exception exception) {
            super(null);
            this.exception = exception;
        }
    }

    public Resource() {
    }

    public Resource(DefaultConstructorMarker marker) {
    }
}
