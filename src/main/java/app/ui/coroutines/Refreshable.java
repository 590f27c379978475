/*
 * Single-method contract for components that reload their content on request.
 */
package app.ui.coroutines;

public interface Refreshable {
    void refresh();
}
