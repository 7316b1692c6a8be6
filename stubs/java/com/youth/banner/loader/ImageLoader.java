/*
 * Stand-in for the banner library's ImageLoader (com.youth.banner:banner): fills one page's view.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
