/*
 * Wraps an InputStream in a one-byte pushback stream. On close, it first hands the u field of its
 * yk source to al.a and then closes the wrapped stream.
 */
package app.bootstrap;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

import app.bootstrap.al;
import app.bootstrap.yk;

public final class ClosingPushbackInputStream extends PushbackInputStream {
    public final yk source;

    public ClosingPushbackInputStream(yk source, InputStream in) {
        // The pushback buffer holds one byte, so only one unread is possible between reads.
        super(in, 1);
        this.source = source;
    }

    @Override // java.io.PushbackInputStream, java.io.FilterInputStream, java.io.Closeable, java.lang.AutoCloseable
    public final synchronized void close() throws IOException {
        // This runs before super.close(); if al.a throws, the wrapped stream stays open.
        al.a(this.source.u);
        super.close();
    }
}
