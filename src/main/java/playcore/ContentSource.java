/*
 * Abstract closeable content of known length, read by opening a stream over a start offset and a
 * length.
 */
package playcore;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public abstract class ContentSource implements Closeable {
    public abstract InputStream openStream(long start, long length) throws IOException;
    public abstract long length();
}
