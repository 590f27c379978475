/*
 * Single shared instance whose toString prints kotlin.Unit.
 */
package app.core;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    public String toString() {
        return "kotlin.Unit";
    }
}
