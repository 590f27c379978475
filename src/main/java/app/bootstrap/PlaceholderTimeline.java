/*
 * Wraps a timeline and hides one period uid behind the shared PLACEHOLDER_UID and one window uid
 * behind Window.DEFAULT_UID. getUidOfPeriod, and getPeriod when ids are requested, hand out the
 * placeholder. getIndexOfPeriod accepts the placeholder and maps it back to the real period uid
 * before delegating.
 */
package app.bootstrap;

public final class PlaceholderTimeline extends ForwardingTimeline {
    /**
     * A single shared instance, so callers can compare any uid against it with equals.
     */
    public static final Object PLACEHOLDER_UID = new Object();
    public final Object windowId;
    public final Object periodId;

    public PlaceholderTimeline(Timeline timeline, Object windowId, Object periodId) {
        super(timeline);
        this.windowId = windowId;
        this.periodId = periodId;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        Timeline timeline = (Timeline) this.wrapped;
        // The placeholder uid stands for the real period uid.
        if (PLACEHOLDER_UID.equals(uid)) {
            Object real = this.periodId;
            // When no real period uid is known, the placeholder itself is passed on to the wrapped
            // timeline.
            if (real != null) {
                uid = real;
            }
        }
        int index = timeline.getIndexOfPeriod(uid);
        return index;
    }

    @Override
    public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
        ((Timeline) this.wrapped).getPeriod(periodIndex, period, setIds);
        boolean matches = Util.areEqual(period.uid, this.periodId);
        // The uid is replaced only when ids were requested; otherwise the period is returned
        // exactly as the wrapped timeline filled it.
        if (setIds) {
            if (matches) {
                Object obj = PLACEHOLDER_UID;
                period.uid = obj;
            }
            return period;
        }
        return period;
    }

    @Override
    public final Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        ((Timeline) this.wrapped).getWindow(windowIndex, window, defaultPositionProjectionUs);
        if (Util.areEqual(window.uid, this.windowId)) {
            window.uid = Window.DEFAULT_UID;
            return window;
        }
        return window;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        Object uid = ((Timeline) this.wrapped).getUidOfPeriod(periodIndex);
        return Util.areEqual(uid, this.periodId) ? PLACEHOLDER_UID : uid;
    }
}
