/*
 * Matches exactly one char. toString renders that char as a backslash, the letter u and four hex
 * digits.
 */
package app.bootstrap;

public final class SingleCharMatcher extends CharFilter {
    public final char character;

    public SingleCharMatcher(char c) {
        this.character = c;
    }

    @Override
    public final boolean matches(char c) {
        return c == this.character;
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.a_2.a("CharMatcher.is('");
        char[] hexDigits = {'\\', 'u', 0, 0, 0, 0};

        for(int n = 0; n < 4; ++n) {
            // Fills the digits from the right, one nibble per step. For 'A' (0x41), n=0 puts 1 at
            // index 5, n=1 puts 4 at index 4, and the rest are 0.
            hexDigits[5 - n] = "0123456789ABCDEF".charAt(this.character >> (n << 2) & 15);
        }

        String certString = String.copyValueOf(hexDigits);
        return builder.append(certString).append("')").toString();
    }

}
