/*
 * Declares a single callback that receives a HomeFragment instance.
 */
package app.ui.coroutines;

public interface HomeCallback {
    void injectHomeFragment(HomeFragment homeFragment);
}
