/*
 * Callback contract with one method, e0, that takes two strings.
 */
package p5;

public interface zs {
    void e0(String first, String second);
}
