/*
 * Binds the profile screen's views into the activity's fields, one lookup per view id, and wires
 * two clickable views, the chat button and the back view, to the activity's single onViewClicked
 * handler. The constructor needs the activity's content to be in place already, because every
 * lookup searches source. unbind undoes the work: it nulls the fields and detaches both listeners.
 * The two View fields hold the clickable views only so that unbind can reach them, and target also
 * marks whether the bindings are still live.
 */
package com.yy.editinformation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.yy.editinformation.R;

public class GG_OtherPersonInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  public GG_OtherPersonInformationActivity target;

  /**
   * Kept only so unbind can detach its click listener; the back view has no field in the activity.
   */
  public View backView;

  public View chatBtnView;

  /**
   * Each required lookup throws if its id is missing from source or the view is not of the stated
   * class. A layout change that drops or retypes any of these ids therefore fails here, when the
   * screen opens, rather than later.
   */
  @UiThread
  public GG_OtherPersonInformationActivity_ViewBinding(final GG_OtherPersonInformationActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.sexImg = Utils.findRequiredViewAsType(source, R.id.sex_img, "field 'sexImg'", ImageView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.sexAgeLl = Utils.findRequiredViewAsType(source, R.id.sex_age_ll, "field 'sexAgeLl'", LinearLayout.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    // chat_btn is looked up once and then used three ways: cast into the activity field, kept in
    // chatBtnView, and given the click listener.
    view = Utils.findRequiredView(source, R.id.chat_btn, "field 'chat_btn' and method 'onViewClicked'");
    target.chat_btn = Utils.castView(view, R.id.chat_btn, "field 'chat_btn'", LinearLayout.class);
    chatBtnView = view;
    // The debouncing listener drops further clicks until its posted reset runs, so a quick double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.personal_label_rcv = Utils.findRequiredViewAsType(source, R.id.personal_label_rcv, "field 'personal_label_rcv'", RecyclerView.class);
    target.personal_label_ll = Utils.findRequiredViewAsType(source, R.id.personal_label_ll, "field 'personal_label_ll'", LinearLayout.class);
    target.interest_rcv = Utils.findRequiredViewAsType(source, R.id.interest_rcv, "field 'interest_rcv'", RecyclerView.class);
    target.interest_ll = Utils.findRequiredViewAsType(source, R.id.interest_ll, "field 'interest_ll'", LinearLayout.class);
    target.character = Utils.findRequiredViewAsType(source, R.id.character, "field 'character'", TextView.class);
    target.character_ll = Utils.findRequiredViewAsType(source, R.id.character_ll, "field 'character_ll'", LinearLayout.class);
    target.appearance = Utils.findRequiredViewAsType(source, R.id.appearance, "field 'appearance'", TextView.class);
    target.appearance_ll = Utils.findRequiredViewAsType(source, R.id.appearance_ll, "field 'appearance_ll'", LinearLayout.class);
    target.work = Utils.findRequiredViewAsType(source, R.id.works, "field 'work'", TextView.class);
    target.constellation = Utils.findRequiredViewAsType(source, R.id.constellation, "field 'constellation'", TextView.class);
    target.birth = Utils.findRequiredViewAsType(source, R.id.birth, "field 'birth'", TextView.class);
    target.height = Utils.findRequiredViewAsType(source, R.id.height, "field 'height'", TextView.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.sport = Utils.findRequiredViewAsType(source, R.id.sport, "field 'sport'", TextView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // The back view is looked up only for its click. Both listeners pass the clicked view, so
    // onViewClicked has to tell them apart itself.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GG_OtherPersonInformationActivity target = this.target;
    // A second unbind call lands here and throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.banner = null;
    target.nick = null;
    target.sexImg = null;
    target.age = null;
    target.sexAgeLl = null;
    target.backImg = null;
    target.chat_btn = null;
    target.personal_label_rcv = null;
    target.personal_label_ll = null;
    target.interest_rcv = null;
    target.interest_ll = null;
    target.character = null;
    target.character_ll = null;
    target.appearance = null;
    target.appearance_ll = null;
    target.work = null;
    target.constellation = null;
    target.birth = null;
    target.height = null;
    target.weight = null;
    target.area = null;
    target.sport = null;
    target.appbar = null;

    // Detaching the listeners drops the anonymous listeners' reference to the activity. This step
    // needs backView and chatBtnView still set, which is why unbind can run only once.
    backView.setOnClickListener(null);
    backView = null;
    chatBtnView.setOnClickListener(null);
    chatBtnView = null;
  }
}
