/*
 * Builds one Picasso instance when the object is constructed, using the injected Context and
 * OkHttpDownloader, and keeps it in a private field.
 */
package cc.minevia.components.network.images;

import android.content.Context;

import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class PicassoDownloader {
    private Picasso picasso;

    private String baseUrl = "https://host.example";

    @Inject
    public PicassoDownloader(Context  context, OkHttpDownloader downloader) {
        Picasso.Builder builder = new Picasso.Builder(context);

        // A null downloader is skipped, so the builder keeps Picasso's own default downloader
        // instead of failing.
        if (downloader != null) {
            builder.downloader(downloader);
        }
        picasso = builder.build();
    }
}
