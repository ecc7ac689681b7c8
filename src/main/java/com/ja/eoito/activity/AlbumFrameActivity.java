/*
 * Shows a photo, passed in by path through ARouter, inside a chosen frame and background, then
 * saves the composed view as a PNG. onCreate binds the layout and attaches a FrameClickListener as
 * the frameHandler variable. It then injects imagePath and loads that image with Glide into
 * imgPhoto. A click switches tabs, selects one of six frames (drawn on frameContainer) or six
 * backgrounds (drawn on layoutCanvas), or triggers the save. The reset methods return each
 * thumbnail or tab in a group to its unselected look before the clicked one is highlighted, so
 * after a click only that item in its group appears selected.
 */
package com.ja.eoito.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.ja.eoito.R;
import com.ja.eoito.databinding.ActivityAlbumFrameBinding;
import com.yy.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;

@Route(path = "/layout_module/frame_activity")
public class AlbumFrameActivity extends BaseActivity {

    /**
     * Dispatches each bound click by view id, and ids not listed are ignored. A frame choice
     * changes frameContainer's background and a background choice changes layoutCanvas's, so the
     * two selections are independent of each other.
     */
    public class FrameClickListener {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.tv_done) {
                // Saving also finishes the activity, whether or not the write succeeded.
                saveViewAsImage(binding.layoutCanvas);
            } else if (id == R.id.ll_frame) {
                // For a tab switch, both tabs are dimmed first, then the chosen one is highlighted
                // in 0xFF6678FF and only its list is shown.
                resetTabs();
                binding.tvFrame.setTextColor(0xFF6678FF);
                binding.frameIndicator.setVisibility(View.VISIBLE);
                binding.llFrameList.setVisibility(View.VISIBLE);
                binding.llBackgroundList.setVisibility(View.GONE);
            } else if (id == R.id.ll_background) {
                resetTabs();
                binding.tvBackground.setTextColor(0xFF6678FF);
                binding.backgroundIndicator.setVisibility(View.VISIBLE);
                binding.llFrameList.setVisibility(View.GONE);
                binding.llBackgroundList.setVisibility(View.VISIBLE);
            } else if (id == R.id.img_frame1) {
                // The reset runs first so that the previously selected frame thumbnail goes back
                // to its _n image.
                resetFrameImages();
                binding.imgFrame1.setImageResource(R.mipmap.img_frame1_p);
                binding.frameContainer.setBackgroundResource(R.mipmap.img_frame1);
            } else if (id == R.id.img_frame2) {
                resetFrameImages();
                binding.imgFrame2.setImageResource(R.mipmap.img_frame2_p);
                binding.frameContainer.setBackgroundResource(R.mipmap.img_frame2);
            } else if (id == R.id.img_frame3) {
                resetFrameImages();
                binding.imgFrame3.setImageResource(R.mipmap.img_frame3_p);
                binding.frameContainer.setBackgroundResource(R.mipmap.img_frame3);
            } else if (id == R.id.img_frame4) {
                resetFrameImages();
                binding.imgFrame4.setImageResource(R.mipmap.img_frame4_p);
                binding.frameContainer.setBackgroundResource(R.mipmap.img_frame4);
            } else if (id == R.id.img_frame5) {
                resetFrameImages();
                binding.imgFrame5.setImageResource(R.mipmap.img_frame5_p);
                binding.frameContainer.setBackgroundResource(R.mipmap.img_frame5);
            } else if (id == R.id.img_frame6) {
                resetFrameImages();
                binding.imgFrame6.setImageResource(R.mipmap.img_frame6_p);
                binding.frameContainer.setBackgroundResource(R.mipmap.img_frame6);
            } else if (id == R.id.img_bg1) {
                resetBackgroundImages();
                binding.imgBg1.setImageResource(R.mipmap.img_bg1_p);
                binding.layoutCanvas.setBackgroundResource(R.drawable.frame_bg1);
            } else if (id == R.id.img_bg2) {
                resetBackgroundImages();
                binding.imgBg2.setImageResource(R.mipmap.img_bg2_p);
                binding.layoutCanvas.setBackgroundResource(R.drawable.frame_bg2);
            } else if (id == R.id.img_bg3) {
                resetBackgroundImages();
                binding.imgBg3.setImageResource(R.mipmap.img_bg3_p);
                binding.layoutCanvas.setBackgroundResource(R.drawable.frame_bg3);
            } else if (id == R.id.img_bg4) {
                resetBackgroundImages();
                binding.imgBg4.setImageResource(R.mipmap.img_bg4_p);
                binding.layoutCanvas.setBackgroundResource(R.drawable.frame_bg4);
            } else if (id == R.id.img_bg5) {
                resetBackgroundImages();
                binding.imgBg5.setImageResource(R.mipmap.img_bg5_p);
                binding.layoutCanvas.setBackgroundResource(R.drawable.frame_bg5);
            } else if (id == R.id.img_bg6) {
                resetBackgroundImages();
                binding.imgBg6.setImageResource(R.mipmap.img_bg6_p);
                binding.layoutCanvas.setBackgroundResource(R.drawable.frame_bg6);
            }
        }
    }

    /**
     * Filled by ARouter's inject call in onCreate from the extra named imagePath, and it stays
     * empty if the caller sends none.
     */
    @Autowired(name = "imagePath")
    public String imagePath = "";

    public ActivityAlbumFrameBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentSystemBars();
        // binding must be assigned before anything below runs, because the listener and every
        // reset method read this field.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_album_frame);
        binding.setFrameHandler(new FrameClickListener());
        // Injection must run before the Glide call, otherwise imagePath would still hold its empty
        // default when the image is loaded.
        ARouter.getInstance().inject(this);
        Glide.with(this).load(imagePath).centerCrop().into(binding.imgPhoto);
    }

    public final void resetFrameImages() {
        binding.imgFrame1.setImageResource(R.mipmap.img_frame1_n);
        binding.imgFrame2.setImageResource(R.mipmap.img_frame2_n);
        binding.imgFrame3.setImageResource(R.mipmap.img_frame3_n);
        binding.imgFrame4.setImageResource(R.mipmap.img_frame4_n);
        binding.imgFrame5.setImageResource(R.mipmap.img_frame5_n);
        binding.imgFrame6.setImageResource(R.mipmap.img_frame6_n);
    }

    public final void resetBackgroundImages() {
        binding.imgBg1.setImageResource(R.mipmap.img_bg1_n);
        binding.imgBg2.setImageResource(R.mipmap.img_bg2_n);
        binding.imgBg3.setImageResource(R.mipmap.img_bg3_n);
        binding.imgBg4.setImageResource(R.mipmap.img_bg4_n);
        binding.imgBg5.setImageResource(R.mipmap.img_bg5_n);
        binding.imgBg6.setImageResource(R.mipmap.img_bg6_n);
    }

    public final void resetTabs() {
        // 0x99FFFFFF is white at alpha 0x99 (153/255, about 60%), the colour used for an
        // unselected tab.
        binding.tvFrame.setTextColor(0x99FFFFFF);
        binding.tvBackground.setTextColor(0x99FFFFFF);
        // INVISIBLE, unlike GONE, keeps the indicator's space in the layout.
        binding.frameIndicator.setVisibility(View.INVISIBLE);
        binding.backgroundIndicator.setVisibility(View.INVISIBLE);
    }

    public final String saveViewAsImage(View canvas) {
        canvas.setDrawingCacheEnabled(true);
        canvas.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        canvas.setDrawingCacheBackgroundColor(Color.TRANSPARENT);
        Bitmap bitmap = captureView(canvas);
        String path = "";
        try {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File sdRoot = Environment.getExternalStorageDirectory();
                // The file is named by the current time in milliseconds plus .png and placed in
                // the external storage root. The path is recorded before writing so the scanner
                // broadcast can use it.
                File file = new File(sdRoot, System.currentTimeMillis() + ".png");
                FileOutputStream stream = new FileOutputStream(file);
                path = file.getAbsolutePath();
                // PNG is lossless, so the quality value 90 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
                stream.flush();
                stream.close();

                // Asks the media scanner to index the new file so that it shows up in gallery
                // apps.
                Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path));
                sendBroadcast(scannerIntent);

                // The success toast is posted to the UI thread, while the failure toast below is
                // shown on the calling thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("已成功保存到相册");
                    }
                });
            } else {
                // Thrown when external storage is not mounted, so this case reaches the same
                // failure toast as an I/O error.
                throw new Exception("创建文件失败");
            }
        } catch (Exception e) {
            showToast("保存失败");
        }
        canvas.destroyDrawingCache();
        finish();
        // The result is empty if storage was not mounted or the file could not be opened. A
        // failure after opening still returns the path.
        return path;
    }

    /**
     * Renders the view into a new ARGB_8888 bitmap of its current size over a white base, so
     * transparent areas come out white. The view must already be laid out, because a zero width or
     * height makes Bitmap.createBitmap throw.
     */
    public final Bitmap captureView(View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        // Lays the view out again at 0,0 with its own size so that it draws from the bitmap's
        // top-left corner.
        view.layout(0, 0, w, h);
        view.draw(c);
        return bmp;
    }
}
