/*
 * A xc timeline with exactly one period and one window. a maps only PERIOD_ID to index 0, d fills
 * a wc with that ID and the duration, and e writes positionUs into the window.
 */
package app.bootstrap;

import f.b_2;
import app.bootstrap.j_2;
import app.bootstrap.wc;
import app.bootstrap.xc;

public final class SinglePeriodTimeline extends xc {
    public static final Object PERIOD_ID = new Object();
    public final long durationUs;
    public final long positionUs;

    public SinglePeriodTimeline(long durationUs) {
        this.durationUs = durationUs;
        // positionUs equals durationUs, so e reports the duration as the window's a value.
        this.positionUs = durationUs;
    }

    @Override
    public final int a(Object uid) {
        // Any other object, including null, gives -1.
        return PERIOD_ID.equals(uid) ? 0 : -1;
    }

    @Override
    public final int b() {
        return 1;
    }

    @Override
    public final wc d(int periodIndex, wc period, boolean setIds) {
        b_2.b(periodIndex, 1);
        // Without setIds, s and t are both null; with it, both point to the shared PERIOD_ID.
        Object id = setIds ? PERIOD_ID : null;
        long durationUs = this.durationUs;
        // The caller's wc is filled in place and returned, so no new object is made; e does the
        // same with its window.
        period.s = id;
        period.t = id;
        period.u = durationUs;
        return period;
    }

    @Override
    public final int c() {
        return 1;
    }

    @Override
    public final j_2 e(int windowIndex, j_2 window, boolean setTag, long defaultPositionProjectionUs) {
        b_2.b(windowIndex, 1);
        window.a = positionUs;
        return window;
    }
}
