/*
 * Connects GG_EditInformationActivity to its layout. The constructor stores sixteen required views
 * in the activity's fields and sends clicks on sixteen other views to onViewClicked, and unbind
 * clears those fields and listeners again. The clickable views come from one id array, so binding
 * and unbinding stay in step.
 */
package com.yy.editinformation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yy.editinformation.R;

public class GG_EditInformationActivity_ViewBinding implements Unbinder {
  public GG_EditInformationActivity target;

  /** the views whose clicks call onViewClicked */
  public View[] clickViews;

  /**
   * Must run on the main thread; a missing id or a view of the wrong type throws
   * IllegalStateException naming the field or method.
   */
  @UiThread
  public GG_EditInformationActivity_ViewBinding(final GG_EditInformationActivity target, View source) {
    this.target = target;

    target.headPhoto = Utils.findRequiredViewAsType(source, R.id.head_photo, "field 'headPhoto'", ImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.birth = Utils.findRequiredViewAsType(source, R.id.birth, "field 'birth'", TextView.class);
    target.constellation = Utils.findRequiredViewAsType(source, R.id.constellation, "field 'constellation'", TextView.class);
    target.height = Utils.findRequiredViewAsType(source, R.id.height, "field 'height'", TextView.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.work = Utils.findRequiredViewAsType(source, R.id.work, "field 'work'", TextView.class);
    target.appearance = Utils.findRequiredViewAsType(source, R.id.appearance, "field 'appearance'", TextView.class);
    target.character = Utils.findRequiredViewAsType(source, R.id.character, "field 'character'", TextView.class);
    target.interest = Utils.findRequiredViewAsType(source, R.id.interest, "field 'interest'", TextView.class);
    target.personalLabel = Utils.findRequiredViewAsType(source, R.id.personal_label, "field 'personalLabel'", TextView.class);
    target.sport = Utils.findRequiredViewAsType(source, R.id.sport, "field 'sport'", TextView.class);
    target.photoAlbumRcv = Utils.findRequiredViewAsType(source, R.id.photo_album_rcv, "field 'photoAlbumRcv'", RecyclerView.class);
    // Adding a clickable view needs only a new id here, because clickViews is sized from this
    // array and unbind loops over it. The order only decides the slot, e.g. clickViews[0] is the
    // back view.
    int[] ids = {R.id.back, R.id.head_rl, R.id.nick_rl, R.id.sex_rl, R.id.birth_rl, R.id.age_rl, R.id.constellation_rl, R.id.height_rl,
        R.id.weight_rl, R.id.area_rl, R.id.work_rl, R.id.appearance_rl, R.id.character_rl, R.id.interest_rl, R.id.personal_label_rl, R.id.sport_rl};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      // Each listener captures target and shares the library's single debounce flag, so a quick
      // second tap on any of these views before the main thread catches up is dropped.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    GG_EditInformationActivity target = this.target;
    // A second call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headPhoto = null;
    target.nick = null;
    target.sex = null;
    target.age = null;
    target.birth = null;
    target.constellation = null;
    target.height = null;
    target.weight = null;
    target.area = null;
    target.work = null;
    target.appearance = null;
    target.character = null;
    target.interest = null;
    target.personalLabel = null;
    target.sport = null;
    target.photoAlbumRcv = null;

    // Removing the listeners drops their hold on the activity, and the array is released
    // afterwards.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
