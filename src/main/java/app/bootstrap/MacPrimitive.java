/*
 * Computes a MAC over data, and verify declares GeneralSecurityException for a rejected MAC.
 */
package app.bootstrap;

import java.security.GeneralSecurityException;

public interface MacPrimitive {

  byte[] compute(byte[] data);

  void verify(byte[] mac, byte[] data) throws GeneralSecurityException;
}
