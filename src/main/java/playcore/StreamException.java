/*
 * IOException with a message, for stream-related failures.
 */
package playcore;

import java.io.IOException;

public final class StreamException extends IOException {

    public StreamException(String message) {
        super(message);
    }
}
