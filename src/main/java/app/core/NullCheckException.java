/*
 * NullPointerException subtype that adds no state or constructors.
 */
package app.core;

public class NullCheckException extends NullPointerException {

}
