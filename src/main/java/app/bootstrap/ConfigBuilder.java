/*
 * Builder for CountConfig messages that writes the count into its instance.
 */
package app.bootstrap;

public final class ConfigBuilder extends LiteBuilder implements MessageLike {
    public ConfigBuilder() {
        super(CountConfig.getDefaultInstance());
    }

    // The marker argument is ignored.
    public ConfigBuilder(app.util.Marker marker) {
        super(CountConfig.getDefaultInstance());
    }

    public final ConfigBuilder setCount(int value) {
        // If instance is still flagged as shared, it is copied once before the first write, and
        // later writes go to the copy.
        if (shared) {
            copyOnWrite();
            shared = false;
        }
        CountConfig.setCount((CountConfig)instance, value);

        return this;
    }

}
