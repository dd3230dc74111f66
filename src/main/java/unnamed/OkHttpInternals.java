/*
 * Static bridges that let Kotlin code reach three OkHttp members internal to its module. Java can
 * call the suffixed JVM names of those members, which Kotlin outside the module cannot. The
 * private constructor keeps the holder from being instantiated.
 */
package unnamed;

import okhttp3.internal.connection.Exchange;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.http.RealInterceptorChain;

/** Reads OkHttp 4 members that are internal to its Kotlin module (OkHttpSupport.kt uses them). */
final class OkHttpInternals {
    private OkHttpInternals() {
    }

    static Exchange exchange(RealInterceptorChain chain) {
        return chain.getExchange$okhttp();
    }

    static RealConnection connection(Exchange exchange) {
        return exchange.getConnection$okhttp();
    }

    static boolean isMultiplexed(RealConnection connection) {
        return connection.isMultiplexed$okhttp();
    }
}
