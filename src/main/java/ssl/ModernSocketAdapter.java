/*
 * Acts as an okhttp AndroidSocketAdapter for the given SSL socket class and inherits all of that
 * class's behaviour.
 */
package ssl;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import okhttp3.internal.platform.android.AndroidSocketAdapter;

public final class ModernSocketAdapter extends AndroidSocketAdapter {

    public static final ModernSocketAdapter.Companion Companion = new ModernSocketAdapter.Companion(null);

    public ModernSocketAdapter(Class<? super SSLSocket> sslSocketClass, Class<? super SSLSocketFactory> sslSocketFactoryClass, Class<?> paramClass ) throws NoSuchMethodException {
        // Only the socket class reaches the superclass.
        super(sslSocketClass);
    }

    public static final class Companion {
        /**
         * The marker argument is ignored, and the companion holds no state.
         */
        public Companion(DefaultConstructorMarker marker) {}
    }
}
