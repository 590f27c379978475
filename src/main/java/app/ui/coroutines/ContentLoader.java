/*
 * Single-method contract for screens that start loading their own content.
 */
package app.ui.coroutines;

public interface ContentLoader {
    void loadData();
}
