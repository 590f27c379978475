/*
 * An xu that carries one v50 payload in field s.
 */
package p5;

public final class zu extends xu {
    public final v50 s;

    public zu(v50 payload) {
        this.s = payload;
    }
}
