/*
 * Loads a URL into an ImageView with Glide, center-cropped to the view. When round is true, 8 dp
 * rounded corners are applied after the crop, so the corners follow the cropped image's edges.
 */
package shared.core.base.util;

import android.widget.ImageView;

import app.util.DisplayUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * 图片加载 (Glide): cropped to the view, with round corners when asked
 */
public class ImageLoader {
    public static void loadImage(ImageView view, String url, boolean round) {
        if (round) {
            Glide.with(view).load(url).transform(new CenterCrop(), new RoundedCorners(DisplayUtils.dpToPx(view.getContext(), 8))).into(view);
        } else {
            Glide.with(view).load(url).centerCrop().into(view);
        }
    }
}
