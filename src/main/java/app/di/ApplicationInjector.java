package app.di;

import vn.talrolor.ApplicationDelegate;

/**
 * Entry point through which the application receives its injected members.
 */
public interface ApplicationInjector {
    /**
     * Fills in the injected members of the given ApplicationDelegate.
     */
    void injectApplicationDelegate(ApplicationDelegate applicationDelegate);
}
