/*
 * Lets OkHttp set and read ALPN on BouncyCastle JSSE sockets. The companion FACTORY lets OkHttp's
 * deferred adapter build an instance only once a socket turns out to be a BCSSLSocket and the
 * BouncyCastle platform is supported. configureTlsExtensions writes the offered protocol names
 * into the socket's parameters before the handshake, and getSelectedProtocol reads the negotiated
 * name back afterwards.
 */
package unnamed

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter
import org.bouncycastle.jsse.BCSSLSocket
import okhttp3.internal.platform.android.DeferredSocketAdapter

class BcSocketAdapter : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket) = sslSocket is BCSSLSocket

    override fun isSupported() = BouncyCastlePlatform.isSupported

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // A socket of any other type is left untouched, so the call does nothing.
        if (matchesSocket(sslSocket)) {
            // Configure ALPN through the BouncyCastle socket parameters.
            (sslSocket as BCSSLSocket)
                .let { it.parameters }
                .apply { applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray() }
                .let { sslSocket.setParameters(it) }
        }
    }

    /**
     * Callers must pass a BCSSLSocket because there is no type check before the cast. Both null
     * and an empty string mean no protocol was negotiated, and both are reported as null.
     */
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        (sslSocket as BCSSLSocket).applicationProtocol.takeUnless { it == null || it == "" }


    companion object {
        val FACTORY = object : DeferredSocketAdapter.Factory {
            // Platform support is checked before the socket type.
            override fun matchesSocket(sslSocket: SSLSocket) = BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket

            override fun create(sslSocket: SSLSocket) = BcSocketAdapter()
        }
    }
}
