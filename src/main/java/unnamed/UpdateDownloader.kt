package unnamed

import okhttp3.OkHttpClient

/** What the update prompt's in-app download (CoroutineTask label 5) fetches with and from. */
object UpdateDownloader {
    /** The hosts an APK may come from: the app's own servers (the site's host is allowed as well). */
    @JvmField
    val trustedHosts: Set<String> = setOf("api-host.example", "api.example", "app.example")

    /** The client the APK is fetched with, made on first use. */
    @JvmField
    val httpClient: Lazy<OkHttpClient> = lazy { OkHttpClient() }
}
