/*
 * Provider whose create builds a new object on every call according to kind: 0 gives an
 * EventFactory, 1 a KindFactory of 3, 2 the string interstitial, 3 a TimingSpan named t_load_as,
 * and any other value a DefaultValue.
 */
package app.bootstrap;

public final class ServiceFactory implements Provider {
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                return new events.EventFactory(7);
            case 1:
                return new KindFactory(3);
            case 2:
                return "interstitial";
            case 3:
                return new TimingSpan("t_load_as", com.google.android.gms.internal.ads.b0_2.PRELOADED_LOADER, com.google.android.gms.internal.ads.b0_2.RENDERER);
            default:
                return new DefaultValue();
        }
    }
}
