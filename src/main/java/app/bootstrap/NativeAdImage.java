/*
 * Binder stub that serves an image's drawable, URI, scale, width and height to other processes
 * under the INativeAdImage descriptor. dispatchTransaction maps transaction codes 1 to 5 onto
 * getImage, getUri, getScale, getWidth and getHeight. For each, it writes a no-exception header
 * followed by the value, and it returns false for any other code. asInterface turns an IBinder
 * into the interface, using the local object when queryLocalInterface finds one and a
 * NativeAdImageProxy otherwise.
 */
package app.bootstrap;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class NativeAdImage extends BaseStub implements NativeAdImageApi {
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;
    public final int width;
    public final int height;

    public NativeAdImage(Drawable drawable, Uri uri, double scale, int width, int height) {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean dispatchTransaction(int opCode, Parcel in, Parcel out, int flags) {
        switch (opCode) {
            case 1:
                app.dynamic.RemoteObject image = getImage();
                // The no-exception header must precede the value, because the reading side checks
                // it first under the binder reply convention.
                out.writeNoException();
                // The image is sent as a binder interface rather than as flattened data.
                ParcelHelper.writeInterface(out, image);
                return true;
            case 2:
                Uri imageUri = getUri();
                out.writeNoException();
                // The URI goes through the reply-parcelable helper, while the numeric values are
                // written directly.
                ParcelHelper.writeReplyParcelable(out, imageUri);
                return true;
            case 3:
                double imageScale = getScale();
                out.writeNoException();
                out.writeDouble(imageScale);
                return true;
            case 4:
                int imageWidth = getWidth();
                out.writeNoException();
                out.writeInt(imageWidth);
                return true;
            case 5:
                int imageHeight = getHeight();
                out.writeNoException();
                out.writeInt(imageHeight);
                return true;
            default:
                return false;
        }
    }

    public static NativeAdImageApi asInterface(IBinder iBinder) {
        IInterface queryLocalInterface;
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface2 = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        // A same-process binder hands back this object itself, so calls skip parceling.
        if (queryLocalInterface2 instanceof NativeAdImageApi) {
            queryLocalInterface = queryLocalInterface2;
            return (NativeAdImageApi)queryLocalInterface;
        }
        return new NativeAdImageProxy(iBinder);
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final double getScale() {
        return this.scale;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final app.dynamic.RemoteObject getImage() {
        // Each call creates a new wrapper around the same drawable.
        return new app.dynamic.RemoteObjectWrapper<>(this.drawable);
    }

}
