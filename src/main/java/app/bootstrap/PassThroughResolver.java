/*
 * Resolves every value to the provided one, ignoring the default.
 */
package app.bootstrap;

public final class PassThroughResolver extends ValueResolver {
    @Override
    public final String resolve(String defaultValue, String provided) {
        return provided;
    }
}
