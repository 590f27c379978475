/*
 * Joins its four arguments in order, so concat("a", 1, "b", 2) gives "a1b2".
 */
package db.sqlite;

public final class TextConcat {
    public static String concat(String str, int i, String str2, int i2) {
        return str + i + str2 + i2;
    }
}
