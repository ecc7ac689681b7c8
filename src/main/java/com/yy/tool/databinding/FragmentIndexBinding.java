/*
 * Abstract binding for the index fragment's tool menu. It has final references to six tool labels
 * and the bindable ToolClickHandler, which subclasses store through setHandler.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.fragment.IndexFragment;

public abstract class FragmentIndexBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAlbumFrame;

  @NonNull
  public final TextView tvImageEdit;

  @NonNull
  public final TextView tvMyWork;

  @NonNull
  public final TextView tvTransformText;

  @NonNull
  public final TextView tvVideoCut;

  @NonNull
  public final TextView tvVideoPlay;

  @Bindable
  protected IndexFragment.ToolClickHandler mHandler;

  /**
   * Labels arrive in alphabetical order of their field names, which differs from their slot order
   * in the subclass.
   */
  protected FragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAlbumFrame, TextView tvImageEdit, TextView tvMyWork, TextView tvTransformText,
      TextView tvVideoCut, TextView tvVideoPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAlbumFrame = tvAlbumFrame;
    this.tvImageEdit = tvImageEdit;
    this.tvMyWork = tvMyWork;
    this.tvTransformText = tvTransformText;
    this.tvVideoCut = tvVideoCut;
    this.tvVideoPlay = tvVideoPlay;
  }

  public abstract void setHandler(@Nullable IndexFragment.ToolClickHandler handler);
}
