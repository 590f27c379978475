/*
 * Groups platform helpers: a lazily created coroutine scope kept in a ViewModel's tags, native ABI
 * detection, factories that pick cryptographic primitives by HPKE identifier, listener and logging
 * wrappers, and compare-and-set retry loops. ABI detection reads the ELF header of an installed
 * native library, falls back to the ABI the device reports, and sends failures through
 * logDiagnostics. It reports through the supplied EventLogger. The factories throw
 * IllegalArgumentException for any identifier they do not map. Apart from the ARCH_ constants, no
 * state is held here; each method works only on the objects passed to it.
 */
package app.util;

import android.content.Context;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.CloseableCoroutineScope;
import androidx.lifecycle.ViewModel;

import dispatch.MainDispatcherHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.regex.Pattern;

import app.bootstrap.AdsLog;
import app.bootstrap.AeadPrimitive;
import app.bootstrap.CompositePrimitive;
import app.bootstrap.CurveKem;
import app.bootstrap.DefaultAead;
import app.bootstrap.EventLogger;
import app.bootstrap.HmacKdf;
import app.bootstrap.HpkeSettings;
import app.bootstrap.KdfKem;
import app.bootstrap.KeyEncapsulation;
import app.bootstrap.KeyLengthAead;
import app.bootstrap.ListenerCallback;
import app.bootstrap.OmidSettings;
import app.bootstrap.PatternFileFilter;
import app.bootstrap.Primitive;

import coroutinecontext.ContextChain;

import coroutines.DispatcherRegistry;
import coroutines.Scope;
import coroutines.SupervisorJobNode;

import runtime.Intrinsics;

public class CompatUtils {

