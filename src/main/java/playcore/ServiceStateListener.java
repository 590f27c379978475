package playcore;

/**
 * Listener notified when the connection to a service is lost.
 */
public interface ServiceStateListener {

    void onConnectionLost();
}
