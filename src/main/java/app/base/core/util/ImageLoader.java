package app.base.core.util;

import android.widget.ImageView;

public class ImageLoader {
    public static void load(ImageView view, String url, boolean round) {
        shared.core.base.util.ImageLoader.loadImage(view, url, round);
    }
}
