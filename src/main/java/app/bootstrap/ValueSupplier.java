/*
 * Supplies the value field of a ComponentState, reading it again on every provide call.
 */
package app.bootstrap;

public final class ValueSupplier implements ObjectProvider {
    public final ComponentState source;
    public ValueSupplier(ComponentState source) {
        this.source = source;
    }

    @Override
    public final Object provide() {
        return this.source.value;
    }
}
