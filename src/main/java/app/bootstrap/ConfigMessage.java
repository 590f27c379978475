/*
 * Message type with an enabled flag (zzf) and a limit (zzg), whose presence is tracked by bits in
 * zze. Bit 1 marks zzf and bit 2 marks zzg. The static setters write a field and set its bit.
 * dispatch answers LiteMessage's request codes with schema info, a new message, a builder, or the
 * shared default instance, which the static block creates and registers.
 */
package app.bootstrap;

public final class ConfigMessage extends LiteMessage implements MessageLike {
    private static final ConfigMessage DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message schema.
    private int zze;
    private boolean zzf;
    private int zzg;

    @Override
    public final Object dispatch(int i, Object obj, Object obj2) {
        // Codes are shifted by one. For example, code 1 reaches case 0 and returns 1, code 6
        // returns the default instance, and code 2 has no case and returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setLimit(ConfigMessage message, int i) {
        // Setting the bit marks the limit as present even when the value written is 0.
        message.zze |= 2;
        message.zzg = i;
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefault(ConfigMessage.class, defaultInstance);
    }

    public static void setEnabled(ConfigMessage message, boolean z) {
        message.zze |= 1;
        message.zzf = z;
    }

}
