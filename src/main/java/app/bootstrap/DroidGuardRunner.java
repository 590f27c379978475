/*
 * Loads a class from a program bundle's dex file, builds an instance of it, and keeps the result
 * as the current session. runRequest calls loadDexClass, which either returns a class cached by
 * the bundle's key or verifies the dex signature and loads the class through a DexClassLoader.
 * runRequest then constructs the instance reflectively, wraps it in a DroidGuardSession and
 * initialises it. On success, the new session replaces the previous one under lock, and the old
 * session is closed. Any DroidGuardException or other Exception is logged with a code and the
 * elapsed time, and runRequest returns false.
 */
package app.bootstrap;

import android.content.Context;
import android.os.Bundle;

import app.vm.ProgramBundle;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class DroidGuardRunner {
    /**
     * Static, so every runner shares it. A cache key that has been loaded once skips verification
     * and loading in any runner.
     */
    public static final HashMap classCache = new HashMap();
    public final Context context;
    public final ErrorLogger eventLogger;
    public final SignalCollector config;
    public final SignatureVerifier signatureVerifier;
    public DroidGuardSession session;
    public final Object lock = new Object();

    public final boolean runRequest(ProgramBundle request) {
        long start = System.currentTimeMillis();

        try {
            Class dgClass = loadDexClass(request);
            Object dgInstance;
            try {
                // The constructor takes six arguments. Any reflective failure is reported as 2004
                // with the cause attached.
                dgInstance = dgClass.getDeclaredConstructor(
                        new Class[]{Context.class, String.class, byte[].class, Object.class, Bundle.class, Integer.TYPE})
                        .newInstance(context, "", request.getBytecode(), null, new Bundle(), 2);
            } catch (Exception e) {
                throw new DroidGuardException(2004, e);
            }
            DroidGuardSession session = new DroidGuardSession(dgInstance, request, config, eventLogger);
            if (!session.init()) {
                throw new DroidGuardException(4000, "init failed");
            }
            // A non-zero status after a successful init is reported as 4001, with the status
            // number as the message.
            int err = session.getInitStatus();
            if (err != 0) {
                throw new DroidGuardException(4001, String.valueOf(err));
            }

            // The old session is closed before the swap. A close failure is logged with elapsed
            // time -1 and does not stop the new session from being installed.
            synchronized (lock) {
                if (this.session != null) {
                    try {
                        this.session.close();
                    } catch (DroidGuardException e) {
                        eventLogger.logException(e.errorCode, -1L, e);
                    }
                }

                this.session = session;
            }

            // Success is logged as 3000 together with the milliseconds spent since start.
            eventLogger.logTime(3000, System.currentTimeMillis() - start);
            return true;
        } catch (DroidGuardException e) {
            eventLogger.logException(e.errorCode, System.currentTimeMillis() - start, e);
        } catch (Exception e) {
            // Failures that are not DroidGuardException are reported under code 4010.
            eventLogger.logException(4010, System.currentTimeMillis() - start, e);
        }

        return false;
    }

    public final synchronized Class loadDexClass(ProgramBundle request) throws DroidGuardException {
        String ck = ((ProgramInfo) request.key).getCacheKey();
        Class dgClass = (Class) classCache.get(ck);
        // A cache hit returns immediately, without checking the signature again.
        if (dgClass != null) {
            return dgClass;
        } else {
            try {
                // A failed check and a GeneralSecurityException both surface as 2026.
                if (!this.signatureVerifier.verify((File) request.dexFile)) {
                    throw new DroidGuardException(2026, "VM did not pass signature verification");
                }
            } catch (GeneralSecurityException e) {
                throw new DroidGuardException(2026, e);
            }

            try {
                File u = (File) request.optimizedDir;
                // The optimized-output directory is created if it is missing, before the loader
                // needs it.
                if (!u.exists()) {
                    u.mkdirs();
                }

                // The context's class loader is the parent, so classes the dex file does not
                // define are resolved from the app.
                dgClass = new DexClassLoader(((File) request.dexFile).getAbsolutePath(), u.getAbsolutePath(), null, this.context.getClassLoader()).loadClass("com.google.ccc.abuse.droidguard.DroidGuard");
            } catch (ClassNotFoundException | SecurityException | IllegalArgumentException e) {
                throw new DroidGuardException(2008, e);
            }

            // Only classes that passed verification and loaded successfully reach the cache.
            classCache.put(ck, dgClass);
            return dgClass;
        }
    }

    public final DroidGuardSession getSession() {
        synchronized (lock) {
            return session;
        }
    }

    public DroidGuardRunner(Context context, SignalCollector config, ErrorLogger eventLogger, SignatureVerifier signatureVerifier) {
        this.context = context;
        this.config = config;
        this.eventLogger = eventLogger;
        this.signatureVerifier = signatureVerifier;
    }

}
