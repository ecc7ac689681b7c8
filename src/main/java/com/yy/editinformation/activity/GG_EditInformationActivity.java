/*
 * Lets the signed-in user view and edit their profile and photo album, saving each change to the
 * server as soon as it is picked. onCreate binds the views and creates the two presenters.
 * initData then takes the cached user, fills the text views and builds the album grid. Every
 * picker or dialog callback writes the chosen value into both its view and the shared user object,
 * then calls updateProfile, which sends the whole set of fields. Images go through
 * onActivityResult, which resolves the URI to a path, compresses the file and uploads it.
 * uploadImage then uses pickMode to decide whether the returned URL becomes the avatar or is
 * appended to the album. Presenter results come back through the UpdateUserView and PhotoView
 * callbacks, and each of them dismisses the progress dialog.
 */
package com.yy.editinformation.activity;

import android.Manifest;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.base.UrlConfig;
import app.common.image.compress.ImageCompressUtils;
import com.app.common.util.JsonFileReader;
import c.z.a.j.photo.PhotoPresenter;
import c.z.a.j.photo.PhotoView;
import app.user.profile2.UpdateUserPresenter;
import app.user.profile2.UpdateUserView;
import com.app.core.util.ConfigFiles;
import app.util.DateUtils;
import app.util.JsonUtils;
import app.util.UserDataCache;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yy.base.BaseActivity;
import com.yy.base.BaseApplication;
import com.yy.base.base_network.FileUploadNetWordResult;
import com.yy.base.base_network.NetWordResult;
import com.yy.base.base_network.OkhttpUploadMultipleFileUtil;
import com.yy.base.model.LoginResponse;
import com.yy.base.model.OccupationDataModel;
import com.yy.base.model.OccupationModel;
import com.yy.base.model.SelectModel;
import com.yy.base.model.vo.UserVo;
import com.yy.editinformation.R;
import com.yy.editinformation.R2;
import com.yy.editinformation.adapter.PhotoAlbumAdapter;
import com.yy.editinformation.dialog.GG_SelectConfigDataDlg;
import com.yy.editinformation.dialog.GG_SelectPhotoDlg;
import com.yy.editinformation.model.CityModel;
import com.yy.editinformation.model.IndustryMapModel;
import com.yy.editinformation.model.ProvinceModel;
import com.yy.photo.util.PhotoUriHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import rx.functions.Action1;

public class GG_EditInformationActivity extends BaseActivity implements GG_SelectConfigDataDlg.OnConfigSelectedListener, UpdateUserView, PhotoView {
    /**
     * View fields are injected by ButterKnife.bind in onCreate, so none of them may be touched
     * before that call.
     */
    @BindView(R2.id.head_photo)
    public ImageView headPhoto;
    @BindView(R2.id.nick)
    public TextView nick;
    @BindView(R2.id.sex)
    public TextView sex;
    @BindView(R2.id.age)
    public TextView age;
    @BindView(R2.id.birth)
    public TextView birth;
    @BindView(R2.id.constellation)
    public TextView constellation;
    @BindView(R2.id.height)
    public TextView height;
    @BindView(R2.id.weight)
    public TextView weight;
    @BindView(R2.id.area)
    public TextView area;
    @BindView(R2.id.work)
    public TextView work;
    @BindView(R2.id.appearance)
    public TextView appearance;
    @BindView(R2.id.character)
    public TextView character;
    @BindView(R2.id.interest)
    public TextView interest;
    @BindView(R2.id.personal_label)
    public TextView personalLabel;
    @BindView(R2.id.sport)
    public TextView sport;
    @BindView(R2.id.photo_album_rcv)
    public RecyclerView photoAlbumRcv;

    /**
     * optionsPicker, attributePicker and timePicker are rebuilt on every show. areaPicker and
     * workPicker are built once on first use and then reused. Each field is assigned before show()
     * because the picker's own cancel and finish buttons reach it through the field.
     */
    public OptionsPickerView optionsPicker;
    public OptionsPickerView attributePicker;
    public OptionsPickerView areaPicker;
    public OptionsPickerView workPicker;
    public TimePickerView timePicker;

