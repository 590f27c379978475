/*
 * Holds one Context and uses it in two ways: create builds a CodecUtil from it, and accept hands
 * it to a ContextReceiver.
 */
package app.bootstrap;

import android.content.Context;

public final class ContextInitializer implements InstanceFactory, ValueConsumer {

    public final Context context;

    /**
     * The int argument is not stored or used.
     */
    public ContextInitializer(Context context, int i) {
        this.context = context;
    }

    @Override
    public Object create() {
        return new CodecUtil(this.context);
    }

    @Override
    public void accept(Object obj) {
        ((ContextReceiver) obj).setContext(this.context);
    }
}
