/*
 * Stand-in for the broker's server, which can't be had here: a small JDK HTTP server on 127.0.0.1
 * that answers the endpoints the app calls (form-encoded POSTs) from in-memory state that the
 * requests change. Each area of the app registers its endpoints from its own file (see init).
 */
package broker

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import javax.imageio.ImageIO

class BrokerServer {

    class Customer(
        val number: String,
        val login: String,
        var password: String,
        var fullName: String,
        var email: String,
        var phone: String,
        /** 1 = OTP, 2 = must change password, 0 = straight in. */
        var loginType: Int = 0,
        var roleId: Int = 3
    )

    class Request(val path: String, val form: Map<String, String>, val token: String?, val remote: String) {
        fun field(name: String): String = form[name] ?: ""
    }

    /** An answer sent as it is, without the envelope. */
    class Raw(val body: Any?, val contentType: String = "application/json")

    private val http: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val routes = HashMap<String, (Request) -> Any?>()
    val gson = Gson()

    val customers = LinkedHashMap<String, Customer>()
    /** Issued tokens and the customer number each belongs to. */
    val tokens = HashMap<String, String>()
    /** The securities and the customers' watch lists (Market.kt). */
    val market = Market()
    /** The market's depth and trades of the day (MarketEndpoints.kt). */
    val marketBook = MarketBook()

    /** Plain pages the server links to (privacy policy, terms). */
    val pages = HashMap<String, String>()

    val url: String
        get() = "http://127.0.0.1:${http.address.port}/"

    init {
        customers["1001"] = Customer("1001", "demo", "demo123", "Demo Customer", "demo@example.com", "0500000001")
        onboardingEndpoints()
        watchListEndpoints()
        marketEndpoints()
        accountEndpoints()
        dashboardEndpoints()
        tradeEndpoints()
        alertEndpoints()
        fundsEndpoints()
        financialEndpoints()
        http.createContext("/") { exchange -> handle(exchange) }
    }

    fun start(): BrokerServer {
        http.start()
        return this
    }

    fun stop() = http.stop(0)

    fun post(path: String, handler: (Request) -> Any?) {
        routes[path] = handler
    }

    fun ok(data: Any?, message: String = "OK") = envelope(1, message, data)

    fun fail(message: String, data: Any? = null) = envelope(0, message, data)

    private fun envelope(status: Int, message: String, data: Any?) = linkedMapOf(
        "status" to status, "success" to status, "statusCode" to status, "code" to status,
        "result" to status.toString(), "message" to message, "data" to data
    )

    /** The customer number behind the request's token, or null when the token is not valid. */
    fun customerOf(request: Request): Customer? = tokens[request.token ?: ""]?.let { customers[it] }

    fun issueToken(customer: Customer): String {
        val token = UUID.randomUUID().toString()
        tokens[token] = customer.number
        return token
    }

    /** Runs [block] for the request's customer; a missing or revoked token gets a failure. */
    fun authorized(request: Request, block: (Customer) -> Any?): Any? =
        customerOf(request)?.let(block) ?: fail("Your session has expired, please sign in again")

    private fun handle(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.path.trimStart('/')
            val remote = exchange.remoteAddress.address.hostAddress
            val answer: Any? = when {
                exchange.requestMethod == "GET" && path.isEmpty() -> Raw(gson.toJson(mapOf("ip" to remote)))
                exchange.requestMethod == "GET" && path.startsWith("images/") -> Raw(placeholderPng(path), "image/png")
                exchange.requestMethod == "GET" -> pages[path]?.let { Raw(it, "text/html; charset=utf-8") }
                else -> routes[path]?.let { route ->
                    val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
                    route(Request(path, parseForm(body), exchange.requestHeaders.getFirst("Authorization"), remote))
                }
            }
            if (answer == null) {
                send(exchange, 404, "text/plain", "No such endpoint: $path")
            } else if (answer is Raw) {
                val body = answer.body
                send(exchange, 200, answer.contentType, body as? ByteArray ?: (body as? String ?: gson.toJson(body)).toByteArray())
            } else {
                send(exchange, 200, "application/json", gson.toJson(answer))
            }
        } catch (e: Exception) {
            send(exchange, 500, "text/plain", e.toString())
        }
    }

    private fun send(exchange: HttpExchange, code: Int, contentType: String, body: String) =
        send(exchange, code, contentType, body.toByteArray(Charsets.UTF_8))

    private fun send(exchange: HttpExchange, code: Int, contentType: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", contentType)
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** A solid square whose colour follows the image's name, for the pictures pages link to. */
    private fun placeholderPng(name: String): ByteArray {
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        val graphics = image.createGraphics()
        graphics.color = Color.getHSBColor((name.hashCode() and 0xff) / 255f, 0.5f, 0.8f)
        graphics.fillRect(0, 0, 64, 64)
        graphics.dispose()
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "png", out)
        return out.toByteArray()
    }

    companion object {
        fun parseForm(body: String): Map<String, String> = body.split('&').filter { it.isNotEmpty() }.associate {
            val parts = it.split('=', limit = 2)
            URLDecoder.decode(parts[0], "UTF-8") to URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
        }
    }
}
