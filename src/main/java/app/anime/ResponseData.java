/*
 * Immutable wrapper for a response payload with an optional error text and code. Equality and
 * hashing cover all three fields and tolerate nulls.
 */
package app.anime;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseData<T> {
    public final T data;
    public final String error;
    public final Integer code;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseData)) {
            return false;
        }
        ResponseData responseData = (ResponseData) obj;
        return Intrinsics.areEqual(this.data, responseData.data) && Intrinsics.areEqual(this.error, responseData.error) && Intrinsics.areEqual(this.code, responseData.code);
    }

    public int hashCode() {
        T t = this.data;
        // Example: data null, error null and code 200 give ((0 * 31) + 0) * 31 + 200 = 200, since
        // an Integer hashes to its value.
        int hashCode = (t == null ? 0 : t.hashCode()) * 31;
        String error = this.error;
        int hashCode2 = (hashCode + (error == null ? 0 : error.hashCode())) * 31;
        Integer code = this.code;
        return hashCode2 + (code != null ? code.hashCode() : 0);
    }

    public String toString() {
        return "ResponseData(data=" + this.data + ", error=" + ((Object) this.error) + ", code=" + this.code + ')';
    }

    public ResponseData(T data) {
        // Mask 6 keeps data but defaults the rest: error null, code 200.
        this(data, null, null, 6);
    }

    public ResponseData() {
        // Mask 7 defaults every field: data null, error null, code 200.
        this(null, null, null, 7);
    }

    public ResponseData(Object data, String error, Integer code, int mask) {
        // A set bit stands for the default: bit 1 null data, bit 2 no error, bit 4 code 200.
        Integer resolvedCode = (mask & 4) != 0 ? Integer.valueOf(200) : code;
        Object resolvedData = (mask & 1) != 0 ? null : data;
        // Unchecked cast; T is erased, so any object is stored.
        this.data = (T) resolvedData;
        this.error = (mask & 2) != 0 ? null : error;
        this.code = resolvedCode;
    }
}
