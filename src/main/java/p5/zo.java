/*
 * Empty marker interface with no methods.
 */
package p5;

public interface zo {
}
