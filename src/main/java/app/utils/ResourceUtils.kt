package app.utils

import app.anime.Resource

/**
 * Reads the outcome of a Resource without a when over its cases.
 */
object ResourceUtils {
    /** True when the request behind the resource succeeded. */
    @JvmStatic
    fun isSuccess(resource: Resource<*>): Boolean = resource is Resource.Success<*>

    /** The data of a successful resource; null for loading and errors. */
    @JvmStatic
    fun <T> dataOrNull(resource: Resource<T>): T? = (resource as? Resource.Success<T>)?.data
}
