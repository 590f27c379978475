/*
 * Narrows ValueSource so that get is typed to return a Map.
 */
package app.bootstrap;

import java.util.Map;

public interface MapSource extends ValueSource {

  @Override
  Map get();
}
