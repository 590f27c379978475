/*
 * A shared f4.m_2 whose b ignores the x11 it receives.
 */
package p5;

public final class zu0 implements f4.m_2 {
    public static final zu0 s = new zu0();

    @Override
    public final void b(x11 result) {
    }
}
