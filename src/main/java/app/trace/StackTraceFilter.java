/*
 * Maps a stack trace array to a filtered array of elements.
 */
package app.trace;

public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] stackTraceElements);
}
