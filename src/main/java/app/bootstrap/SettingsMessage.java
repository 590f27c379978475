/*
 * Message type with a presence mask (zze), a nested SettingsDetail, and several int fields.
 * dispatch answers LiteMessage's request codes, shifted by one, with schema info that includes
 * ModeVerifier, a new message, a SettingsMessageBuilder, or the shared default instance, which the
 * static block creates and registers.
 */
package app.bootstrap;

public final class SettingsMessage extends LiteMessage
        implements MessageLike {
    private static final SettingsMessage DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message schema.
    private int zze;
    private SettingsDetail zzg;
    private int zzh;
    private int zzi;
    private int zzj;
    /**
     * Every new instance, including the default, starts zzf at 1000 rather than 0.
     */
    private int zzf = 1000;

    @Override
    public final Object dispatch(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", "", ModeVerifier.INSTANCE, "", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsMessageBuilder(1);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        LiteMessage.registerDefault(SettingsMessage.class, settingsMessage);
    }

}
