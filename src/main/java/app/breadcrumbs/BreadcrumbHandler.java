/*
 * Single-method contract for accepting a breadcrumb callback.
 */
package app.breadcrumbs;

public interface BreadcrumbHandler {
    void register(BreadcrumbCallback callback);
}
