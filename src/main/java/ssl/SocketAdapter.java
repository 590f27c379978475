/*
 * Contract for per-socket TLS helpers: whether a socket is handled, whether ALPN is supported, and
 * how to set and read a connection's application protocols.
 */
package ssl;

import okhttp3.Protocol;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {

    boolean matchesSocket(SSLSocket socket);

    String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException;

    boolean isAlpnSupported();

    void configureProtocols(SSLSocket socket, String host, List<? extends Protocol> protocols) throws IOException, NoSuchMethodException;
}
