/*
 * Both constructors pass yl.v() to wz1, and the second ignores its f.c_2 argument.
 */
package app.bootstrap;

import app.bootstrap.f12;
import app.bootstrap.wz1;
import app.bootstrap.yl;

public final class DefaultOptionsConfig extends wz1 implements f12 {
    public DefaultOptionsConfig() {
        super(yl.v());
    }

    public DefaultOptionsConfig(f.c_2 ignored) {
        super(yl.v());
    }
}
