/*
 * Shrinks an image file for upload: it halves the decode size until the longer side is at most
 * 1080 pixels, then writes the result as a JPEG at quality 80 into the app cache directory. It
 * returns the original file when decoding or writing fails.
 */
package app.common.image.compress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.yy.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩: 长边不超过 1080, JPEG 质量 80, 写入缓存目录
 */
public class ImageCompressUtils {
    private static final int MAX_SIDE = 1080;

    public static File compress(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Example: for a 4000x3000 image, 4000/1 and 4000/2 are both above 1080, while 4000/4 =
        // 1000 is not, so inSampleSize ends at 4.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return new File(path);
        }
        // The timestamp in the name keeps earlier outputs from being overwritten.
        File file = new File(BaseApplication.getInstance().getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            return new File(path);
        }
        return file;
    }

    public static String getPath(File file) {
        return file.getPath();
    }
}
