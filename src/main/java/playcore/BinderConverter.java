/*
 * Strategy that converts a raw IBinder into a typed service interface.
 */
package playcore;

import android.os.IBinder;

public interface BinderConverter<T> {

    T convert(IBinder binder);
}
