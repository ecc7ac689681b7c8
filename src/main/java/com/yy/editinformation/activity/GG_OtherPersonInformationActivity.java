/*
 * Shows another user's profile from a UserVo passed in the launch intent: a looping photo banner,
 * nickname, sex and age badge, birthday, zodiac sign, body data, area, job, sport, and label and
 * hobby lists. onCreate binds the views, reads the extras and then calls refreshView. refreshView
 * toggles the chat button, fills the views through bindUserInfo and setupLabelList, and registers
 * the AppBar listener that switches the toolbar and back icon between a transparent and a white
 * style. A click either closes the page or routes to the chat screen with the user's id, nick and
 * IM id.
 */
package com.yy.editinformation.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.DateUtils;
import app.util.StringUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.yy.base.BaseActivity;
import com.yy.base.model.vo.UserVo;
import com.yy.base.utils.SpacesItemDecoration;
import com.yy.editinformation.R;
import com.yy.editinformation.R2;
import com.yy.editinformation.adapter.InterestAdapter;
import com.yy.editinformation.adapter.LabelAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 其他人的用户信息页
 */
@Route(path = "/editinformation/otherPersonInfo")
public class GG_OtherPersonInformationActivity extends BaseActivity {
  /**
   * When true the chat button is hidden; onCreate ends by reading it from the intent with false as
   * default.
   */
  @Autowired
  public boolean isChat;
  @Autowired
  public UserVo userVo;
  @BindView(R2.id.toolbar)
  public Toolbar toolbar;
  @BindView(R2.id.banner)
  public Banner banner;
  @BindView(R2.id.nick)
  public TextView nick;
  @BindView(R2.id.sex_img)
  public ImageView sexImg;
  @BindView(R2.id.age)
  public TextView age;
  @BindView(R2.id.sex_age_ll)
  public LinearLayout sexAgeLl;
  @BindView(R2.id.back_img)
  public ImageView backImg;
  @BindView(R2.id.chat_btn)
  public LinearLayout chat_btn;
  @BindView(R2.id.personal_label_rcv)
  public RecyclerView personal_label_rcv;
  @BindView(R2.id.personal_label_ll)
  public LinearLayout personal_label_ll;
  @BindView(R2.id.interest_rcv)
  public RecyclerView interest_rcv;
  @BindView(R2.id.interest_ll)
  public LinearLayout interest_ll;
  @BindView(R2.id.character)
  public TextView character;
  @BindView(R2.id.character_ll)
  public LinearLayout character_ll;
  @BindView(R2.id.appearance)
  public TextView appearance;
  @BindView(R2.id.appearance_ll)
  public LinearLayout appearance_ll;
  @BindView(R2.id.works)
  public TextView work;
  @BindView(R2.id.constellation)
  public TextView constellation;
  @BindView(R2.id.birth)
  public TextView birth;
  @BindView(R2.id.height)
  public TextView height;
  @BindView(R2.id.weight)
  public TextView weight;
  @BindView(R2.id.area)
  public TextView area;
  @BindView(R2.id.sport)
  public TextView sport;
  @BindView(R2.id.appbar)
  public AppBarLayout appbar;
  public LabelAdapter labelAdapter;

  /**
   * Views must be bound before refreshView runs, since it writes into them. After ARouter
   * injection both fields are read again from the intent directly, so the values used are the ones
   * in the extras, and a missing isChat extra yields false.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTransparentSystemBars();
    setLightStatusBar();
    setContentView(R.layout.ed_activity_other_person_information);
    ButterKnife.bind(this);
    ARouter.getInstance().inject(this);
    // getExtras is null when the intent carries no extras at all; then userVo keeps whatever
    // injection set.
    if (null != getIntent().getExtras()) {
      userVo = (UserVo) getIntent().getExtras().getSerializable("userVo");
    }
    isChat = getIntent().getBooleanExtra("isChat", false);
    refreshView();
  }


  /**
   * Each call adds another offset listener to the AppBar, on top of rebinding the user data.
   */
  public final void refreshView() {
    chat_btn.setVisibility(isChat ? View.GONE : View.VISIBLE);
    bindUserInfo();
    initAppBarOffsetListener();
  }


