@file:JvmName("ResourceExt")

package app.resource

import app.anime.Resource

/**
 * True when the request behind the resource succeeded.
 */
fun isSuccess(resource: Resource<*>): Boolean = resource is Resource.Success<*>

/**
 * The data of a successful resource; null for loading and errors.
 */
fun <T> getData(resource: Resource<T>): T? = (resource as? Resource.Success<T>)?.data
