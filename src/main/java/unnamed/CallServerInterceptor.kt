package unnamed

import java.io.IOException
import java.net.ProtocolException
import okio.BufferedSink
import okio.buffer
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.internal.EMPTY_RESPONSE
import okhttp3.internal.connection.Exchange
import okhttp3.internal.http.HttpMethod
import okhttp3.internal.http.RealInterceptorChain

/** This is the last interceptor in the chain. It makes a network call to the server. */
public class CallServerInterceptor(private val forWebSocket: Boolean) : Interceptor {
  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val realChain = chain as RealInterceptorChain
    val exchange: Exchange = realChain.getExchange()!!
    val request: Request = realChain.request()
    val requestBody: RequestBody? = request.body
    // Taken before the headers are written, so the sent time includes writing the request.
    val sentRequestMillis: Long = System.currentTimeMillis()

    exchange.writeRequestHeaders(request)

    var invokeStartEvent: Boolean = true
    var responseBuilder: Response.Builder? = null
    if (HttpMethod.permitsRequestBody(request.method) && requestBody != null) {
      // If there's a "Expect: 100-continue" header on the request, wait for a "HTTP/1.1 100
      // Continue" response before transmitting the request body. If we don't get that, return
      // what we did get (such as a 4xx response) without ever transmitting the request body.
      if ("100-continue".equals(request.header("Expect"), ignoreCase = true)) {
        // Flush so the server sees the headers before we block waiting for its reply.
        exchange.flushRequest()
        // A null builder means the expectation was met and the body may be sent.
        responseBuilder = exchange.readResponseHeaders(true)
        exchange.responseHeadersStart()
        // The headers-start event already fired here, so it must not fire again below.
        invokeStartEvent = false
      }
      if (responseBuilder == null) {
        if (requestBody.isDuplex()) {
          // Prepare a duplex body so that the application can send a request body later.
          exchange.flushRequest()
          // A duplex sink stays open for the application to write later, so finishRequest is
          // skipped below.
          val bufferedRequestBody: BufferedSink =
              exchange.createRequestBody(request, true).buffer()
          requestBody.writeTo(bufferedRequestBody)
        } else {
          // Write the request body if the "Expect: 100-continue" expectation was met.
          val bufferedRequestBody: BufferedSink =
              exchange.createRequestBody(request, false).buffer()
          requestBody.writeTo(bufferedRequestBody)
          bufferedRequestBody.close()
        }
      } else {
        exchange.noRequestBody()
        if (!exchange.connection.isMultiplexed) {
          // If the "Expect: 100-continue" expectation wasn't met, prevent the HTTP/1 connection
          // from being reused. Otherwise we're still obligated to transmit the request body to
          // leave the connection in a consistent state.
          exchange.noNewExchangesOnConnection()
        }
      }
    } else {
      exchange.noRequestBody()
    }

    // Duplex requests are still streaming, so only other requests are finished here.
    if (requestBody == null || !requestBody.isDuplex()) {
      exchange.finishRequest()
    }

    if (responseBuilder == null) {
      responseBuilder = exchange.readResponseHeaders(false)!!
      if (invokeStartEvent) {
        exchange.responseHeadersStart()
        invokeStartEvent = false
      }
    }

    var response = responseBuilder
        .request(request)
        .handshake(exchange.connection.handshake())
        .sentRequestAtMillis(sentRequestMillis)
        .receivedResponseAtMillis(System.currentTimeMillis())
        .build()

    var code: Int = response.code
    // A 100 can arrive without an Expect header. Only one more read is made, so a second 100 would
    // be returned as the response.
    if (code == 100) {
      // Server sent a 100-continue; read again to get the actual response status.
      responseBuilder = exchange.readResponseHeaders(false)!!
      if (invokeStartEvent) {
        exchange.responseHeadersStart()
      }
      response = responseBuilder
          .request(request)
          .handshake(exchange.connection.handshake())
          .sentRequestAtMillis(sentRequestMillis)
          .receivedResponseAtMillis(System.currentTimeMillis())
          .build()
      code = response.code
    }

    // Marks the headers as received before the body is opened.
    exchange.responseHeadersEnd(response)

    // A 101 on a WebSocket call gets an empty body, because the stream now belongs to the upgraded
    // protocol.
    response = if (forWebSocket && code == 101) {
      // Connection is upgrading, but we need to ensure interceptors see a non-null response body.
      response.newBuilder()
          .body(EMPTY_RESPONSE)
          .build()
    } else {
      response.newBuilder()
          .body(exchange.openResponseBody(response))
          .build()
    }

    // Connection: close means this connection takes no further exchanges.
    if (("close".equals(response.headers.get("Connection"), ignoreCase = true)) ||
     ("close".equals(response.header("Connection"), ignoreCase = true))) {
      exchange.noNewExchangesOnConnection()
    }

    // 204 and 205 must carry no body. An unknown length (-1) is not rejected.
    if ((code == 204 || code == 205) && (response.body?.contentLength() ?: -1L) > 0L) {
      throw ProtocolException(
          "HTTP " + code + " had non-zero Content-Length: " + response.body?.contentLength())
    }

    return response
  }
}
