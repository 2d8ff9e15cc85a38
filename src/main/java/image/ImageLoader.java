/*
 * Loads a picture on a two-thread pool and posts the result to the main thread. The view's tag is
 * set to the address before loading, so a late result for a view that has since been given another
 * address is dropped.
 */
package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tools.LogUtils;

/**
 * Loads a picture from its address into an image view: the placeholder first (when above 0),
 * then the picture, or the error image when it cannot be had.
 */
public class ImageLoader {
    /**
     * Two worker threads are shared by all loads, so further requests wait in the queue.
     */
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void loadImage(Context context, String url, ImageView view, int placeholder, int error) {
        if (placeholder > 0) {
            view.setImageResource(placeholder);
        }
        // The tag is set even for an empty address, so an earlier load still running for this view
        // is discarded when it finishes.
        view.setTag(url);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        LOADER.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                // decodeStream gives null for data it cannot decode, which leads to the error
                // image in the same way as a network failure.
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                LogUtils.d("ImageLoader", "load " + url + " " + e);
            }
            // An effectively final copy, so the main-thread lambda can capture it.
            Bitmap loaded = bitmap;
            MAIN.post(() -> {
                if (!url.equals(view.getTag())) {
                    return;
                }
                if (loaded != null) {
                    view.setImageBitmap(loaded);
                } else if (error > 0) {
                    view.setImageResource(error);
                }
            });
        });
    }
}
