/*
 * A listener with one message callback, which takes an a20 source, a topic and options, plus five
 * callbacks that take no arguments.
 */
package app.bootstrap;

import app.bootstrap.a20;

public interface EventCallbacks {
    void onMessage(a20 source, String topic, String options);

    void onRetry();

    void onError();

    void onConnected();

    void onDisconnected();

    void onTimeout();
}
