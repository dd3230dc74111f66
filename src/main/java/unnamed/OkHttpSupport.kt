package unnamed

import javax.net.ssl.SSLSocket
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.connection.Exchange
import okhttp3.internal.connection.RealConnection
import okhttp3.internal.http.RealInterceptorChain
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform

/*
 * What the OkHttp copies (CallServerInterceptor, BcSocketAdapter) call under names OkHttp 4
 * keeps internal or spells otherwise.
 */

fun RealInterceptorChain.getExchange(): Exchange? = OkHttpInternals.exchange(this)

val Exchange.connection: RealConnection get() = OkHttpInternals.connection(this)

val RealConnection.isMultiplexed: Boolean get() = OkHttpInternals.isMultiplexed(this)

val RealConnection.handshake: Handshake? get() = handshake()

/** Called with no response when the response headers start coming in. */
fun Exchange.responseHeadersEnd() = responseHeadersStart()

/** Called when the response headers have been read. */
fun Exchange.responseDone(response: Response) = responseHeadersEnd(response)

fun Exchange.noNewExchanges() = noNewExchangesOnConnection()

object Util {
    /** An empty response body. */
    @JvmField
    val EMPTY_RESPONSE: ResponseBody = okhttp3.internal.EMPTY_RESPONSE
}

/** OkHttp's platform SocketAdapter, with configureTls for configureTlsExtensions. */
interface SocketAdapter : okhttp3.internal.platform.android.SocketAdapter {
    fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>)

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) =
        configureTls(sslSocket, hostname, protocols)
}

/** Whether Bouncy Castle's TLS provider is on the class path. */
object BcSupport {
    val isAvailable: Boolean get() = BouncyCastlePlatform.isSupported
}

object ProtocolNames {
    /** The ALPN names of the protocols (HTTP/1.0 is left out). */
    fun toStringList(protocols: List<Protocol>): List<String> = Platform.alpnProtocolNames(protocols)
}
