package unnamed

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.bouncycastle.jsse.BCSSLSocket
import okhttp3.internal.platform.android.DeferredSocketAdapter

class BcSocketAdapter : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket) = sslSocket is BCSSLSocket

    override fun isSupported() = BcSupport.isAvailable

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // Sockets that are not BouncyCastle sockets are left unchanged.
        if (matchesSocket(sslSocket)) {
            // Configure ALPN through the BouncyCastle socket parameters.
            (sslSocket as BCSSLSocket)
                .let { it.parameters }
                .apply { applicationProtocols = ProtocolNames.toStringList(protocols).toTypedArray() }
                .let { sslSocket.setParameters(it) }
        }
    }

    /**
     * A null or empty ALPN result is reported as null, meaning no protocol was selected. The cast
     * assumes a BCSSLSocket.
     */
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        (sslSocket as BCSSLSocket).applicationProtocol.takeUnless { it == null || it == "" }


    companion object {
        val FACTORY = object : DeferredSocketAdapter.Factory {
            // The factory also needs BouncyCastle to be available, not just a matching socket
            // type.
            override fun matchesSocket(sslSocket: SSLSocket) = BcSupport.isAvailable && sslSocket is BCSSLSocket

            override fun create(sslSocket: SSLSocket) = BcSocketAdapter()
        }
    }
}
