/*
 * A callback pair: onLoaded gets a q10 result and onFailed gets an ma1 exception.
 */
package app.bootstrap;

import app.bootstrap.ma1;
import app.bootstrap.q10;

public interface ResultListener {

    void onLoaded(q10 result);

    void onFailed(ma1 exception);

}
