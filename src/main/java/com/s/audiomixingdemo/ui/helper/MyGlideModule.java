package com.s.audiomixingdemo.ui.helper;

import android.content.Context;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import app.core.AppGlideModule;
import app.core.Checks;
import app.core.Glide;
import app.core.GlideBuilder;
import app.core.GlideUrl;
import app.core.OkHttpClient;
import app.core.OkHttpUrlLoader;
import app.core.Registry;

/**
 * Glide module that adds an OkHttp-backed loader for GlideUrl requests, with a 30-second limit on
 * connecting and on each read.
 */
public final class MyGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(
            Context context, Glide glide, Registry registry) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(glide, "glide");
        Checks.checkNotNullParameter(registry, "registry");
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        okHttpBuilder.connectTimeout(30, TimeUnit.SECONDS);
        okHttpBuilder.readTimeout(30, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = new OkHttpClient(okHttpBuilder);
        // One client is built per registration and shared by every request this factory serves.
        registry.append(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }

    /**
     * Only null-checks its arguments; Glide's default options are left as they are.
     */
    @Override
    public void applyOptions(Context context,
                             GlideBuilder builder) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(builder, "builder");
    }
}
