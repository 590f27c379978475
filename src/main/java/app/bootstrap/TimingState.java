/*
 * Holds success, failure and skip counters that start at zero. startTime and lastTime are both set
 * from one clock reading taken at construction; startTime is final, while lastTime may be advanced
 * later.
 */
package app.bootstrap;

public final class TimingState {
    public final TimingBucket tracker;
    public int successCount;
    public int failureCount;
    public int skipCount;
    public final long startTime;
    public long lastTime;

    public TimingState() {
        this.tracker = new TimingBucket();
        this.successCount = 0;
        this.failureCount = 0;
        this.skipCount = 0;
        long now = adsinternal.AdsServices.INSTANCE.clock.now();

        this.startTime = now;
        this.lastTime = now;
    }
}