    // 1: 头像, 2: 相册
    public int pickMode = 1;
    /**
     * The user object is edited in place by every picker and upload callback, and updateProfile
     * sends it in full, so it always holds the latest local edits.
     */
    public UserVo user;
    public PhotoAlbumAdapter photoAdapter;
    public UpdateUserPresenter profileApi;
    public PhotoPresenter photoApi;
    /**
     * This is the backing list handed to PhotoAlbumAdapter. refreshPhotoAlbum clears and refills
     * this same instance, so the adapter only needs a notify and never a new list.
     */
    public List<String> photos = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 拍照
            case 5001:
                if (resultCode == RESULT_OK) {
                    // For the camera case the photo's URI is read from PhotoUriHolder.uri rather
                    // than from the result intent, so it must have been stored there before the
                    // camera was launched.
                    String path = getPathFromUri(PhotoUriHolder.uri);
                    onPhotoPicked(path);
                    // The preview uses the original path, but the upload sends the compressed
                    // copy's path.
                    uploadImage(ImageCompressUtils.getPath(ImageCompressUtils.compress(path)));
                }
                break;
            // 从相册选择
            case 5002:
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    // The mask keeps only the read and write grant bits from the result's flags
                    // before asking for a persistable grant. A SecurityException is logged and
                    // swallowed so the path lookup below still runs.
                    int takeFlags = data.getFlags()
                            & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    try {
                        BaseApplication.getInstance().getContentResolver()
                                .takePersistableUriPermission(uri, takeFlags);
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }

