/*
 * OkHttp socket adapter that defers building its real adapter until a socket accepted by the
 * factory is seen, then forwards TLS setup and protocol queries to that cached delegate.
 * matchesSocket asks the factory directly. configureTlsExtensions and getSelectedProtocol go
 * through getDelegate, which builds the delegate once and reuses it afterwards.
 */
package unnamed;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Protocol;
import okhttp3.internal.platform.android.SocketAdapter;

import java.util.List;

import javax.net.ssl.SSLSocket;

public final class LazySocketAdapter implements SocketAdapter {
    public final SocketAdapterFactory factory;
    public SocketAdapter delegate;

    public LazySocketAdapter(SocketAdapterFactory socketAdapterFactory) {
        this.factory = socketAdapterFactory;
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        return this.factory.matches(socket);
    }

    @Override
    public boolean isSupported() {
        // Support is reported unconditionally; whether a particular socket is handled is left to
        // matchesSocket and the factory.
        return true;
    }

    @Override
    public void configureTlsExtensions(SSLSocket socket, String hostname, List<? extends Protocol> protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        SocketAdapter delegate = this.getDelegate(socket);
        // With no delegate yet and a socket the factory rejects, the call does nothing.
        if (delegate != null) {
            delegate.configureTlsExtensions(socket, hostname, protocols);
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        SocketAdapter delegate = this.getDelegate(socket);
        // Null is returned whenever no delegate exists.
        return delegate != null ? delegate.getSelectedProtocol(socket) : null;
    }

    // The delegate is created by the factory the first time a matching socket is seen.
    // SocketAdapter's Kotlin default bodies (not visible to Java as defaults): no factory match, no trust manager
    @Override
    public boolean matchesSocketFactory(SSLSocketFactory sslSocketFactory) {
        return false;
    }

    @Override
    public X509TrustManager trustManager(SSLSocketFactory sslSocketFactory) {
        return null;
    }

    /**
     * Synchronized, so concurrent callers build at most one delegate. Once set, the delegate is
     * returned for any socket, even one the factory would reject. If create returns null, creation
     * is tried again on the next matching socket.
     */
    public synchronized SocketAdapter getDelegate(SSLSocket sslSocket) {
        if (this.delegate == null && this.factory.matches(sslSocket)) {
            this.delegate = this.factory.create(sslSocket);
        }
        return this.delegate;
    }

    public interface SocketAdapterFactory {

        boolean matches(SSLSocket sslSocket);

        SocketAdapter create(SSLSocket sslSocket);
    }
}
