/*
 * Callback contract that delivers an Outcome of type T to a listener.
 */
package app.callback;

public interface Callbacks<T> {
    interface Listener<T> {
        void onResult(Outcome<T> result);
    }
}
