/*
 * A flag holding a long. The superclass receives kind 1, the name and the default. Each method
 * reads the value under key b from one source, JSON, Bundle or SharedPreferences, and falls back
 * to the default c when that source lacks the key. d writes the value back.
 */
package p5;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class zn extends co {
    public zn(String name, Long defaultValue) {
        super(1, name, defaultValue);
    }

    @Override
    public final Object a(JSONObject json) {
        return Long.valueOf(json.optLong(this.b, ((Long) c).longValue()));
    }

    @Override
    public final Object b(Bundle bundle) {
        // The Bundle key is b with the fixed prefix in front. It is checked first because
        // Bundle.getLong returns 0, not this flag's default, for a missing key.
        if (bundle.containsKey("com.google.android.gms.ads.flag.".concat(this.b))) {
            return Long.valueOf(bundle.getLong("com.google.android.gms.ads.flag.".concat(this.b)));
        }
        return (Long) c;
    }

    @Override
    public final Object c(SharedPreferences sharedPreferences) {
        Long l = (Long) c;
        return Long.valueOf(sharedPreferences.getLong(this.b, l.longValue()));
    }

    @Override
    public final void d(SharedPreferences.Editor editor, Object value) {
        // The value is cast to Long, so a value of any other type throws ClassCastException.
        editor.putLong(this.b, ((Long) value).longValue());
    }
}
