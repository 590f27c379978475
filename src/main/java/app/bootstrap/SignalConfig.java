/*
 * Pairs a SignalSource's item list with an owner, plus a dirty flag that starts false.
 */
package app.bootstrap;

import java.util.List;

public final class SignalConfig {
    public final List items;
    public final SignalOwner owner;
    public boolean dirty;
    public SignalConfig(SignalSource c, SignalOwner buf) {
        // Holds the same list object as the source.
        this.items = c.items;
        this.owner = buf;
    }
}
