/*
 * Wraps a checked IOException as an unchecked exception that keeps it as the cause.
 */
package app.parser;

import java.io.IOException;

public class ParseIoException extends RuntimeException {
    public ParseIoException(IOException cause) {
        super(cause);
    }
}
