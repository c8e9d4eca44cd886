/*
 * Holds the app's network settings and builds the parts of its HTTP stack: the OkHttp client with
 * its interceptors, cookie jar and timeouts, plus the Retrofit call adapters and the error
 * converter. The factory methods feed each other. createErrorConverter supplies the error handler
 * to createRetrofitCallAdapter, and createPluginCallAdapterFactory then wraps that adapter with
 * transformer plugins. Debug logging is added to the client only when logging is enabled and a log
 * config was given.
 */
package com.obdavex.core.components.network

import android.content.Context
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.readystatesoftware.chuck.ChuckInterceptor
import com.franmontiel.persistentcookiejar.ClearableCookieJar
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.obdavex.deviceinfo.DeviceInfo
import com.obdavex.error.mapping.ErrorResponseMapper
import com.obdavex.core.components.crypt.DataCipher
import com.obdavex.core.components.network.api.LoggingInterceptor
import com.obdavex.core.components.network.api.NetworkLogConfig
import com.obdavex.core.components.network.api.UrlNormalizer
import com.obdavex.core.components.network.connectivity.NetworkStatus
import com.obdavex.core.components.network.providers.ErrorConverterFactory
import com.obdavex.core.components.network.providers.MappingValidator
import com.obdavex.core.components.network.retrofit.NetworkErrorCallAdapterFactory
import com.obdavex.core.components.network.retrofit.PluggableCallAdapterFactory
import com.obdavex.core.components.network.retrofit.TransformerPlugin
import com.obdavex.core.components.supervisor.common.NetworkDredd
import com.obdavex.core.components.supervisor.common.NetworkScout
import com.obdavex.utils.TestEnvironment
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlin.jvm.JvmSuppressWildcards
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

