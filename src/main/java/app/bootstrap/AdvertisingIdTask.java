/*
 * Reads a boolean setting from the client settings, passes the environment's context and that
 * boolean to a reflected static method, and parses the returned string with LongPair into two
 * longs. Both longs are stored in the shared snapshot builder as its first and second values. The
 * two writes run under the builder's lock, so code that holds the same lock never sees only one of
 * them updated.
 */
package app.bootstrap;

import java.lang.reflect.InvocationTargetException;

public final class AdvertisingIdTask extends ReflectionTask {
    @Override
    public final void collectAdvertisingId() throws IllegalAccessException, InvocationTargetException {
        ConfigFlag flag = Flags.SIGNAL_FLAG;
        boolean enabled = (Boolean) adsclient.ClientSettings.INSTANCE.flagReader.read(flag);
        // A null receiver is valid here because the reflected method is static, and it receives
        // exactly two arguments, the context and the flag.
        LongPair values = new LongPair((String) method.invoke(null, this.environment.context, enabled));
        synchronized (this.builder) {
            MessageBuilder first = this.builder;
            long firstValue = values.first;
            // A builder marked as built is copied before it is changed and its mark is cleared, so
            // the second write below finds the mark off and skips the copy.
            if (first.isBuilt) {
                first.copyOnWrite();
                first.isBuilt = false;
            }
            Snapshot.setFirstValue((Snapshot) first.instance, firstValue);
            MessageBuilder second = this.builder;
            long secondValue = values.second;
            if (second.isBuilt) {
                second.copyOnWrite();
                second.isBuilt = false;
            }
            Snapshot.setSecondValue((Snapshot) second.instance, secondValue);
        }
    }

    public AdvertisingIdTask(TaskEnvironment environment, TaskConfig config, int index) {
        super(environment, "vkfQoQl1Rxr7/uvSSRcOrQI31A6S/KAPW33nf5P0hYbuVy6BLjHzjUB4OEnneXoS", "SfaCE2ReDSQ3+KDKcvA6SSrX7nuWYsM/FN3ZFmlH0dA=", config, index, 3);
    }
}
