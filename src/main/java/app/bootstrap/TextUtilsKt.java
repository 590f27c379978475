/*
 * Static helpers for Kotlin code: two string cleaners that drop brackets and slashes and then
 * replace punctuation, and two coroutine starters that send a start-up failure to a continuation.
 * It also holds a byte-range comparison and a null check whose message names the class.
 */
package app.bootstrap;

import java.util.regex.Pattern;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public class TextUtilsKt {


    public static final String replaceSpecialCharsWithPlaceholder(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Every '[', ']' and '/' is stripped literally first, so these characters never reach the
        // regex.
        String replace$default = StringsKt.replace(StringsKt.replace(StringsKt.replace(str, "[", "", false), "]", "", false), "/", "", false);
        Intrinsics.checkNotNullParameter("[.,#$+?]", "pattern");
        // The pattern is compiled on each call; inside the brackets, $ and + are literal, so it
        // matches any one of . , # $ + ?.
        Pattern compile = Pattern.compile("[.,#$+?]");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
        Intrinsics.checkNotNullParameter(compile, "nativePattern");
        String name = replace$default;
        String replacement = " Phần ";
        Intrinsics.checkNotNullParameter(name, "input");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        // Each matched character is replaced separately, so "a.b" gives "a Phần b" and "a..b"
        // gives "a Phần  Phần b"; trim then drops the padding at either end.
        String name1 = compile.matcher(name).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(name1, "nativePattern.matcher(in…).replaceAll(replacement)");
        return StringsKt.trim(name1).toString();
    }

    public static final String removeSpecialChars(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // The cleaning is the same as above, but the punctuation is deleted, so "[v1.2]/x" becomes
        // "v1.2x" and then "v12x".
        String replace$default = StringsKt.replace(StringsKt.replace(StringsKt.replace(str, "[", "", false), "]", "", false), "/", "", false);
        Intrinsics.checkNotNullParameter("[.,#$+?]", "pattern");
        Pattern compile = Pattern.compile("[.,#$+?]");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
        Intrinsics.checkNotNullParameter(compile, "nativePattern");
        String name = replace$default;
        String replacement = "";
        Intrinsics.checkNotNullParameter(name, "input");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        String name1 = compile.matcher(name).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(name1, "nativePattern.matcher(in…).replaceAll(replacement)");
        // Trim removes whitespace left at either end, so " a. " becomes "a".
        return StringsKt.trim(name1).toString();
    }

    public static final void resumeSafely(Continuation<? super Unit> continuation, Continuation<?> completion) {
        try {
            // The continuation is resumed with Unit through its intercepted, dispatched form. Any
            // throwable, including one from dispatch, reaches completion as a failed Result
            // instead of propagating.
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(continuation), Unit.INSTANCE, null);
        } catch (Throwable error) {
            Object failure = ResultKt.createFailure(error);
            ((AbstractCoroutine) completion).resumeWith(failure);
        }
    }

    public static void invokeSafely(Function2 block, Object receiver, Continuation continuation, Function1 completionHandler, int flags) {
        try {
            // This builds a fresh coroutine from block and receiver, intercepts it and resumes it
            // with Unit to start it; a throwable during start-up goes to continuation as a
            // failure.
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, continuation)), Unit.INSTANCE, null);
        } catch (Throwable error) {
            continuation.resumeWith(ResultKt.createFailure(error));
        }
    }

    public static final boolean regionMatches(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        Intrinsics.checkNotNullParameter(a, "a");
        // Bytes are compared pairwise from the two offsets and false is returned at the first
        // mismatch; a byteCount of 0 returns true, and an index outside either array throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }

    public static <T> void checkNotNull(T obj, Class<T> clazz) {
        if (obj == null) {
            // For example, a null String gives "java.lang.String must be set".
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }

}
