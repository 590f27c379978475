/*
 * Holds a single shared ComponentFactory constructed with argument 0.
 */
package app.bootstrap;

final public class DefaultValues {
    public final static ComponentFactory defaultInstance = new ComponentFactory(0);
}
