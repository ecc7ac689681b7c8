/*
 * Runs a two-step profile setup. The first panel collects an avatar picked from the gallery, a
 * name and a gender. The second panel offers interest labels and a constellation picker, and its
 * done button saves the profile and opens the main screen. Picking an avatar asks for storage
 * permission with request code 2, then opens a Matisse picker with request code 4. The picker's
 * result arrives in onActivityResult and sets userHead, which the next button checks along with
 * sex before it switches panels.
 */
package com.yy.tool.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.yy.base.BaseActivity;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.SharedPreferencesUtil;
import com.yy.base.utils.StringUtil;
import com.yy.tool.R;
import com.yy.tool.databinding.ActivityImproveBinding;
import com.yy.tool.matisse.GifSizeFilter;
import com.yy.tool.matisse.MyGlideEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ImproveActivity extends BaseActivity {

    private ActivityImproveBinding improveBinding;

    /**
     * Stays empty until the picker returns an image; the blank check on next blocks step one until
     * then.
     */
    private String userHead = "";
    /**
     * 0 means no choice yet, 1 is set by tv_male and 2 by tv_female.
     */
    private int sex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        improveBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_improve);
        improveBinding.setImproveHandler(new ImproveHandler());

        ArrayList<String> labels = new ArrayList<>();
        labels.add("宅男");
        labels.add("动漫");
        labels.add("影视");
        labels.add("娱乐");
        labels.add("游戏");
        labels.add("篮球");
        labels.add("足球");
        labels.add("唱歌");
        labels.add("声优");
        labels.add("桌游");
        labels.add("爬山");
        labels.add("游泳");
        labels.add("徒步");
        improveBinding.labels.setLabels(labels);
        // Passes 3 as the maximum number of the thirteen labels that may be selected.
        improveBinding.labels.setMaxSelect(3);
    }

    public class ImproveHandler{
        public void onClick(View view){
            switch (view.getId()){
                case R.id.img_head:
                    // From API 23 storage access needs a runtime grant. Only the write permission
                    // is checked, but both read and write are requested under code 2, which
                    // onRequestPermissionsResult matches. Older versions open the album directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                            openAlbum();
                        else
                            ActivityCompat.requestPermissions(ImproveActivity.this,
                                    new String[]{
                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    2);

                    } else {
                        openAlbum();
                    }
                    break;

                case R.id.img_next:
                    // Checks run in order avatar, name, gender. The first one that fails shows its
                    // toast and keeps the first panel shown.
                    if (StringUtil.isBlank(userHead)) {
                        showToast("请选择头像");
                        return;
                    }

                    if (StringUtil.isBlank(improveBinding.edtName.getText().toString())) {
                        showToast("请输入名字");
                        return;
                    }

                    if (sex == 0) {
                        showToast("请选择性别");
                        return;
                    }

                    // Step two is a visibility swap within this activity, so userHead and sex stay
                    // in memory for the done button.
                    improveBinding.llImprove1.setVisibility(View.GONE);
                    improveBinding.llImprove2.setVisibility(View.VISIBLE);
                    break;

                case R.id.tv_male:
                    sex = 1;
                    // The chosen text gets the highlight colour and the other option is reset, so
                    // only one looks selected.
                    improveBinding.tvMale.setTextColor(0xFFFFB726);
                    improveBinding.tvFemale.setTextColor(0xFF999999);
                    break;

                case R.id.tv_female:
                    sex = 2;
                    improveBinding.tvFemale.setTextColor(0xFFFFB726);
                    improveBinding.tvMale.setTextColor(0xFF999999);
                    break;

                case R.id.tv_constellation:
                    // Declared final so the anonymous listener can capture it. The picker's
                    // options1 is an index into this list, so index 0 shows its first entry.
                    final ArrayList<String> constellation = new ArrayList<>();
                    constellation.add("水瓶座");
                    constellation.add("双鱼座");
                    constellation.add("白羊座");
                    constellation.add("金牛座");
                    constellation.add("双子座");
                    constellation.add("巨蟹座");
                    constellation.add("狮子座");
                    constellation.add("处女座");
                    constellation.add("天秤座");
                    constellation.add("天蝎座");
                    constellation.add("射手座");
                    constellation.add("魔羯座");

                    OptionsPickerView pvOptions = new OptionsPickerBuilder(ImproveActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // Only options1 is read because setPicker was given a single-level
                            // list.
                            improveBinding.tvConstellation.setText(constellation.get(options1));
                        }
                    }).build();
                    pvOptions.setPicker(constellation);
                    pvOptions.show();
                    break;

                case R.id.img_done:
                    AppUtil.saveUserSelfNick(improveBinding.edtName.getText().toString());
                    AppUtil.saveUserSelfFace(userHead);
                    // Reuses a stored id when one is nonzero. Otherwise it stores a random int in
                    // 0..99999, widened to long, so a first run might save 4821 and later runs
                    // keep it.
                    SharedPreferencesUtil.saveSPLong("UserId", "userId",
                            getSavedUserId() == 0 ? new Random().nextInt(100000) : getSavedUserId());
                    AppUtil.saveLoginIn(true);
                    ARouter.getInstance().build("/app/main_activity").navigation();
                    // Finishing after navigation removes the setup screen, so back does not return
                    // to it.
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4 matches forResult(4) in openAlbum. Requiring RESULT_OK skips cancelled picks.
        if (resultCode == RESULT_OK && requestCode == 4) {
            List<Uri> pathList = Matisse.obtainResult(data);
            // With maxSelectable(1), only the first URI is taken. Its string form is both loaded
            // into the image view and saved as the face.
            userHead = pathList.get(0).toString();

            Glide.with(ImproveActivity.this)
                    .load(userHead)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(improveBinding.imgHead);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 2 matches the request made from the avatar click. Only when verifyPermissions accepts
        // the grant results does the album open.
        if (requestCode == 2) {
            if (!verifyPermissions(grantResults)) {
                showToast("请开启权限");
            } else {
                openAlbum();
            }
        }
    }

    private void openAlbum() {
        Matisse.from(ImproveActivity.this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new MyGlideEngine())
                .forResult(4);
    }

    /**
     * A value of 0 from here is treated as "no id yet" by the done button.
     */
    private Long getSavedUserId(){
        return SharedPreferencesUtil.getSPLong("UserId", "userId");
    }
}
