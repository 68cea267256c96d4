/*
 * Stand-in for lzy ImagePicker's ImageLoader (com.lzy.imagepicker, not served by any registry):
 * how the picker has its images loaded; the app implements it with Glide (views/GlideImageLoader).
 * Written from the app's callers only.
 */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
