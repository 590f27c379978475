package app.bootstrap;

/** Builds a codec string from a profile and level read from a configuration record. */
public final class CodecStringBuilder {
  public final String codec;

    public CodecStringBuilder(String codec) {
        this.codec = codec;
    }

    /** Parses the profile and level; returns null for an unsupported profile. */
    public static CodecStringBuilder parse(ParsableBuffer data) {
        // Skip the two leading bytes.
        data.skip(2);
        int value = data.readUnsignedByte();
        int generalProfileIdc = value >> 1;
        int level = (value & 0x01) << 5;
        level |= data.readUnsignedByte() >> 3;
        String codecNamePrefix;
        // Only profiles 4, 5, 7, 8 and 9 map to a prefix; any other profile returns null.
        if (generalProfileIdc == 4 || generalProfileIdc == 5 || generalProfileIdc == 7) {
            codecNamePrefix = "dvhe";
        } else if (generalProfileIdc == 8) {
            codecNamePrefix = "hev1";
        } else if (generalProfileIdc == 9) {
            codecNamePrefix = "avc3";
        } else {
            return null;
        }
        // Levels below 10 are zero-padded, so profile 5 with level 9 gives "dvhe.05.09" and level
        // 12 gives "dvhe.05.12".
        String levelSeparator = level < 10 ? ".0" : ".";
        return new CodecStringBuilder(codecNamePrefix + ".0" + generalProfileIdc + levelSeparator + level);
    }
}
