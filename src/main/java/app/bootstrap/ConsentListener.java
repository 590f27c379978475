/*
 * Reacts to state events on behalf of a StateTracker. When an event is active and the tracker has
 * a source, the listener records its tag as true in the tracker's flags and then asks the tracker
 * to update using the source's target, attributes and extras, passing true. With
 * SYNCHRONIZED_STATE_UPDATES on, these steps run while holding the listener's monitor; otherwise
 * they run unsynchronized.
 */
package app.bootstrap;

public final class ConsentListener implements StateListener {
    public final StateTracker owner;
    public final String tag;

    public ConsentListener(StateTracker tracker, String str) {
        this.owner = tracker;
        this.tag = str;
    }

    @Override
    public final void onStateChanged(StateEvent event) {
        if (((Boolean) app.client.FlagRegistry.INSTANCE.values.get(Flags.SYNCHRONIZED_STATE_UPDATES)).booleanValue()) {
            synchronized (this) {
                if (event.active) {
                    // Inactive events, and active ones without a source, leave the flags
                    // unchanged.
                    if (this.owner.source == null) {
                        return;
                    }
                    this.owner.flags.put(this.tag, Boolean.TRUE);
                    this.owner.update(this.owner.source.getTarget(), this.owner.source.getAttributes(), this.owner.source.getExtras(), true);
                }
                return;
            }
        }
        if (event.active) {
            if (this.owner.source == null) {
                return;
            }
            this.owner.flags.put(this.tag, Boolean.TRUE);
            this.owner.update(this.owner.source.getTarget(), this.owner.source.getAttributes(), this.owner.source.getExtras(), true);
        }
    }
}
