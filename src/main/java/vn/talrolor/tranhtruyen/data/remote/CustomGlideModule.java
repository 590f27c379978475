package vn.talrolor.tranhtruyen.data.remote;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import fb.z_2;

import h3.a_2;

import app.images.HeaderInterceptor;
import images.ImageConfig;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import t2.r_2;

import x2.g_2;

/**
 * Glide module that makes image loads go through an OkHttp client carrying the image headers and
 * longer timeouts.
 */
public final class CustomGlideModule extends a_2 {

    @Override
    public void b(Context context, Glide glide, Registry registry) {
        r_2.f(context, "context");
        r_2.f(glide, "glide");

        // Start from the settings of a default client
        z_2 defaultClient = new z_2();

        // Copies every setting of a fresh default client into a builder, so only the interceptor
        // and timeouts below differ from the defaults.
        z_2.a_2 builder = new z_2.a_2();
        builder.a = defaultClient.s;
        builder.b = defaultClient.t;
        // The interceptor lists are appended rather than assigned, so the builder keeps its own
        // lists and adding to them does not touch the default client.
        fa.i_2.C(builder.c, defaultClient.u);
        fa.i_2.C(builder.d, defaultClient.v);
        builder.e = defaultClient.w;
        builder.f = defaultClient.x;
        builder.g = defaultClient.y;
        builder.h = defaultClient.z;
        builder.i = defaultClient.A;
        builder.j = defaultClient.B;
        builder.k = defaultClient.C;
        builder.l = defaultClient.D;
        builder.m = defaultClient.E;
        builder.n = defaultClient.F;
        builder.o = defaultClient.G;
        builder.p = defaultClient.H;
        builder.q = defaultClient.I;
        builder.r = defaultClient.J;
        builder.s = defaultClient.K;
        builder.t = defaultClient.L;
        builder.u = defaultClient.M;
        builder.v = defaultClient.N;
        builder.w = defaultClient.O;
        builder.x = defaultClient.P;
        builder.y = defaultClient.Q;
        builder.z = defaultClient.R;
        builder.A = defaultClient.S;
        builder.B = defaultClient.T;
        builder.C = defaultClient.U;
        builder.D = defaultClient.V;

        // Added last, so it runs after any interceptors copied from the default client.
        HeaderInterceptor headerInterceptor = new HeaderInterceptor(ImageConfig.Companion.getInstance().create(context));
        builder.c.add(headerInterceptor);

        // 60 second timeouts
        TimeUnit unit = TimeUnit.SECONDS;
        r_2.f(unit, "unit");
        // Connect, read and write timeouts are each set to 60 seconds; the helper takes a name
        // used in its error message when a value is out of range.
        builder.y = gb.c_2.b("timeout", 60L, unit);
        builder.z = gb.c_2.b("timeout", 60L, unit);
        builder.A = gb.c_2.b("timeout", 60L, unit);

        z_2 client = new z_2(builder);
        OkHttpUrlLoader.Factory factory = new OkHttpUrlLoader.Factory(client);

        // Replaces the loader for Glide's URL model, so every URL load in the app uses this
        // client.
        glide.v.j(g_2.class, InputStream.class, factory);
    }
}
