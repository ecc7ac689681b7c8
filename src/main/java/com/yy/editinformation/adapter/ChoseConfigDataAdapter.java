/*
 * Renders selectable config options as text items, styled pink with a selected background when the
 * option's detail string is in selectedDetails and dark grey otherwise.
 */
package com.yy.editinformation.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yy.base.model.SelectModel;
import com.yy.editinformation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 配置项选择适配器
 */
public class ChoseConfigDataAdapter extends BaseQuickAdapter<SelectModel, BaseViewHolder> {

  /** 已经选中的details */
  public List<String> selectedDetails = new ArrayList<>();

  /**
   * Selection is matched by detail text, not by position, so two options with equal text share
   * state; a change to selectedDetails shows only after the items are rebound.
   */
  @Override
  public void convert(@NonNull BaseViewHolder baseViewHolder, SelectModel selectModel) {
    //内容
    baseViewHolder.setText(R.id.item, selectModel.getDetail());
    //文字颜色
    baseViewHolder.setTextColor(R.id.item, Color.parseColor(selectedDetails.contains(selectModel.getDetail()) ? "#FD7AAF" : "#333333"));
    //背景
    baseViewHolder.setBackgroundResource(R.id.item, selectedDetails.contains(selectModel.getDetail()) ? R.drawable.select_config_item_bg : R.drawable.normal_config_item_bg);
  }

  public ChoseConfigDataAdapter(int layoutResId, @Nullable List<SelectModel> data) {
    super(layoutResId, data);
  }

  /**
   * Returns the live list, so callers add or remove details on it directly.
   */
  public List<String> getSelectedDetails() {
    return selectedDetails;
  }
}
