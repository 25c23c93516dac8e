/*
 * Configures Glide for the app, giving it a 10 MiB internal disk cache and sending its URL loads
 * through an OkHttp client with an injected cookie jar. registerComponents first injects the
 * cookie jar through the application's shared component, then builds the client, so the injection
 * must happen before the client is created.
 */
package in.melvivan.one.util;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import com.bumptech.glide.module.AppGlideModule;

import in.melvivan.data.util.CloudCdnCookieJar;
import in.melvivan.one.FrontPageApplication;

import java.io.InputStream;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import com.bumptech.glide.load.model.GlideUrl;

@GlideModule
public final class MyAppGlideModule extends AppGlideModule {

    @Inject
    CloudCdnCookieJar cookieJar;

    @Override
    public boolean isManifestParsingEnabled() {
        // Glide does not scan the manifest for modules; this annotated module supplies the
        // configuration.
        return false;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 1024 * 1024 * 10 = 10,485,760 bytes.
        int diskCacheSizeBytes = 1024 * 1024 * 10;
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, diskCacheSizeBytes));
    }


    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {

        ((FrontPageApplication) context.getApplicationContext())
                .buildSharedComponent().injectGlideModule(this);

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(cookieJar)
                .build();

        OkHttpUrlLoader.Factory factory = new OkHttpUrlLoader.Factory(okHttpClient);

        // replace swaps out Glide's default loader for GlideUrl to InputStream, so network image
        // requests go through the cookie-bearing OkHttp client.
        registry.replace(GlideUrl.class, InputStream.class, factory);
    }
}
