package app.bootstrap;

/**
 * Library internals (okio, kotlinx.coroutines, protobuf) that stood in TextUtilsKt; kept out of the
 * build, see pom.xml.
 */
public class TextUtilsInternals {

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
