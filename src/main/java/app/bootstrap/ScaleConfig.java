/*
 * Mutable width, height and scale values. Neither constructor assigns them, so all three start at
 * zero.
 */
package app.bootstrap;

import render.RenderOptions;

public final class ScaleConfig {
    public int width;
    public int height;
    public float scale;

    public ScaleConfig() {}

    public ScaleConfig(RenderOptions options) {}
}
