/*
 * Three-part version packed into one int code, which drives comparison, equality and hashing. Each
 * part must be 0..255, or construction throws IllegalArgumentException.
 */
package app.core;

/**
 * Version number made of major, minor and patch components, each in the range 0..255.
 */
public final class Version implements Comparable {
    public static final Version CURRENT = new Version(1, 6, 10);
    public final int code;
    public final int major;
    public final int minor;
    public final int patch;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        // The fields are assigned before this check, but a failure throws, so no out-of-range
        // instance escapes.
        boolean areInRange = major >= 0 && major < 256 && minor >= 0 && minor < 256 && patch >= 0 && patch < 256;
        if (!areInRange) {
            throw new IllegalArgumentException(("Version components are out of range: " + major + '.' + minor + '.' + patch).toString());
        }
        // Each part takes 8 bits. For example, 1.6.10 gives 65536+1536+10=67082.
        this.code = (major << 16) + (minor << 8) + patch;
    }

    @Override
    public int compareTo(Object obj) {
        // Codes lie in 0..16777215, so this subtraction cannot overflow. A non-Version argument
        // throws ClassCastException.
        return this.code - ((Version) obj).code;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        Version version = obj instanceof Version ? (Version) obj : null;
        if (version == null) {
            return false;
        }
        // Versions are equal exactly when their packed codes match.
        return this.code == version.code;
    }

    @Override
    public int hashCode() {
        return this.code;
    }

    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }
}
