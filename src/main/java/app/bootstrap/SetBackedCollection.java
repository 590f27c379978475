/*
 * An il0 built from a Set that adds nothing beyond passing the set to il0.
 */
package app.bootstrap;

import java.util.Set;

import app.bootstrap.il0;

public final class SetBackedCollection extends il0 {

        public SetBackedCollection(Set set) {
            super(set);
        }

}
