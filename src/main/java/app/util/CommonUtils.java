/*
 * Static helpers for theme lookups, colour blending, supplier wrapping, Bundle reads and writes,
 * lower-casing strings, channel cancellation and null-tolerant comparison. Each method hands its
 * real work to a platform or library call and adds only null, type or default handling around it,
 * so the methods can be called in any order.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import java.io.Serializable;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import channel.CancellableChannel;
import colors.ColorBlending;
import supplier.SerializableWrappedSupplier;
import supplier.ValueSupplier;
import supplier.WrappedSupplier;
import theming.ThemeAttributes;

public class CommonUtils {
    public static int resolveThemeAttr(View view, int attrRes) {
        Context context = view.getContext();
        return ThemeAttributes.resolveOrThrow(context, attrRes, view.getClass().getCanonicalName());
    }

    // Draws overlayColor, with its alpha scaled by alphaFactor, on top of color.
    public static int withAlphaFactor(int color, int overlayColor, float alphaFactor) {
        int overlayAlpha = Color.alpha(overlayColor);
        // Example: an overlay alpha of 200 with a factor of 0.5 gives round(100.0) = 100 before
        // compositing over color.
        int scaledAlpha = Math.round(overlayAlpha * alphaFactor);
        int fadedOverlay = ColorBlending.setAlphaComponent(overlayColor, scaledAlpha);
        return ColorBlending.compositeColors(fadedOverlay, color);
    }

    public static ValueSupplier wrapValue(ValueSupplier value) {
        // Wrappers are returned as they are, so wrapping twice never nests, and a new wrapper is
        // Serializable only when the value it wraps is.
        if ((value instanceof WrappedSupplier) || (value instanceof SerializableWrappedSupplier)) {
            return value;
        } else if (value instanceof Serializable) {
            return new SerializableWrappedSupplier(value);
        } else {
            return new WrappedSupplier(value);
        }
    }

    /**
     * Always writes under the key "value". Double and Long keep their type, and anything else is
     * stored as its toString(), so value must be non-null.
     */
    public static void putValue(Bundle bundle, Object value) {
        if (value instanceof Double) {
            bundle.putDouble("value", (Double)value);
        } else if (value instanceof Long) {
            bundle.putLong("value", (Long)value);
        } else {
            bundle.putString("value", value.toString());
        }
    }

    public static Object getBundleValue(Bundle bundle, String key, Class expectedType, Object defaultValue) {
        // A missing key and a key mapped to null both return defaultValue. Example: expectedType
        // Long with a stored Integer fails isAssignableFrom and throws, naming the key and both
        // types.
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }

        if (!expectedType.isAssignableFrom(value.getClass())) {
            throw new IllegalStateException(
                    String.format(
                            "Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                            key, expectedType.getCanonicalName(), value.getClass().getCanonicalName()));
        }

        return value;
    }

    public static String toLowerTrimmed(String value) {
        return toLowerCaseOrEmpty(value).trim();
    }

    public static String toLowerCaseOrEmpty(String value) {
        // Locale.ENGLISH keeps the result independent of the device locale, and null becomes the
        // empty string.
        return value != null ? value.toLowerCase(Locale.ENGLISH) : "";
    }

    public static int getThemeDataOrDefault(Context context, int attr, int defaultValue) {
        // Returns the raw data field of the TypedValue with no conversion by type; defaultValue is
        // used only when resolve returns null.
        TypedValue value = ThemeAttributes.resolve(context, attr);
        if (value != null) {
            return value.data;
        }

        return defaultValue;
    }

    public static Thread thread;

    public static final void cancelChannel(CancellableChannel<?> channel, Throwable consumed) {
        // A null consumed cancels with a null cause, a CancellationException is passed through
        // unchanged, and any other throwable becomes the cause of a new CancellationException.
        CancellationException cause = null;
        if (consumed != null) {
            if (consumed instanceof CancellationException) {
                cause = (CancellationException) consumed;
            }
            if (cause == null) {
                cause = new CancellationException("Channel was consumed, consumer had failed");
                cause.initCause(consumed);
            }
        }
        channel.cancel(cause);
    }

    public static final <T extends Comparable<?>> int compareNullable(T lhs, T rhs) {
        // The identity check makes two nulls equal, and null sorts before every non-null value.
        // Example: (null, "a") gives -1 and ("a", null) gives +1.
        if (lhs == rhs) {
            return 0;
        } else if (lhs == null) {
            return -1;
        } else if (rhs == null) {
            return +1;
        } else {
            return ((Comparable) lhs).compareTo(rhs);
        }
    }
}
