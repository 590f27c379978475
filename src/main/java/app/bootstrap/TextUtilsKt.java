package app.bootstrap;

import java.util.regex.Pattern;

public class TextUtilsKt {


    public static final String replaceSpecialCharsWithPlaceholder(String str) {
        t2.r_2.f(str, "<this>");
        String replace$default = va.j_2.m(va.j_2.m(va.j_2.m(str, "[", "", false, 4), "]", "", false, 4), "/", "", false, 4);
        t2.r_2.f("[.,#$+?]", "pattern");
        Pattern compile = Pattern.compile("[.,#$+?]");
        t2.r_2.e(compile, "compile(pattern)");
        t2.r_2.f(compile, "nativePattern");
        String name = replace$default;
        String replacement = " Phần ";
        t2.r_2.f(name, "input");
        t2.r_2.f(replacement, "replacement");
        String name1 = compile.matcher(name).replaceAll(replacement);
        t2.r_2.e(name1, "nativePattern.matcher(in…).replaceAll(replacement)");
        return va.n_2.N(name1).toString();
    }

    public static final String removeSpecialChars(String str) {
        t2.r_2.f(str, "<this>");
        String replace$default = va.j_2.m(va.j_2.m(va.j_2.m(str, "[", "", false, 4), "]", "", false, 4), "/", "", false, 4);
        t2.r_2.f("[.,#$+?]", "pattern");
        Pattern compile = Pattern.compile("[.,#$+?]");
        t2.r_2.e(compile, "compile(pattern)");
        t2.r_2.f(compile, "nativePattern");
        String name = replace$default;
        String replacement = "";
        t2.r_2.f(name, "input");
        t2.r_2.f(replacement, "replacement");
        String name1 = compile.matcher(name).replaceAll(replacement);
        t2.r_2.e(name1, "nativePattern.matcher(in…).replaceAll(replacement)");
        return va.n_2.N(name1).toString();
    }

    public static final void resumeSafely(ha.d_2<? super ea.l_2> continuation, ha.d_2<?> completion) {
        try {
            bb.e_2.a(p5.a_2.e(continuation), ea.l_2.a, null);
        } catch (Throwable error) {
            Object failure = f6.a_2.a(error);
            ((wa.a_2) completion).h(failure);
        }
    }

    public static void invokeSafely(na.p_2 block, Object udpHandler, ha.d_2 continuation, na.l_2 completionHandler, int flags) {
        try {
            bb.e_2.a(p5.a_2.e(p5.a_2.d(block, udpHandler, continuation)), ea.l_2.a, null);
        } catch (Throwable error) {
            continuation.h(f6.a_2.a(error));
        }
    }

    public static final boolean regionMatches(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        t2.r_2.f(a, "a");
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }

    public static <T> void checkNotNull(T obj, Class<T> clazz) {
        if (obj == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(d2.a_2.a("size=", size, " offset=").append(offset).append(" byteCount=").append(byteCount).toString());
        }
    }

    public static final <T> wa.i_2<T> getOrCreateCancellable(ha.d_2<? super T> uCont) {
        if (!(uCont instanceof bb.d_2)) {
            return new wa.i_2<>(uCont, 1);
        }
        wa.i_2 k = ((bb.d_2) uCont).k();
        if (k == null || !k.D()) {
            k = null;
        }
        return k == null ? new wa.i_2<>(uCont, 2) : k;
    }

    public static final String byteToHex(byte b) {
        return new String(new char[]{ub.b_2.a[b >> 4 & 0xf], ub.b_2.a[b & 0xf]});
    }

    public static String escapeString(v5.y5_2 byteString) {
        StringBuilder stringBuilder = new StringBuilder(byteString.h());
        for (int i = 0; i < byteString.h(); i++) {
            switch (byteString.f(i)) {
                case '\n':
                    stringBuilder.append("\\n");
                    break;
                case '\f':
                    stringBuilder.append("\\f");
                    break;
                case '\r':
                    stringBuilder.append("\\r");
                    break;
                case '\"':
                    stringBuilder.append("\\\"");
                    break;
                case '\'':
                    stringBuilder.append("\\'");
                    break;
                case '\\':
                    stringBuilder.append("\\\\");
                    break;
                case '\u0007':
                    stringBuilder.append("\\a");
                    break;
                case '\b':
                    stringBuilder.append("\\b");
                    break;
                case '\t':
                    stringBuilder.append("\\t");
                    break;
                case '\u000B':
                    stringBuilder.append("\\v");
                    break;
                default:
                    int b = (byteString.f(i) & 0xff);
                    if (b < 32 || b > 126) {
                        // Non-printable byte, written as a three-digit octal escape
                        stringBuilder
                                .append('\\')
                                .append((char) ('0' + ((b >>> 6) & 3)))
                                .append((char) ('0' + ((b >>> 3) & 7)))
                                .append((char) ('0' + (b & 7)));
                    } else {
                        // Printable ASCII, appended as is
                        stringBuilder
                                .append((char) b);
                    }
                    break;
            }
        }
        return stringBuilder.toString();
    }

}