internal open class NetworkConfig(
        baseUrl: String,
        private val verbose: Boolean,
        private val appVersionName: String,
        private val buildNumber: Int,
        private val loggingEnabled: Boolean,
        private val networkLoggerConfig: NetworkLogConfig? = null,
        private val userAgent: String? = null
) {

    /**
     * The setting api.base.url points the app at a server on this machine.
     */
    val baseUrl: String = System.getProperty("api.base.url") ?: baseUrl

    companion object {
        /**
         * Every client timeout set below is counted in this unit.
         */
        val timeUnit = TimeUnit.SECONDS
    }

    /**
     * For example, in "2.3.1-beta" the dash is at index 5, which gives "2.3.1". A name with no
     * dash (index -1), or one that starts with a dash (index 0), is returned whole.
     */
    fun getBaseAppVersion(): String {
        // Keep only the part before the first dash
        val endIndex = appVersionName.indexOf("-")
        return if (endIndex > 0) appVersionName.substring(0, endIndex) else appVersionName
    }

    open fun createRetrofitCallAdapter(networkStateListener: NetworkStatus, converterFactory: ErrorConverterFactory): NetworkErrorCallAdapterFactory {
        // Combines the RxJava2 adapter with the error converter's handler and the network status
        // listener.
        return NetworkErrorCallAdapterFactory(RxJava2CallAdapterFactory.create(), converterFactory.getErrorHandler(), networkStateListener)
    }

    @JvmSuppressWildcards
    fun createPluginCallAdapterFactory(httpErrorConverterCallAdapterFactory: NetworkErrorCallAdapterFactory, plugins: List<TransformerPlugin>): CallAdapter.Factory =
        PluggableCallAdapterFactory(httpErrorConverterCallAdapterFactory, plugins)

    /**
     * Uses the baseUrl argument rather than the property, and passes loggingEnabled along to the
     * factory.
     */
    fun createRetrofit(retrofitFactory: RetrofitFactory, baseUrl: String): Retrofit {
        return retrofitFactory.createRetrofit(baseUrl, loggingEnabled)
    }

    fun createCookieJar(context: Context, dataCipher: DataCipher): ClearableCookieJar {
        // Cookies are stored in the private "cookie-persistence" preferences file and read and
        // written through PersistentCookiePrefs with the given cipher, while SetCookieCache holds
        // them in memory.
        val cookiePrefs = PersistentCookiePrefs(
                context,
                context.getSharedPreferences("cookie-persistence", Context.MODE_PRIVATE),
                dataCipher
        )
        return PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(cookiePrefs))
    }

    fun createOkHttpClient(
        context: Context,
        networkMonitor: LoggingInterceptor,
        obdavexAuthenticator: TokenAuthenticator,
        oAuthTokenInterceptor: OAuthTokenInterceptor,
        serviceStateInterceptor: ServiceStateInterceptor,
        staticInfoHeaderInterceptor: RequestHeadersInterceptor,
        chuckInterceptor: Interceptor,
        obdavexForceUpdateTokenRefresher: TokenRefreshInterceptor,
        cookieJar: ClearableCookieJar,
        networkScout: NetworkScout,
        networkDredd: NetworkDredd,
        http206Interceptor: PartialContentInterceptor
    ): OkHttpClient {
        // OkHttp runs application interceptors in the order they were added, before any network
        // interceptor. The token refresher is added last in this chain, yet it still runs before
        // the header and monitor network interceptors. Connection failures are not retried
        // automatically, and the authenticator answers auth challenges.
        val clientBuilder = OkHttpClient.Builder()
            .connectTimeout(60, timeUnit)
            .readTimeout(60, timeUnit)
            .writeTimeout(60, timeUnit)
            .retryOnConnectionFailure(false)
            .authenticator(obdavexAuthenticator)
            .cookieJar(cookieJar)
            .addInterceptor(oAuthTokenInterceptor)
            .addInterceptor(serviceStateInterceptor)
            .addInterceptor(http206Interceptor)
            .addInterceptor(networkScout.interceptor())
            .addInterceptor(networkDredd.interceptor())
            .addNetworkInterceptor(staticInfoHeaderInterceptor)
            .addNetworkInterceptor(networkMonitor)
            .addInterceptor(obdavexForceUpdateTokenRefresher)

        // The Chuck inspector is used only inside the debug logging interceptor. With logging off
        // or no log config, no body logging, event listener or Stetho interceptor is attached.
        if (loggingEnabled && networkLoggerConfig != null) {
            val logging = DebugLoggingInterceptor(networkLoggerConfig, chuckInterceptor)
            logging.setLoggingLevel(HttpLoggingInterceptor.Level.BODY)

            clientBuilder.addNetworkInterceptor(logging)
            clientBuilder.eventListener(DebugEventListener(networkLoggerConfig))
            clientBuilder.addNetworkInterceptor(StethoInterceptor())
        }

        return clientBuilder.build()
    }

    open fun createInspectorInterceptor(context: Context): Interceptor {
        // Robolectric tests get the pass-through interceptor instead of the Chuck inspector.
        return if (TestEnvironment.isRunningRobolectricTest) PassthroughInterceptor else ChuckInterceptor(context)
    }

    /**
     * The device info is fetched through the provider, and the header interceptor also receives
     * the app version, build number, logging flag and optional user agent.
     */
    fun createStaticInfoHeaderInterceptor(deviceInfo: Provider<DeviceInfo>, requestLogger: UrlNormalizer): RequestHeadersInterceptor =
        RequestHeadersInterceptor(deviceInfo, appVersionName, buildNumber, loggingEnabled, userAgent, requestLogger)

    /**
     * Returns the given implementation unchanged, so it can be supplied wherever RetrofitFactory
     * is requested.
     */
    fun createRetrofitFactory(retrofitFactory: RetrofitFactoryImpl): RetrofitFactory = retrofitFactory

    fun createErrorConverter(
        obdavexErrorType: ErrorResponseMapper,
        mappingValidator: MappingValidator,
        jsonConverter: JsonConverter,
        converterFactory: Converter.Factory
    ): ErrorConverterFactory {
        return ErrorConverterFactory.create(
            mappingValidator, jsonConverter, converterFactory, verbose,
            @Suppress("UNCHECKED_CAST") (obdavexErrorType as ErrorConverterFactory.ServiceErrorType<ErrorConverterFactory.ServiceErrorBody>)
        )
    }
}
