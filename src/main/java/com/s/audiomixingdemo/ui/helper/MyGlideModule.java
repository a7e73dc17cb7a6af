/*
 * Configures Glide so that images requested by URL are fetched through an OkHttp client with
 * 30-second connect and read timeouts, registered in registerComponents. applyOptions only checks
 * its arguments and leaves the builder's defaults in place.
 */
package com.s.audiomixingdemo.ui.helper;

import android.content.Context;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import app.core.Checks;
import okhttp3.OkHttpClient;

public final class MyGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(
            Context context, Glide glide, Registry registry) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(glide, "glide");
        Checks.checkNotNullParameter(registry, "registry");
        // The client is built here and handed only to the loader factory, so these timeouts affect
        // Glide's URL loads alone. All settings must be made before build(), which fixes them.
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        okHttpBuilder.connectTimeout(30, TimeUnit.SECONDS);
        okHttpBuilder.readTimeout(30, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = okHttpBuilder.build();
        registry.append(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }

    @Override
    public void applyOptions(Context context,
                             GlideBuilder builder) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(builder, "builder");
    }
}
