/*
 * Factory for DelegatingSocketAdapter keyed on a package name. matchesSocket tests the socket's
 * class name against that name, and createAdapter builds a ReflectiveSocketAdapter from the
 * OpenSSLSocketImpl ancestor of the socket's class.
 */
package ssl;

import javax.net.ssl.SSLSocket;

import va.StringsKt;

/**
 * Matches the SSL socket's class name against the given package prefix.
 */
public final class PackagePrefixSocketAdapter implements DelegatingSocketAdapter.SocketAdapterFactory {

    public final String packageName;

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        t2.Intrinsics.f(sslSocket, "sslSocket");

        // The package name gets a trailing dot, so "a.b" is passed as "a.b.".
        return StringsKt.q(
                sslSocket.getClass().getName(),
                packageName + ".",
                false,
                2
        );
    }

    @Override
    public SocketAdapter createAdapter(SSLSocket sslSocket) throws NoSuchMethodException {
        t2.Intrinsics.f(sslSocket, "sslSocket");

        ReflectiveSocketAdapter.Companion companion = ReflectiveSocketAdapter.companion;
        Class currentClass;
        Class originalClass =  currentClass = sslSocket.getClass();

        // Walk up the class hierarchy until the OpenSSLSocketImpl class is reached
        while ( !t2.Intrinsics.a( currentClass.getSimpleName(), "OpenSSLSocketImpl")) {
            currentClass = currentClass.getSuperclass();
            // Running past the top of the hierarchy means no such ancestor exists; the error names
            // the socket's own class, not the last class checked.
            if( currentClass == null ) {
                String message = "No OpenSSLSocketImpl superclass of socket of type " + originalClass;
                throw new AssertionError(message);
            }
        }


        t2.Intrinsics.d(currentClass);
        return new ReflectiveSocketAdapter(currentClass);
    }


    public PackagePrefixSocketAdapter(String packageName) {
        this.packageName = packageName;
    }


}
