package app.viewmodel.coroutines

import android.webkit.ValueCallback

/**
 * Shared no-op callback so cookie removal needs no new object per call.
 */
object ClearCookiesCallback : ValueCallback<Boolean?> {
    override fun onReceiveValue(value: Boolean?) {
        // The removal result is ignored
    }
}
