/*
 * Abstract binding for the fragment_video_seven layout. Unlike its siblings, it extends
 * ViewDataBinding directly. It exposes six views and one bindable click handler, which subclasses
 * apply through setHandler.
 */
package com.vd.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vd.video.fragment.VideoSevenFragment;

public abstract class FragmentVideoSevenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view2;

  @Bindable
  protected VideoSevenFragment.ClickHandler mHandler;

  protected FragmentVideoSevenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, ImageView play, ImageView refresh, TextView textView, TextView title, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.play = play;
    this.refresh = refresh;
    this.textView = textView;
    this.title = title;
    this.view2 = view2;
  }

  /**
   * Implementations store the handler in mHandler; null is allowed.
   */
  public abstract void setHandler(@Nullable VideoSevenFragment.ClickHandler handler);
}
