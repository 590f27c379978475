/*
 * Wraps a SocketAdapterFactory. Matching is left to the factory, while protocol calls go to an
 * adapter that the factory builds from the first matching socket and that is then cached. Sockets
 * with no delegate get no protocol configuration and a null selected protocol.
 */
package ssl;

import okhttp3.Protocol;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * An implementation of [SocketAdapter] which delegates to another [SocketAdapter]
 * if its condition is met via a [DelegatingSocketAdapter.SocketAdapterFactory]
 */
public final class DelegatingSocketAdapter implements SocketAdapter {

    public final DelegatingSocketAdapter.SocketAdapterFactory factory;
    /**
     * Null until getDelegate first sees a matching socket; after that it is reused for every
     * socket without re-checking the match.
     */
    public SocketAdapter delegate;

    @Override
    public boolean matchesSocket(SSLSocket socketT) {
        return factory.matchesSocket(socketT);
    }

    @Override
    public void configureProtocols(SSLSocket sslSocket, String hostName, List<? extends Protocol> protocols) throws NoSuchMethodException, IOException {
        SocketAdapter delegate = this.getDelegate(sslSocket);
        if( delegate != null)
            delegate.configureProtocols(sslSocket,hostName,protocols);
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        SocketAdapter delegate = this.getDelegate(sslSocket);

        return delegate != null ? delegate.getSelectedProtocol(sslSocket) : null;
    }

    @Override
    public boolean isAlpnSupported() {
        // Reports true whatever the factory or delegate supports.
        return true;
    }

    /**
     * Ask [SocketAdapterFactory] to generate a [SocketAdapter].
     */
    public final synchronized SocketAdapter getDelegate(SSLSocket socketT) throws NoSuchMethodException {
        // synchronized so two threads can't each create a delegate; a non-matching socket leaves
        // it null, and the next call tries again.
        if( this.delegate == null && factory.matchesSocket(socketT) ){
            this.delegate = this.factory.createAdapter(socketT);
        }

        return this.delegate;
    }

    public interface SocketAdapterFactory{
        boolean matchesSocket(SSLSocket socketT);
        SocketAdapter createAdapter(SSLSocket socketT) throws NoSuchMethodException;

    }

    public DelegatingSocketAdapter(DelegatingSocketAdapter.SocketAdapterFactory socketAdapterFactory) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(socketAdapterFactory, "socketAdapterFactory");
        this.factory = socketAdapterFactory;
    }

}