                    // A null URI skips the preview and upload entirely, so nothing is shown and no
                    // progress dialog appears.
                    if (uri != null) {
                        String path = getPathFromUri(uri);
                        onPhotoPicked(path);
                        uploadImage(ImageCompressUtils.getPath(ImageCompressUtils.compress(path)));
                    }
                }
                break;

            default:
                break;
        }
    }

    /*查询选中图片的路径*/
    public final String queryImagePath(Uri uri, String selection) {
        String path = "";
        // 通过Uri和selection来获取真实的图片路径
        Cursor cursor = getBaseContext().getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (cursor.moveToFirst() && column >= 0) {
                path = cursor.getString(column);
            }
            cursor.close();
        }
        return path;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here: views must be bound before initData writes to them. The presenters
        // must also exist before any click can reach updateProfile or uploadPhotos.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gg_edit_information);
        ButterKnife.bind(this);
        setTransparentSystemBars();
        setLightStatusBar();
        profileApi = new UpdateUserPresenter(this);
        photoApi = new PhotoPresenter(this);
        initData();
    }

    @Override
    public void onConfigSelected(int type, List<String> values) {
        if (type == 9) {
            interest.setText(joinWithComma(values));
            user.setHobby(joinWithComma(values));
            updateProfile();
        } else if (type == 10) {
            personalLabel.setText(joinWithComma(values));
            user.setLabelList(values);
            updateProfile();
        }
    }

    /**
     * Here i is the 1-based position of the current item, and a comma is added after every item
     * except the last. For example, ["a","b","c"] gives "a,b,c", ["a"] gives "a", and an empty
     * list gives "".
     */
    public final String joinWithComma(List<String> list) {
        StringBuilder stringBuilder = new StringBuilder();
        int i = 1;
        for (String item : list) {
            stringBuilder.append(item);
            stringBuilder.append((list.size() < 2 || i == list.size()) ? "" : ",");
            ++i;
        }
        return stringBuilder.toString();
    }

    /**
     * 获取照片路径
     */
    public final String getPathFromUri(Uri uri) {
        String path = "";
        if (DocumentsContract.isDocumentUri(getBaseContext(), uri)) {// 如果是document类型的uri，则通过document id来进行处理
            String documentId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) { // 使用':'分割
                // A media document id has the form type:number. For "image:42" the selection
                // becomes "_id=42", which is then looked up in the external images table.
                String id = documentId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                path = queryImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // 新系统的 id 不一定是数字: "raw:" 后面就是路径, 其他的直接查这个 uri
                if (documentId.startsWith("raw:")) {
                    // A "raw:" id already carries the file path, so removing its four-character
                    // prefix leaves the path.
                    path = documentId.substring(4);
                } else {
                    Uri contentUri = TextUtils.isDigitsOnly(documentId) ? ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId)) : uri;
                    path = queryImagePath(contentUri, null);
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            //获取图片路径
            path = queryImagePath(uri, null);
        }
        return path;
    }

    /**
     * loadUserInfo must run first because both showUserInfo and refreshPhotoAlbum read user.
     */
    public final void initData() {
        loadUserInfo();
        showUserInfo();
        refreshPhotoAlbum();
    }

    public final void loadUserInfo() {
        // user refers to the UserVo held by the cached login response. Later edits are written
        // back to the cache only in onPhotoUploaded.
        user = UserDataCache.getLoginResponse().getUserVo();
    }

    /**
     * A null photo list returns early, leaving the grid unbuilt. With fewer than four photos an
     * empty trailing cell is added as the add slot; for example, two URLs give [u1, u2, ""], which
     * fits in one row of the four-column grid.
     */
    public final void refreshPhotoAlbum() {
        if (user.getPhotoList() == null) return;
        photos.clear();
        // 不足四张时末尾留一个空位用于添加
        if (user.getPhotoList().size() == 0 || user.getPhotoList().size() < 4) {
            photos.addAll(user.getPhotoList());

            photos.add("");
        } else {
            photos.addAll(user.getPhotoList());
        }
        // The adapter, layout manager and click listener are set up only on the first call. Later
        // calls just notify, because photos is the same list instance.
        if (photoAdapter == null) {
            photoAdapter = new PhotoAlbumAdapter(R.layout.rcv_photo_ablum_item, photos);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getBaseContext(), 4);
            photoAlbumRcv.setLayoutManager(gridLayoutManager);
            photoAlbumRcv.setAdapter(photoAdapter);
            photoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping a photo cell starts an album pick, limited to four stored photos.
                    // pickMode is set to 2 only after the storage permission is granted, so
                    // uploadImage later appends the result to the album.
                    if (view.getId() == R.id.photo) {
                        if (user.getPhotoList().size() >= 4) {
                            showToast("最多上传四张哦");
                            return;
                        }
                        new RxPermissions(GG_EditInformationActivity.this).request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    pickMode = 2;
                                    new GG_SelectPhotoDlg(GG_EditInformationActivity.this).show();
                                }
                            }
                        });
                    }
                    // Positions line up with user's photo list because photos starts with that
                    // list in the same order. The remaining list is sent with uploadPhotos, and
                    // the grid is rebuilt locally.
                    if (view.getId() == R.id.delete) {
                        List<String> photoList = user.getPhotoList();
                        photoList.remove(position);
                        user.setPhotoList(photoList);
                        uploadPhotos();
                        refreshPhotoAlbum();
                    }
                }
            });
        } else {
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The server receives the whole album as one comma-joined URL string, and the reply arrives in
     * onPhotoUploaded or onPhotoFailed.
     */
    public final void uploadPhotos() {
        showProgressDialog();
        photoApi.uploadPhoto(user.getUserId(), joinWithComma(user.getPhotoList()));
    }

    /**
     * A zero or null value means "unset" and is shown as empty text. Age, birth date and
     * constellation are all derived from the birth millis.
     */
    public final void showUserInfo() {
        Glide.with(getBaseContext())
                .load(user.getFace())
                .circleCrop()
                .into(headPhoto);
        nick.setText(user.getNick());
        // A sex value of 1 shows 男 (male), and any other value shows 女 (female).
        sex.setText(user.getSex() == 1 ? "男" : "女");
        age.setText(user.getBirth() == 0L ? "" : getResources().getString(R.string.age_str, DateUtils.getAgeFromMillis(user.getBirth())));
        birth.setText(user.getBirth() == 0L ? "" : DateUtils.formatMillisAt(user.getBirth(), "yyyy-MM-dd"));
        constellation.setText(user.getBirth() == 0L ? "" : DateUtils.getZodiacByDate(DateUtils.formatMillisAt(user.getBirth(), "yyyy-MM-dd")));
        height.setText(user.getHeight() == 0 ? "" : getResources().getString(R.string.height_str, String.valueOf(user.getHeight())));
        weight.setText(user.getWeight() == 0 ? "" : getResources().getString(R.string.weight_str, String.valueOf(user.getWeight())));
        // A null province gives "", and a province with a null city shows only the province.
        // Otherwise the text is province·city; note that showAreaPicker joins the two with a comma
        // instead.
        area.setText(user.getPro() == null ? "" : user.getCity() == null ? user.getPro() : user.getPro() + "·" + user.getCity());
        work.setText(user.getOccupation() != null ? user.getOccupation() : "");

    }


    /**
     * Birth, age and constellation all open the same date picker, because all three are derived
     * from one birth date. Height uses pickType 12 and weight uses 4, which tells
     * showOptionsPicker's callback which field to set.
     */
    @OnClick({R2.id.back, R2.id.head_rl, R2.id.nick_rl, R2.id.sex_rl, R2.id.birth_rl, R2.id.age_rl, R2.id.constellation_rl, R2.id.height_rl, R2.id.weight_rl, R2.id.area_rl, R2.id.work_rl, R2.id.appearance_rl, R2.id.character_rl, R2.id.interest_rl, R2.id.personal_label_rl, R2.id.sport_rl})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.head_rl) {

        } else if (view.getId() == R.id.nick_rl) {

        } else if (view.getId() == R.id.sex_rl) {

        } else if (view.getId() == R.id.birth_rl) {

            showTimePicker();
        } else if (view.getId() == R.id.age_rl) {

            showTimePicker();
        } else if (view.getId() == R.id.constellation_rl) {

            showTimePicker();
        } else if (view.getId() == R.id.height_rl) {
            showOptionsPicker(12, Arrays.asList(getBaseContext().getResources().getStringArray(R.array.height)));
        } else if (view.getId() == R.id.weight_rl) {
            showOptionsPicker(4, Arrays.asList(getBaseContext().getResources().getStringArray(R.array.weight)));
        } else if (view.getId() == R.id.area_rl) {
            showAreaPicker();
        } else if (view.getId() == R.id.work_rl) {
            showWorkPicker();

        } else if (view.getId() == R.id.appearance_rl) {
            showAttributePicker(7);
        } else if (view.getId() == R.id.character_rl) {
            showAttributePicker(8);
        } else if (view.getId() == R.id.interest_rl) {
            // Current hobbies are pre-selected by splitting the stored string on commas. A null
            // hobby passes null instead.
            new GG_SelectConfigDataDlg(this, 9, selectModels(R.array.interests), user.getHobby() == null ? null : Arrays.asList(user.getHobby().split(",")), this).show();
        } else if (view.getId() == R.id.personal_label_rl) {
            new GG_SelectConfigDataDlg(this, 10, selectModels(R.array.personal_labels), user.getLabelList(), this).show();
        } else if (view.getId() == R.id.sport_rl) {
            showAttributePicker(11);
        }
    }

    /**
     * A date giving an age under 18 shows a toast and changes nothing. Otherwise the three
     * date-derived views and the birth millis are updated and saved. The custom finish button
     * calls returnData, which is what fires onTimeSelect.
     */
    public final void showTimePicker() {
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (DateUtils.getAgeFromMillis(DateUtils.toMillis(date)) < 18) {
                    showToast("未满18岁哦,请重新选择");
                    return;
                }
                age.setText(getBaseContext().getResources().getString(R.string.age_str, DateUtils.getAgeFromMillis(DateUtils.toMillis(date))));
                birth.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                constellation.setText(DateUtils.getZodiacByDate(DateUtils.formatDate(date, "yyyy-MM-dd")));

                user.setBirth(DateUtils.toMillis(date));
                updateProfile();
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                timePicker.dismiss();
                            }
                        });
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                timePicker.returnData();
                                timePicker.dismiss();
                            }
                        });
                    }
                })
                .setOutSideCancelable(false);
        // The field is assigned before show(), so the cancel and finish listeners above find a
        // built picker when tapped.
        timePicker = timePickerBuilder.build();
        timePicker.show();
    }

    /**
     * The branch is chosen by pickType, and the click handler in this class passes only 12
     * (height) and 4 (weight). Numeric cases parse the chosen string with Integer.valueOf, so for
     * example the option "170" sets height to 170.
     */
    public final void showOptionsPicker(int pickType, List<String> options) {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int position1, int position2, int position3, View view) {
                switch (pickType) {
                    case 1:
                        sex.setText(options.get(position1));
                        // Positions are 0-based, so the first option is stored as sex 1.
                        user.setSex((byte) (position1 + 1));
                        break;
                    case 2:
                        age.setText(getResources().getString(R.string.age_str, Integer.valueOf(options.get(position1))));
                        user.setAge(Integer.valueOf(options.get(position1)));
                        break;
                    case 3:
                        constellation.setText(options.get(position1));
                        user.setConstellation(options.get(position1));
                        break;
                    case 12:
                        height.setText(getResources().getString(R.string.height_str, options.get(position1)));
                        user.setHeight(Integer.valueOf(options.get(position1)));
                        break;
                    case 4:
                        weight.setText(getResources().getString(R.string.weight_str, options.get(position1)));
                        user.setWeight(Integer.valueOf(options.get(position1)));
                        break;
                    default:
                        break;
                }
                // The save runs after any selection, including a pickType with no matching case.
                updateProfile();
            }
        });
        builder.setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView cancel = v.findViewById(R.id.tv_cancel);
                TextView finish = v.findViewById(R.id.tv_finish);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        optionsPicker.dismiss();
                    }
                });
                finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        optionsPicker.returnData();
                        optionsPicker.dismiss();
                    }
                });
            }
        });

        // The label adds a unit next to the column: "岁" (years) for 2, "kg" for 4, "cm" for 12 and
        // nothing otherwise.
        builder.setLabels(pickType == 2 ? "岁" :
                pickType == 4 ? "kg" :
                        pickType == 12 ? "cm" : "", "", "");
        optionsPicker = builder.build();
        optionsPicker.setPicker(options);
        optionsPicker.show();
    }

    /**
     * Types 7, 8 and 11 load their string arrays. Any other type throws before a picker is built.
     */
    public final void showAttributePicker(int type) {
        List<SelectModel> options = new ArrayList<>();
        switch (type) {
            case 7:
                options.addAll(selectModels(R.array.appearance));
                break;
            case 8:
                options.addAll(selectModels(R.array.character));
                break;
            case 11:
                options.addAll(selectModels(R.array.sport));
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int position1, int position2, int position3, View view) {
                // Each case shows the chosen SelectModel's detail. Case 11 also stores that detail
                // as the user's motion, and the save then runs for every type.
                switch (type) {
                    case 7:
                        appearance.setText(options.get(position1).getDetail());
                        break;
                    case 8:
                        character.setText(options.get(position1).getDetail());

                        break;
                    case 11:
                        sport.setText(options.get(position1).getDetail());
                        user.setMotion(options.get(position1).getDetail());
                        break;
                    default:
                        break;
                }
                updateProfile();
            }
        });
        builder.setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView cancel = v.findViewById(R.id.tv_cancel);
                TextView finish = v.findViewById(R.id.tv_finish);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        attributePicker.dismiss();
                    }
                });
                finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        attributePicker.returnData();
                        attributePicker.dismiss();
                    }
                });
            }
        });
        builder.setOutSideCancelable(false);
        attributePicker = builder.build();
        attributePicker.setPicker(options);
        attributePicker.show();
    }

    /**
     * Built once on first use from the industry config file. Each map in campus maps an industry
     * name to its occupation names, and these are flattened into two parallel lists: industries[i]
     * and occupationLists[i] belong to the same industry.
     */
    public final void showWorkPicker() {
        if (workPicker == null) {
            // 读取本地的json文件再解析得到实体类
            IndustryMapModel industryMapModel = JsonUtils.parseObject(JsonFileReader.readObject(ConfigFiles.getIndustryFile()), IndustryMapModel.class);
            // 选项1
            List<OccupationModel> industries = new ArrayList<>();
            //选项2
            List<List<OccupationDataModel>> occupationLists = new ArrayList<>();
            for (int i = 0; i < industryMapModel.getCampus().size(); i++) {

                //遍历行业分组
                HashMap<String, String[]> industryGroup = industryMapModel.getCampus().get(i);
                //该组的行业
                Set<String> items = industryGroup.keySet();
                // A group with no keys adds nothing. Within one group, industries appear in the
                // map's key iteration order.
                if (items.isEmpty()) continue;
                for (String item : items) {
                    OccupationModel industry = new OccupationModel();
                    industry.setName(item);
                    //该行业的职业
                    String[] occupationNames = industryGroup.get(item);
                    List<OccupationDataModel> occupationModelList = new ArrayList<>();
                    for (int j = 0; j < occupationNames.length; j++) {
                        OccupationDataModel occupationModel = new OccupationDataModel();
                        occupationModel.setName(occupationNames[j]);
                        occupationModelList.add(occupationModel);
                    }
                    // The same occupation list is stored on the industry model and in
                    // occupationLists, which keeps the second picker column in step with the
                    // first.
                    industry.setData((ArrayList<OccupationDataModel>) occupationModelList);
                    industries.add(industry);
                    occupationLists.add(occupationModelList);
                }
            }

            OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int position1, int position2, int position3, View view) {
                    // If the industry has occupations, the text is "industry,occupation"; an
                    // industry "IT" whose second choice is "Dev" gives "IT,Dev". With no
                    // occupations, position2 is not used and only the industry name is kept.
                    work.setText(industries.get(position1).getName() + (occupationLists.get(position1).size() == 0 ? "" : "," + occupationLists.get(position1).get(position2).getName()));
                    user.setOccupation(industries.get(position1).getName() + (occupationLists.get(position1).size() == 0 ? "" : "," + occupationLists.get(position1).get(position2).getName()));
                    updateProfile();
                }
            });
            builder.setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    TextView cancel = v.findViewById(R.id.tv_cancel);
                    TextView finish = v.findViewById(R.id.tv_finish);
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            workPicker.dismiss();
                        }
                    });
                    finish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            workPicker.returnData();
                            workPicker.dismiss();
                        }
                    });
                }
            });
            builder.setOutSideCancelable(false);
            workPicker = builder.build();
            workPicker.setPicker(industries, occupationLists);
        }
        workPicker.show();

    }

    /**
     * Built once on first use from the area config file. provinces holds the parsed provinces, and
     * cityLists[i] holds the city list of provinces[i], which feeds the picker's second column.
     */
    public final void showAreaPicker() {
        if (areaPicker == null) {

            // 读取本地的json文件再解析得到实体类
            ArrayList<ProvinceModel> arrayList = (ArrayList<ProvinceModel>) JsonUtils.parseJsonList(JsonFileReader.readArray(ConfigFiles.getAreaFile()), ProvinceModel.class);
            // 选项1,省份
            ArrayList<ProvinceModel> provinces = new ArrayList<>();
            //选项2,各省的城市
            ArrayList<ArrayList<CityModel>> cityLists = new ArrayList<>();
            provinces.addAll(arrayList);

            for (int i = 0; i < arrayList.size(); i++) {

                //遍历省份
                ArrayList<CityModel> cityList = arrayList.get(i).getCityList();
                //该省的城市列表（第二级）
                cityLists.add(cityList);
            }

            OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int position1, int position2, int position3, View view) {
                    // Province and city codes are stored, but the visible text joins the names
                    // with a comma. The city code becomes 0 when the province has no cities.
                    area.setText(provinces.get(position1).getName() + (cityLists.get(position1).size() == 0 ? "" : "," + cityLists.get(position1).get(position2).getName()));
                    user.setProCode(provinces.get(position1).getCode());
                    user.setCityCode(cityLists.get(position1).size() == 0 ? 0 : cityLists.get(position1).get(position2).getCode());
                    updateProfile();
                }
            });
            builder.setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    TextView cancel = v.findViewById(R.id.tv_cancel);
                    TextView finish = v.findViewById(R.id.tv_finish);
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            areaPicker.dismiss();
                        }
                    });
                    finish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            areaPicker.returnData();
                            areaPicker.dismiss();
                        }
                    });
                }
            });
            builder.setOutSideCancelable(false);
            areaPicker = builder.build();
            areaPicker.setPicker(provinces, cityLists);
        }
        areaPicker.show();

    }

    /**
     * Only avatar mode previews right away, as a circle crop. An album pick becomes visible only
     * after its upload succeeds and refreshPhotoAlbum rebuilds the grid.
     */
    public final void onPhotoPicked(String path) {
        switch (pickMode) {
            case 1:
                Glide.with(this).load(path).circleCrop()
                        .into(headPhoto);
                break;
            default:
                break;
        }
    }

    /**
     * A missing file shows a toast and hides the progress dialog before any network call.
     * Otherwise the file is posted to /api/file/upload, and a reply with code 1000 carries the
     * uploaded image URL in its data.
     */
    public final void uploadImage(String path) {
        showProgressDialog();
        File file = new File(path);
        if (!file.exists()) {
            showToast("图片文件不存在");
            dismissProgressDialog();
            return;
        }
        new OkhttpUploadMultipleFileUtil(new OkhttpUploadMultipleFileUtil.OnUploadListener() {
            @Override
            public void onBeforeUpload() {
            }

            //当前的上传进度、总的需要上传的大小、是否完成
            @Override
            public void onProgress(long currentBytes, long totalBytes, boolean done) {
            }

            @Override
            public void onUploadSuccess(FileUploadNetWordResult result) {
                dismissProgressDialog();
                if (result.getCode() == 1000) {
                    // In mode 1 the returned URL becomes the face and is saved with updateProfile.
                    // In any other mode it is appended to the album, the new album list is sent
                    // and the grid is rebuilt.
                    if (pickMode == 1) {
                        user.setFace((String) result.getData());
                        updateProfile();
                    } else {
                        user.getPhotoList().add((String) result.getData());
                        user.setPhotoList(user.getPhotoList());
                        uploadPhotos();
                        refreshPhotoAlbum();
                    }
                } else {
                    showToast("上传失败，请重试");
                }
            }

            @Override
            public void onUploadFail(String msg) {
                dismissProgressDialog();
                showToast(msg);
            }

            @Override
            public void onAfterUpload() {

            }
        }).upload(UrlConfig.SERVER_URL + "/api/file/upload", file, 1001);
    }

    /**
     * Presenter start and end hooks do nothing here; the progress dialog is handled in the result
     * callbacks instead.
     */
    @Override
    public void onBegin() {

    }

    /**
     * Codes 0 and 1000 both count as success and show 修改成功 ("changes saved"). Any other code shows
     * the server's message.
     */
    @Override
    public void onUpdateUserSuccess(NetWordResult result) {
        dismissProgressDialog();
        String text;
        if (result.getCode() == 0 || result.getCode() == 1000) {
            text = "修改成功";
        } else {
            text = result.getMessage();
        }
        showToast(text);
    }

    @Override
    public void onUpdateUserFail(String msg) {
        dismissProgressDialog();
        showToast(msg);
    }

    @Override
    public void onFinish() {

    }

    /**
     * Only on codes 0 or 1000 is the edited user written back into the cached login response, so
     * the album change outlives this screen. Any other code is dropped without a toast.
     */
    @Override
    public void onPhotoUploaded(NetWordResult result) {
        dismissProgressDialog();
        if (result.getCode() == 0 || result.getCode() == 1000) {
            LoginResponse loginResponse = UserDataCache.getLoginResponse();
            loginResponse.setUserVo(user);
            UserDataCache.setLoginResponse(loginResponse);
        }
    }

    @Override
    public void onPhotoFailed(String msg) {
        dismissProgressDialog();
        showToast(msg);
    }

    /** 选项: 数组资源的每一项, pos 从 1 起 */
    public final List<SelectModel> selectModels(int arrayId) {
        List<SelectModel> models = new ArrayList<>();
        for (String detail : getResources().getStringArray(arrayId)) {
            SelectModel model = new SelectModel();
            model.setDetail(detail);
            // pos is the list size before adding plus one, so the array ["a","b"] gives positions
            // 1 and 2.
            model.setPos(models.size() + 1);
            models.add(model);
        }
        return models;
    }

    /**
     * The listed fields of user are sent in one request, whichever field was just edited. The
     * reply goes to onUpdateUserSuccess or onUpdateUserFail, and both of them dismiss the progress
     * dialog shown here.
     */
    public final void updateProfile() {
        showProgressDialog();
        profileApi.updateUser(user.getUserId(), user.getNick(), user.getFace(), user.getSex(), user.getBirth(), user.getProCode(), user.getCityCode(),
                user.getOccupation(), user.getHeight(), user.getWeight(), user.getSign(), user.getHobby());
    }
}
