/*
 * Gives Kotlin callers the plain names of these internal members, each forwarding to
 * OkHttpInternals. getExchange is nullable, so a caller checks it before reading connection.
 */
package unnamed

import okhttp3.internal.connection.Exchange
import okhttp3.internal.connection.RealConnection
import okhttp3.internal.http.RealInterceptorChain

/*
 * The members of OkHttp 4 that CallServerInterceptor reads and OkHttp keeps internal to its
 * module.
 */

fun RealInterceptorChain.getExchange(): Exchange? = OkHttpInternals.exchange(this)

val Exchange.connection: RealConnection get() = OkHttpInternals.connection(this)

val RealConnection.isMultiplexed: Boolean get() = OkHttpInternals.isMultiplexed(this)
