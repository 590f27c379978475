/*
 * An at1 whose constructor passes its two Class arguments straight to the superclass.
 */
package p5;

public final class zs1 extends at1 {
    public zs1(Class type, Class otherType, mt1 transform) {
        super(type, otherType);
    }
}
