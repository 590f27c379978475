/*
 * Holds three reflected Method handles together; all three are set once in the constructor and may
 * be null.
 */
package ssl;

import java.lang.reflect.Method;

public final class ReflectedMethods {
    public final Method methodOne;
    public final Method methodTwo;
    public final Method methodThree;

    public ReflectedMethods(Method methodOne, Method methodTwo, Method methodThree) {
        this.methodOne = methodOne;
        this.methodTwo = methodTwo;
        this.methodThree = methodThree;
    }
}