  /**
   * 监听AppBar偏移量变化
   */
  public final void initAppBarOffsetListener() {
    // AppBarLayout reports 0 when fully expanded and a negative offset as it collapses, down to
    // minus the total scroll range.
    appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
      @Override
      public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        if (offset == 0) {// 展开
          backImg.setImageResource(R.drawable.back_white);
          toolbar.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        } else {// 折叠
          // Only a fully collapsed bar gets the white toolbar and the dark back icon; e.g. with a
          // scroll range of 600, offset -600 switches, while -599 keeps the transparent style.
          if (Math.abs(offset) >= appbar.getTotalScrollRange()) {// 偏移量达到最大
            backImg.setImageResource(R.drawable.gg_back);
            toolbar.setBackgroundColor(Color.parseColor("#FFFFFF"));
          } else {// 偏移量没达到最大
            backImg.setImageResource(R.drawable.back_white);
            toolbar.setBackgroundColor(Color.parseColor("#00FFFFFF"));
          }
        }
      }
    });
  }


  /**
   * 初始化、设置标签列表
   */
  public final void setupLabelList() {
    // Reached only from bindUserInfo after its null check, so userVo is non-null here; a fresh
    // adapter replaces any previous one, while the item decoration is added on top of any already
    // present.
    labelAdapter = new LabelAdapter(R.layout.rcv_label_item, userVo.getLabelList());
    personal_label_rcv.setLayoutManager(new LinearLayoutManager(getBaseContext(), RecyclerView.HORIZONTAL, false));
    personal_label_rcv.setAdapter(labelAdapter);
    personal_label_rcv.addItemDecoration(new SpacesItemDecoration(8, 0));
  }

  /**
   * 绑定相册、昵称、年龄、标签、性别...等信息
   */
  public final void bindUserInfo() {
    // With no user the method returns before touching any view, so the banner, texts and lists
    // keep their layout defaults.
    if (null == userVo) {//防异常
      return;
    }
    //相册
    List<String> bannerList = new ArrayList<>();
    // The face image is only a fallback: when the photo list has entries, it is removed and the
    // photos take its place. E.g. face a with photos [b, c] gives [b, c]; with no photos it gives
    // [a].
    bannerList.add(userVo.getFace());
    if (null != userVo.getPhotoList() && !userVo.getPhotoList().isEmpty()) {
      bannerList.remove(0);
      bannerList.addAll(userVo.getPhotoList());
    }
    banner.setAdapter(new BannerImageAdapter<String>(bannerList) {

      @Override
      public void onBindView(BannerImageHolder holder, String data, int position, int size) {
        // Each page loads its URL with Glide, cropped to fill the image view.
        Glide.with(holder.itemView).load(data).centerCrop().into(holder.imageView);
      }
    }).addBannerLifecycleObserver(this)
      .isAutoLoop(true)
      .setLoopTime(3000L)
      .setIndicator(new CircleIndicator(this))
      .setIndicatorSelectedColor(Color.parseColor("#ffffff"))
      .setIndicatorNormalColor(Color.parseColor("#88ffffff"))
      .start();
    //昵称
    nick.setText(userVo.getNick());
    //性别
    sexImg.setImageResource(userVo.getSex() == 1 ? R.drawable.sex_boy : R.drawable.sex_girl);
    //性别背景、年龄
    sexAgeLl.setBackgroundResource(userVo.getSex() == 1 ? R.drawable.sex_boy_bg : R.drawable.sex_girl_bg);
    // Concatenating with an empty string turns the numeric age into text. The lines below fill
    // string resources and render them with Html.fromHtml; birthday and zodiac both come from the
    // same birth millis, the zodiac via a yyyy-MM-dd string, and the area joins province and city
    // with no separator.
    age.setText(userVo.getAge() + "");
    //生日
    birth.setText(Html.fromHtml(getResources().getString(R.string.person_birth, DateUtils.formatMillisAt(userVo.getBirth(), "MM月dd日"))));
    //星座
    constellation.setText(Html.fromHtml(getResources().getString(R.string.person_constellation, DateUtils.getZodiacByDate(DateUtils.formatMillisAt(userVo.getBirth(), "yyyy-MM-dd")))));
    //身高
    height.setText(Html.fromHtml(getResources().getString(R.string.person_height, userVo.getHeight())));
    //体重
    weight.setText(Html.fromHtml(getResources().getString(R.string.person_weight, userVo.getWeight())));
    //地区
    area.setText(Html.fromHtml(getResources().getString(R.string.person_area, userVo.getPro() + userVo.getCity())));
    //工作
    work.setText(Html.fromHtml(getResources().getString(R.string.person_work, userVo.getOccupation())));
    //运动
    sport.setText(userVo.getMotion());
    //个人标签
    setupLabelList();
    //兴趣
    InterestAdapter interestAdapter = new InterestAdapter();
    interest_rcv.setLayoutManager(new LinearLayoutManager(getBaseContext(), RecyclerView.HORIZONTAL, false));
    interest_rcv.setAdapter(interestAdapter);
    // Hobbies arrive as one comma-separated string, e.g. "music,travel" becomes two items; an
    // empty string passes null instead of a one-item list holding an empty entry.
    interestAdapter.setList(StringUtils.isEmpty(userVo.getHobby()) ? null : Arrays.asList(userVo.getHobby().split(",")));
  }

  @OnClick({R2.id.back, R2.id.chat_btn})
  public void onViewClicked(View view) {
    if (view.getId() == R.id.back) {
      finish();
    } else if (view.getId() == R.id.chat_btn) {
      // The chat route needs the target's id, nick and IM id, so without a user only a toast is
      // shown.
      if (null != userVo) {
        ARouter.getInstance().build("/chat/chat")
          .withLong("toUserId", userVo.getUserId())
          .withString("toUserName", userVo.getNick())
          .withString("toUserImId", userVo.getImId())
          .navigation();
      } else {
        showToast("无用户信息无法跳转聊天");
      }
    }
  }

}
