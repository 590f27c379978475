/*
 * A record with three gn fields, several int fields and a list field that starts as m12.v. The
 * static block creates one shared default instance and registers it with zz1.p under this class; v
 * returns that instance.
 */
package p5;

public final class zl extends zz1 implements f12 {
    private static final zl zzb;
    private int zze;
    private int zzf;
    private gn zzg;
    private gn zzh;
    private gn zzi;
    private int zzk;
    private h02 zzj = m12.v;

    public static zl v() {
        return zzb;
    }

    static {
        zl defaultInstance = new zl();
        zzb = defaultInstance;
        zz1.p(zl.class, defaultInstance);
    }

    @Override
    public final Object t(int i, Object arg0, Object arg1) {
        // Cases are offset by one. An i of 1 returns the byte 1, 3 builds the n12 descriptor from
        // the default instance, 4 a new empty instance, 5 a v7_2, and 6 the shared default. Any
        // other i, including 2, returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", "", gn.class, ""};
                zl defaultInstance = zzb;
                return new n12(defaultInstance, "", objects);
            case 3:
                return new zl();
            case 4:
                return new v7_2(1);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
