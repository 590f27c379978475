/*
 * Holds one shared cj instance built with argument 5.
 */
package p5;

public final class zs0 {
    public static final cj a = new cj(5);
}
