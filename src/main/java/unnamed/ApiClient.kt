/*
 * Keeps one cached ApiService together with the URL it was built for. getService rebuilds only
 * when asked for a different URL, so alternating between two URLs rebuilds on every switch. The
 * Context overload asks LanguageHelper for the stored server address and uses baseUrl when that is
 * empty. getIpLookupService builds a new service on each call and leaves the cache alone.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.privenex.helper.AppConstants
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit ApiService of the broker's server. The server's address is the one the
 * company code stored (LanguageHelper's server address); before a company is chosen it is a setting:
 * the system property "broker.url", else [baseUrl] as set by the host.
 */
object ApiClient {
    var baseUrl: String = System.getProperty("broker.url") ?: "http://localhost:8080/"

    /** The public-IP lookup; property "ip.lookup.url" points it elsewhere. */
    var ipLookupUrl: String = System.getProperty("ip.lookup.url") ?: AppConstants.IPIFY_URL + "/"

    private var service: ApiService? = null
    private var serviceUrl: String? = null

    fun build(url: String): ApiService = Retrofit.Builder()
        .baseUrl(url)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        // Answers come back on the main thread, as the screens expect
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()
        .create(ApiService::class.java)

    /**
     * Synchronized so that two threads can't both rebuild and overwrite service and serviceUrl at
     * once.
     */
    @Synchronized
    fun getService(url: String = baseUrl): ApiService {
        if (service == null || serviceUrl != url) {
            service = build(url)
            serviceUrl = url
        }
        return service!!
    }

    fun getService(context: Context?): ApiService = getService(LanguageHelper.getServerUrl(context).ifEmpty { baseUrl })

    /** The public-IP lookup service. */
    fun getIpLookupService(): ApiService = build(ipLookupUrl)
}
