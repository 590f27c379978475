package testing;

import androidx.work.impl.WorkManagerImpl;

import com.bumptech.glide.Glide;
import com.google.firebase.database.FirebaseDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;

import vn.talrolor.tranhtruyen.data.local.AppDb;

/**
 * Robolectric starts the app afresh for every test but keeps static state in one JVM. Ending each
 * test drops the process-wide singletons the app creates once per process (WorkManager, the
 * database, Glide, the Firebase stand-in), so the next test starts the way a new process does.
 * The static flags of base.NotificationHelper and app.ads.AppContextHolder (set from AppStatusV1
 * or by a test) get back the values they had when the test began.
 */
public abstract class AppProcessTest {
    private final Map<Field, Object> flags = new HashMap<>();

    @Before
    public void keepFlags() throws Exception {
        for (Class<?> holder : new Class<?>[]{base.NotificationHelper.class, app.ads.AppContextHolder.class}) {
            for (Field field : holder.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                    flags.put(field, field.get(null));
                }
            }
        }
    }

    @After
    public void endProcess() throws Exception {
        for (Map.Entry<Field, Object> flag : flags.entrySet()) {
            flag.getKey().set(null, flag.getValue());
        }
        WorkManagerImpl.setDelegate(null);
        AppDb.instance = null;
        Glide.tearDown();
        Field database = FirebaseDatabase.class.getDeclaredField("instance");
        database.setAccessible(true);
        database.set(null, null);
    }
}
