/*
 * Contract for an operation on two byte arrays that returns a byte array and may fail with
 * GeneralSecurityException.
 */
package p5;

import java.security.GeneralSecurityException;

public interface zo1 {
    byte[] a(byte[] first, byte[] second) throws GeneralSecurityException;
}
