/*
 * A wz1 that both constructors start from av1.y().
 */
package p5;

public final class zu1 extends wz1 implements f12 {
    public zu1() {
        super(av1.y());
    }

    public zu1(d62 marker) {
        super(av1.y());
    }
}
