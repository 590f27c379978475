package vn.talrolor.tranhtruyen.ui.activity;

import app.function.l_2;

import oa.j_2;

/**
 * Item handler for the reads adapter that ignores the item.
 */
public final class ChapterNoopHandler extends j_2 implements l_2 {
    /**
     * Shared stateless instance; no per-use instance is needed.
     */
    public static final ChapterNoopHandler INSTANCE;

    static {
        ChapterNoopHandler handler = new ChapterNoopHandler();
        INSTANCE = handler;
    }

    public ChapterNoopHandler() {
        super(1);
    }


    @Override
    public Object k(Object item) {
        return ea.l_2.a;
    }
}
