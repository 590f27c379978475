package testing;

import androidx.work.impl.WorkManagerImpl;

import com.bumptech.glide.Glide;
import com.google.firebase.database.FirebaseDatabase;

import java.lang.reflect.Field;

import org.junit.After;

import app.ads.AppContextHolder;

import vn.talrolor.tranhtruyen.data.local.AppDb;

/**
 * Robolectric starts the app afresh for every test but keeps static state in one JVM. Ending each
 * test drops the process-wide singletons the app creates once per process (WorkManager, the
 * database, Glide, the Firebase stand-in), so the next test starts the way a new process does.
 */
public abstract class AppProcessTest {
    @After
    public void endProcess() throws Exception {
        WorkManagerImpl.setDelegate(null);
        AppDb.instance = null;
        AppContextHolder.appContext = null;
        Glide.tearDown();
        Field database = FirebaseDatabase.class.getDeclaredField("instance");
        database.setAccessible(true);
        database.set(null, null);
    }
}
