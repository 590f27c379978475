/*
 * Defers producing a string: each toString call runs compute again and returns that result's
 * string.
 */
package app.bootstrap;

public abstract class ComputedValue {
	public abstract Object compute();
	@Override
	public final String toString() {
		return this.compute().toString();
	}
}
