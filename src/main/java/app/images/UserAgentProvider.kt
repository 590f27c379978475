package app.images

import android.content.Context
import android.webkit.WebSettings

/**
 * The User-Agent that HeaderInterceptor puts on page and image requests: the device's WebView
 * user agent, so the site sees the same browser as in a WebView.
 */
class UserAgentProvider private constructor() {

    /**
     * Nothing is cached: every call asks WebSettings again for the device's default user agent.
     */
    fun getUserAgent(context: Context): String = WebSettings.getDefaultUserAgent(context)

    companion object {
        private val instance = UserAgentProvider()

        fun getInstance(): UserAgentProvider = instance
    }
}
