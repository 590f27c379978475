/*
 * Singleton one-argument Kotlin function that accepts any item and returns Unit without acting on
 * it. ReadsNewActivity passes INSTANCE to ReadsAdapter as its item handler.
 */
package vn.talrolor.tranhtruyen.ui.activity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Item handler for the reads adapter that ignores the item.
 */
public final class ChapterNoopHandler extends Lambda implements Function1 {
    public static final ChapterNoopHandler INSTANCE;

    static {
        ChapterNoopHandler handler = new ChapterNoopHandler();
        INSTANCE = handler;
    }

    public ChapterNoopHandler() {
        super(1);
    }


    @Override
    public Object invoke(Object item) {
        return kotlin.Unit.INSTANCE;
    }
}
