/*
 * Type indicator that lets Firebase Database read a snapshot value as a String.
 */
package app.images

import com.google.firebase.database.GenericTypeIndicator

class StringTypeToken : GenericTypeIndicator<String>()
