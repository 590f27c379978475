/*
 * Implements zs's e0 by building a ji1 from type, data and 1 and passing it to O0 under the
 * object's lock.
 */
package app.bootstrap;

import java.util.Set;

import app.bootstrap.il0;
import app.bootstrap.ji1;
import app.bootstrap.zs;

public final class SyncEventSet extends il0 implements zs {

    public SyncEventSet(Set set) {
        super(set);
    }

    @Override
    public final synchronized void e0(String type, String data) {
        O0(new ji1(type, data, 1));
    }
}
