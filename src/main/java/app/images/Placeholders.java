package app.images;

import bc.c_2;

public final class Placeholders {

    /**
     * No-op callback shared wherever one is required but nothing should happen.
     */
    public static final c_2 EMPTY_CALLBACK = new c_2() {

    };

}