    public static final Scope getViewModelScope(ViewModel $this$viewModelScope) {
        Intrinsics.checkNotNullParameter($this$viewModelScope, "$this$viewModelScope");
        // The scope is stored in the ViewModel's tag map under a fixed key, so repeated calls
        // return the same scope instead of building another.
        Scope scope = (Scope) $this$viewModelScope.getTag("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
        if (scope != null) {
            return scope;
        }
        // The new scope combines a supervisor job with the main dispatcher's immediate variant.
        // setTagIfAbsent keeps the value stored first, so callers that race all receive one shared
        // instance.
        SupervisorJobNode job = new SupervisorJobNode(null);
        DispatcherRegistry dispatchers = DispatcherRegistry.INSTANCE;
        ContextChain context = MainDispatcherHolder.dispatcher.getImmediate();
        ContextChain fallbackContext = ContextChain.Entry.Defaults.plus(job, context);
        Object tagged = $this$viewModelScope.setTagIfAbsent("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY",
                new CloseableCoroutineScope(fallbackContext));
        Intrinsics.checkNotNullExpressionValue(tagged, "setTagIfAbsent(\n        \u2026Main.immediate)\n        )");
        return (Scope) tagged;
    }

    /**
     * Returns one of the ARCH_ constants. It is read first from a native library's ELF header, and
     * when that leaves ARCH_UNKNOWN, from the ABI the device reports. The chosen name is logged as
     * event 5018 before returning.
     */
    public static final int detectNativeAbi(final Context context, final EventLogger logger) {
        File dataDir = new File(context.getApplicationInfo().dataDir);
        File libDir = new File(dataDir, "lib");
        int result = ARCH_UNKNOWN;

        if (!libDir.exists()) {
            result = ARCH_UNKNOWN;
            logger.logEvent(5017, "No lib/");
        } else {
            // Only names ending in .so, matched without regard to case, are considered. Only the
            // first file that listFiles returns is inspected, and listFiles gives no ordering.
            File[] soFiles = libDir.listFiles(new PatternFileFilter(Pattern.compile(".*\\.so$", Pattern.CASE_INSENSITIVE)));

            if (soFiles == null || soFiles.length == 0) {
                result = ARCH_UNKNOWN;
                logger.logEvent(5017, "No .so");
            } else {
                try (FileInputStream fis = new FileInputStream(soFiles[0])) {
                    // Twenty bytes cover the 16-byte identification block, e_type and e_machine,
                    // which is the last field needed.
                    byte[] elfHeader = new byte[20];
                    int elfHeaderPartReadSize = fis.read(elfHeader);

                    // A short read means the file cannot hold e_machine. The result becomes
                    // unsupported rather than unknown, so the device fallback is skipped.
                    if (elfHeaderPartReadSize != elfHeader.length) {
                        result = ARCH_UNSUPPORTED;
                    } else if (elfHeader[5] == 2) {
                        // Big-endian ELF data encoding is not handled
                        logDiagnostics(elfHeader, /* diagText */ null, context, logger);
                        result = ARCH_UNSUPPORTED;
                    } else {
                        // e_machine is stored little-endian at offset 18
                        byte[] e_machine = new byte[]{elfHeader[18 + 1], elfHeader[18]};
                        // The bytes are swapped because ByteBuffer reads big-endian by default.
                        // Example: header bytes 18 and 19 of 0xB7 and 0x00 become {0x00, 0xB7},
                        // which reads as 183 and maps to ARCH_ARM64.
                        short e_machineN = ByteBuffer.wrap(e_machine).getShort();
                        switch (e_machineN) {
                            case 62 /* x64 */:
                                result = ARCH_X64;
                                break;
                            case 3 /* x86 */:
                                result = ARCH_X32;
                                break;
                            case 183 /* arm64 */:
                                result = ARCH_ARM64;
                                break;
                            case 40 /* arm7 */:
                                result = ARCH_ARM7;
                                break;
                            default:
                                result = ARCH_UNSUPPORTED;
                                logDiagnostics(elfHeader, /* diagText */ null, context, logger);
                                break;
                        } // switch
                    }
                } catch (IOException e) {
                    // An IO failure also counts as unsupported, not unknown, so the
                    // device-reported ABI is not consulted.
                    result = ARCH_UNSUPPORTED;
                    logDiagnostics(null, e.toString(), context, logger);
                }
            }
        }

        // Reached only when lib/ is missing or holds no .so file, since every header path sets a
        // definite result.
        if (result == ARCH_UNKNOWN) {
            Set<String> SUPPORTED_ARCHS_OLD = new HashSet<String>(Arrays.asList("i686", "armv71"));
            String archDevFiltered = System.getProperty("os.arch");

            // os.arch is used directly only when it is exactly i686 or armv71. Any other or empty
            // value is replaced by the device's preferred ABI.
            if (TextUtils.isEmpty(archDevFiltered) ||
                    !SUPPORTED_ARCHS_OLD.contains(archDevFiltered)) {
                // SUPPORTED_ABIS is ordered by preference the most preferred is first
                try {
                    Class<?> build = Build.class;
                    // Read by reflection. If the field is absent or inaccessible, the exception is
                    // logged with code 2024 and CPU_ABI, then CPU_ABI2, is used, the same path
                    // taken when the array is empty.
                    Field supportedAbis = build.getField("SUPPORTED_ABIS");
                    String[] supportedAbisArr = (String[]) supportedAbis.get(null);
                    if (supportedAbisArr != null && supportedAbisArr.length > 0) {
                        archDevFiltered = supportedAbisArr[0];
                    } else {
                        // Fall to the old way
                        archDevFiltered = Build.CPU_ABI;
                        if (archDevFiltered == null) {
                            archDevFiltered = Build.CPU_ABI2;
                        }
                    }
                } catch (NoSuchFieldException | IllegalAccessException e) {
                    logger.logException(2024, 0L, e);

                    // Fall to the old way
                    archDevFiltered = Build.CPU_ABI;
                    if (archDevFiltered == null) {
                        archDevFiltered = Build.CPU_ABI2;
                    }
                }
            }

            // Names compare case-insensitively. Example: an os.arch of "armv71" skips the lookup
            // above and ends as ARCH_ARM7, while "x86_64" from SUPPORTED_ABIS gives ARCH_X64.
            // Unmatched names are logged through logDiagnostics and become unsupported.
            if (TextUtils.isEmpty(archDevFiltered)) {
                logDiagnostics(null, "Empty dev arch", context, logger);
                result = ARCH_UNSUPPORTED;
            } else if (archDevFiltered.equalsIgnoreCase("i686") ||
                    archDevFiltered.equalsIgnoreCase("x86")) {
                result = ARCH_X32;
            } else if (archDevFiltered.equalsIgnoreCase("x86_64")) {
                result = ARCH_X64;
            } else if (archDevFiltered.equalsIgnoreCase("arm64-v8a")) {
                result = ARCH_ARM64;
            } else if (archDevFiltered.equalsIgnoreCase("armeabi-v7a") ||
                    archDevFiltered.equalsIgnoreCase("armv71")) {
                result = ARCH_ARM7;
            } else {
                logDiagnostics(null, archDevFiltered, context, logger);
                result = ARCH_UNSUPPORTED;
            }
        }

        String resultAlias;
        // Turns the constant into the text sent with event 5018.
        switch (result) {
            case ARCH_UNSUPPORTED:
                resultAlias = "UNSUPPORTED";
                break;
            case ARCH_X32:
                resultAlias = "X86";
                break;
            case ARCH_ARM7:
                resultAlias = "ARM7";
                break;
            case ARCH_ARM64:
                resultAlias = "ARM64";
                break;
            case ARCH_X64:
                resultAlias = "X86_64";
                break;
            default:
                resultAlias = "null";
        }
        logger.logEvent(5018, resultAlias);

        return result;
    }

    /**
     * These numbers are what callers receive, so renumbering one changes the meaning of every
     * stored or compared result.
     */
    private static final int ARCH_UNSUPPORTED = 1;
    private static final int ARCH_ARM7 = 3;
    private static final int ARCH_X32 = 5;
    private static final int ARCH_ARM64 = 6;
    private static final int ARCH_X64 = 7;
    // Not determined from the libraries; the device's reported ABI is used instead
    private static final int ARCH_UNKNOWN = 1000;

    public static final void logDiagnostics(final byte[] elfHead, final String diagText,
                                            Context context, EventLogger logger) {
        // Builds one semicolon-separated string of key:value pairs (os.arch, supported_abis,
        // CPU_ABI and CPU_ABI2, then ELF and dbg when supplied) and sends it as event 4007.
        // Example: a null header with diagText "Empty dev arch" ends in "dbg:Empty dev arch;".
        StringBuilder diag = new StringBuilder();
        diag.append("os.arch:");
        diag.append(System.getProperty("os.arch"));
        diag.append(";");

        try {
            // SUPPORTED_ABIS is ordered by preference the most preferred is first
            Class<?> build = Build.class;
            // If SUPPORTED_ABIS cannot be read, only that pair is left out and the rest is still
            // logged.
            Field supportedAbis = build.getField("SUPPORTED_ABIS");
            String[] supportedAbisArr = (String[]) supportedAbis.get(null);
            if (supportedAbisArr != null) {
                diag.append("supported_abis:");
                diag.append(Arrays.toString(supportedAbisArr));
                diag.append(";");
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // Nothing to log
        }

        diag.append("CPU_ABI:");
        diag.append(Build.CPU_ABI);
        diag.append(";CPU_ABI2:");
        diag.append(Build.CPU_ABI2);
        diag.append(";");

        if (elfHead != null) {
            diag.append("ELF:");
            // Header bytes print as signed decimals, so 0xB7 shows as -73.
            diag.append(Arrays.toString(elfHead));
            diag.append(";");
        }

        if (diagText != null) {
            diag.append("dbg:");
            diag.append(diagText);
            diag.append(";");
        }

        logger.logEvent(4007, diag.toString());
    }

    public static Primitive compositeOf(
            Primitive primitive1, Primitive primitive2) {
        // Both parts are required, and the composite keeps them in argument order.
        Objects.requireNonNull(primitive1);
        Objects.requireNonNull(primitive2);
        return new CompositePrimitive(Arrays.asList(primitive1, primitive2));
    }

    public static AeadPrimitive createAead(HpkeSettings hpkeParams)
            throws InvalidAlgorithmParameterException {
        // Only identifiers 3, 4 and 5 are accepted. 3 and 4 differ only in the key length given to
        // KeyLengthAead, 16 against 32.
        if (hpkeParams.getAeadId() == 3) {
            return new KeyLengthAead(/* keyLen= */ 16);
        } else if (hpkeParams.getAeadId() == 4) {
            return new KeyLengthAead(/* keyLen= */ 32);
        } else if (hpkeParams.getAeadId() == 5) {
            return new DefaultAead();
        } else {
            throw new IllegalArgumentException("Unrecognized HPKE AEAD identifier");
        }
    }

    public static void logError(String msg, Exception e) {
        int level = OmidSettings.logLevel;
        // Writes the message and stack trace to the Android error log under the tag OMIDLIB.
        Log.e("OMIDLIB", msg, e);
    }

    public static void restoreInterrupt(Throwable t) {
        // Catching InterruptedException clears the thread's interrupt flag. Setting it again lets
        // code further up the stack still see the interruption.
        if (t instanceof InterruptedException) {
            Thread.currentThread().interrupt();
        }
    }

    public static void notifyListener(AtomicReference atomicReference, ListenerCallback listener) {
        // An empty reference means the listener is not called. Only RemoteException and
        // NullPointerException from the call are logged and swallowed, and any other exception
        // reaches the caller.
        Object t = atomicReference.get();
        if (t == null) {
            return;
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            listener.invoke(t);
        } catch (RemoteException e) {
            AdsLog.logRemoteError("#007 Could not call remote method.", e);
        } catch (NullPointerException e2) {
            AdsLog.logListenerError("NullPointerException occurs when invoking a method from a delegating listener.", e2);
        }
    }

    public static boolean isSupportedMode(int mode) {
        // Subtracting one shifts the cases, so modes 3, 5, 6 and 7 are supported and every other
        // value, including 1, is not.
        switch (mode - 1) {
            case 2:
            case 4:
            case 5:
            case 6:
                return true;
            case 0:
            default:
                return false;
        }
    }

    public static boolean setIfAbsent(AtomicReference info, Object others) {
        // The loop retries because compareAndSet can fail while the reference reads null again
        // afterwards. It returns false as soon as any non-null value is seen, even one equal to
        // others.
        while (true) {
            if (info.compareAndSet(null, others)) {
                return true;
            } else if (info.get() != null) {
                return false;
            }
        }
    }

    public static boolean compareAndSetField(
            AtomicReferenceFieldUpdater updater,
            Object object,
            Object expect,
            Object update) {
        // Retries while the field still holds expect after a failed compareAndSet and stops with
        // false once it holds anything else. The check compares references with !=, not equals.
        while (true) {
            if (updater.compareAndSet(object, expect, update)) {
                return true;
            } else if (updater.get(object) != expect) {
                return false;
            }
        }
    }

    public static KeyEncapsulation createKem(HpkeSettings hpkeParams) {
        // Identifier 3 gives a KEM built on an HmacSha256 KDF, identifiers 4 to 6 pick curves 1 to
        // 3 in order, and anything else throws.
        if (hpkeParams.getKemId() == 3) {
            return new KdfKem(new HmacKdf("HmacSha256", 4));
        } else if (hpkeParams.getKemId() == 4) {
            return CurveKem.forCurve(1);
        } else if (hpkeParams.getKemId() == 5) {
            return CurveKem.forCurve(2);
        } else if (hpkeParams.getKemId() == 6) {
            return CurveKem.forCurve(3);
        } else {
            throw new IllegalArgumentException("Unrecognized HPKE KEM identifier");
        }
    }

    public static HmacKdf createKdf(HpkeSettings hpkeParams) {
        // Identifiers 3, 4 and 5 select HmacSha256, HmacSha384 and HmacSha512, each built with the
        // same second argument, 4.
        if (hpkeParams.getKdfId() == 3) {
            return new HmacKdf("HmacSha256", 4);
        } else if (hpkeParams.getKdfId() == 4) {
            return new HmacKdf("HmacSha384", 4);
        } else if (hpkeParams.getKdfId() == 5) {
            return new HmacKdf("HmacSha512", 4);
        } else {
            throw new IllegalArgumentException("Unrecognized HPKE KDF identifier");
        }
    }
}
