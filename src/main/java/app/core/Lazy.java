/*
 * Contract for a value that is produced on demand and read through getValue.
 */
package app.core;

public interface Lazy<T> {
    T getValue();
}
