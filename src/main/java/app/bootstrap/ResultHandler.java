/*
 * A single-method callback interface that receives a p6_2 result.
 */
package app.bootstrap;

import app.bootstrap.p6_2;

public interface ResultHandler {

    void onResult(p6_2 result);
}
