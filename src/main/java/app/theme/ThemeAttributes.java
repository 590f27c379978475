/*
 * Holds a fixed public table of nine attribute resource ids.
 */
package app.theme;

/** Attribute resource ids. */
public final class ThemeAttributes {

    /**
     * The values ascend by one, in a fixed order.
     */
    public static final int[] attributes =
        new int[] {
            2130903239,
            2130903240,
            2130903241,
            2130903242,
            2130903243,
            2130903244,
            2130903245,
            2130903246,
            2130903247,
        };
}
