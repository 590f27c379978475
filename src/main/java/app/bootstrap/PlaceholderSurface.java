/*
 * Creates a Surface owned by a dedicated SurfaceThread, which can optionally be secure on devices
 * whose EGL display offers protected content. newInstance starts the thread, posts message 1
 * carrying the secure flag as 1 or 0, and waits on the thread's monitor until the thread publishes
 * a surface, a RuntimeException or an Error; either failure is rethrown in the caller. release
 * frees the surface and posts message 3 to the thread once. isSecureSupported computes the secure
 * capability on first use and caches it in the two static fields.
 */
package app.bootstrap;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.os.Handler;
import android.view.Surface;

import app.util.Preconditions;

@TargetApi(17)
public final class PlaceholderSurface extends Surface {

  public static boolean secureSupported;
  public static boolean secureSupportedInitialized;

  public static PlaceholderSurface newInstance(Context context, boolean secure) {
    if (PlatformInfo.SDK_INT < 17) {
      throw new UnsupportedOperationException("Unsupported prior to API level 17");
    }
    boolean wasInterrupted = false;
    // Requesting a secure surface where it is unsupported fails with an exception here, before any
    // thread is started.
    Preconditions.checkState(!secure || isSecureSupported(context));
    SurfaceThread thread = new SurfaceThread();
    thread.start();
    // The handler runs on the new thread's looper, and the thread itself handles the messages.
    thread.handler = new Handler(thread.getLooper(), thread);
    synchronized (thread) {
      thread.handler.obtainMessage(1, secure ? 1 : 0, 0).sendToTarget();
      // Block until the thread has published the surface or an initialization failure.
      while (thread.surface == null && thread.initException == null && thread.initError == null) {
        try {
          thread.wait();
        } catch (InterruptedException e) {
          // An interrupt does not abort the wait. It is remembered and re-asserted on the thread
          // after the loop ends.
          wasInterrupted = true;
        }
      }
    }
    if (wasInterrupted) {
      Thread.currentThread().interrupt();
    }
    RuntimeException initException = thread.initException;
    if (initException != null) {
      throw initException;
    }
    Error initError = thread.initError;
    if (initError != null) {
      throw initError;
    }
    return thread.surface;
  }

  public final SurfaceThread thread;
  public boolean released;

  public PlaceholderSurface(SurfaceThread thread, SurfaceTexture surfaceTexture) {
    super(surfaceTexture);
    this.thread = thread;
  }

  @Override
  public final void release() {
    super.release();
    synchronized (thread) {
      // The released flag, checked under the thread's monitor, makes repeated release calls post
      // message 3 only once.
      if (!released) {
        thread.handler.sendEmptyMessage(3);
        released = true;
      }
    }
  }

  public static synchronized boolean isSecureSupported(Context context) {
    // The answer is cached after the first call, including below API 17, where secureSupported
    // stays false.
    if (!secureSupportedInitialized) {
      int sdkInt = PlatformInfo.SDK_INT;
      if (sdkInt >= 17) {
        boolean supported = false;
        String eglExtensions = EGL14.eglQueryString(EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY), EGL14.EGL_EXTENSIONS);
        if (eglExtensions != null && eglExtensions.contains("EGL_EXT_protected_content")) {
          // On API level 24, support additionally depends on a device-model check or the
          // high-performance VR system feature. Other levels accept the extension alone.
          if (sdkInt == 24) {
            String model = PlatformInfo.DEVICE_MODEL;
            if (!model.startsWith("") && !model.startsWith("")
                || context.getPackageManager().hasSystemFeature("android.hardware.vr.high_performance")) {
              supported = true;
            }
          } else {
            supported = true;
          }
        }
        secureSupported = supported;
      }
      secureSupportedInitialized = true;
    }
    return secureSupported;
  }
}
