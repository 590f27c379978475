package testing;

import androidx.work.impl.WorkManagerImpl;

import com.bumptech.glide.Glide;
import com.google.firebase.database.FirebaseDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;

import app.ads.AppContextHolder;
import app.images.ImageUrls;
import base.NotificationHelper;

import vn.talrolor.tranhtruyen.data.local.AppDb;

/**
 * Robolectric starts the app afresh for every test but keeps static state in one JVM. Ending each
 * test drops the process-wide singletons the app creates once per process (WorkManager, the
 * database, Glide, the Firebase stand-in) and puts the process-wide flags back as a new process
 * has them, so the next test starts the way a new process does.
 */
public abstract class AppProcessTest {
    /**
     * Filled only once per JVM, and every later test is put back to these same values.
     */
    private static final Map<Field, Object> startFlags = new LinkedHashMap<>();

    @Before
    public void recordStartFlags() throws Exception {
        // Tests call no outside host: images of the site's image server are asked of this machine.
        ImageUrls.imageHost = "127.0.0.1";
        // Only the first test records, so no later setup can capture values a previous test
        // changed.
        if (startFlags.isEmpty()) {
            for (Class<?> holder : new Class<?>[] {NotificationHelper.class, AppContextHolder.class}) {
                for (Field field : holder.getDeclaredFields()) {
                    // Finals are skipped: only static fields that can be reassigned are recorded
                    // and put back.
                    if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                        field.setAccessible(true);
                        startFlags.put(field, field.get(null));
                    }
                }
            }
        }
    }

    @After
    public void endProcess() throws Exception {
        WorkManagerImpl.setDelegate(null);
        AppDb.instance = null;
        Glide.tearDown();
        // The Firebase class keeps its instance in a static field named "instance", cleared here
        // by reflection.
        Field database = FirebaseDatabase.class.getDeclaredField("instance");
        database.setAccessible(true);
        database.set(null, null);
        for (Map.Entry<Field, Object> flag : startFlags.entrySet()) {
            flag.getKey().set(null, flag.getValue());
        }
        // This comes after the loop, which would put back the first test's context. The next test
        // must not start holding a finished test's context.
        AppContextHolder.appContext = null;
    }
}
