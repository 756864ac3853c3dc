package com.selviren.mobile.sdk.core.io

import com.google.gson.Gson
import com.selviren.mobile.sdk.core.io.configuration.ConfigFile
import com.selviren.mobile.sdk.core.io.configuration.sdk.debugging.toKlarnaLoggingLevel
import com.selviren.mobile.sdk.core.log.Logger
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.Future
import okhttp3.OkHttpClient
import okhttp3.Request

internal class ConfigurationManager private constructor(private val client: OkHttpClient) {

    companion object {
        const val CONFIG_URL_PROPERTY = "com.selviren.mobile.sdk.ConfigUrl"
        private const val CONFIG_URL = "https://x.selvirencdn.net/mobile-sdk/android/v1/config.json"

        @Volatile
        private var manager: ConfigurationManager? = null

        fun initialize(client: OkHttpClient) {
            synchronized(this) {
                if (manager == null) {
                    manager = ConfigurationManager(client)
                }
            }
        }

        val instance: ConfigurationManager
            get() = manager ?: throw IllegalStateException("The configuration manager needs to be initialized first")
    }

    private val executor = Executors.newSingleThreadExecutor { Thread(it, "KlarnaConfiguration").apply { isDaemon = true } }
    private val gson = Gson()
    private var loading: Future<ConfigFile?>? = null

    /** The loaded configuration; waits for a load in flight; null when it could not be loaded */
    val configFile: ConfigFile?
        get() = try {
            synchronized(this) { loading }?.get()
        } catch (e: ExecutionException) {
            null
        }

    /** Starts loading the configuration, unless it is loaded or loading */
    fun load() {
        synchronized(this) {
            val current = loading
            if (current == null || (current.isDone && configFile == null)) {
                loading = executor.submit(Callable { fetch() })
            }
        }
    }

    private fun fetch(): ConfigFile? {
        val url = System.getProperty(CONFIG_URL_PROPERTY, CONFIG_URL)
        return try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) {
                    Logger.error(this, "Configuration failed: ${response.code()}, ${response.message()}")
                    return null
                }
                gson.fromJson(response.body()?.string(), ConfigFile::class.java)?.also { file ->
                    file.configuration?.klarnaSdk?.debugging?.console?.level
                        ?.let { runCatching { it.toKlarnaLoggingLevel() }.getOrNull() }
                        ?.let { Logger.level = it }
                }
            }
        } catch (e: Exception) {
            Logger.error(this, "Configuration failed: $e")
            null
        }
    }
}
