/*
 * Bottom-sheet style purchase dialog: the buyer picks a product spec and a quantity, then
 * confirms. The constructor sets the layout and window style. `show()` then calls `initView()`,
 * which finds the views, fills the spec labels and wires the listeners. The `selectedIndex` and
 * `count` fields carry the selection into the price text and on to
 * `OnBuyConfirmListener.onConfirm`. The dialog is dismissed before the listener runs. Prices are
 * the chosen spec's `BigDecimal` unit price times `count`.
 */
package com.lj.module_shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.DisplayUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import com.donkingliang.labels.LabelsView;
import com.lj.module_shop.R;
import com.yy.base.model.MallDetailResponse;
import com.yy.base.model.vo.MallNormVo;

import java.math.BigDecimal;

//购买弹框
public class BuyDialog extends Dialog {
    public MallDetailResponse detail;
    public String imageUrl;
    public OnBuyConfirmListener listener;
    /**
     * Index into `detail.getMallNormVos()`; it starts at the first spec, so that list must not be
     * empty.
     */
    public int selectedIndex = 0;
    /**
     * Quantity, kept at 1 or more by the reduce button; the plus button has no upper limit.
     */
    public int count = 1;
    public TextView priceText;
    public TextView numText;
    public ImageView reduceImage;

    public BuyDialog(@NonNull Context context, String imageUrl,OnBuyConfirmListener listener, MallDetailResponse detail) {
        super(context);
        setContentView(R.layout.dialog_pay);

        this.imageUrl = imageUrl;
        this.listener = listener;
        this.detail = detail;

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window window = this.getWindow();
        // A transparent window background plus full width, wrap height and bottom gravity make the
        // layout sit flush along the screen bottom.
        window.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

    }

    /**
     * Called from `show()` after `super.show()`, so `findViewById` runs on a shown dialog; each
     * `show()` runs it again and re-registers the listeners.
     */
    public final void initView() {
        reduceImage = findViewById(R.id.img_reduce);
        priceText = findViewById(R.id.tv_price);
        TextView explain = findViewById(R.id.tv_explain);
        numText = findViewById(R.id.tv_buy_num);
        ImageView contentImage = findViewById(R.id.img_content);
        Glide.with(getContext()).load(imageUrl).apply(RequestOptions.bitmapTransform(new RoundedCorners(DisplayUtils.dpToPx(getContext(), 5.0F)))).into(contentImage);
        LabelsView specification = findViewById(R.id.lab_specification);
        specification.setLabels(detail.getMallNormVos(), new LabelsView.LabelTextProvider<MallNormVo>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, MallNormVo data) {

                return data.getNormTitle();
            }
        });
        specification.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelected, int position) {
                if (isSelected) {
                    selectedIndex = position;
                    // Price text is the unit price times quantity, e.g. 12.50 × 3 gives "￥37.50";
                    // deselect events are ignored, so the last selected spec stays in effect.
                    priceText.setText("￥" + detail.getMallNormVos().get(selectedIndex).getPrice().multiply(BigDecimal.valueOf(count)));
                    explain.setText("已选择“" + detail.getMallNormVos().get(selectedIndex).getNormTitle() + "”");
                }
            }
        });
        findViewById(R.id.fl_reduce).setOnClickListener(clickListener);
        findViewById(R.id.fl_plus).setOnClickListener(clickListener);
        findViewById(R.id.tv_confirm).setOnClickListener(clickListener);
        // The first render shows the bare unit price of the current spec with no quantity
        // multiplier.
        priceText.setText("￥" + detail.getMallNormVos().get(selectedIndex).getPrice());
        explain.setText("已选择“" + detail.getMallNormVos().get(selectedIndex).getNormTitle() + "”");
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.fl_reduce) {
                // Stops at 1 so the quantity never reaches zero.
                if (count == 1) return;
                count--;
                numText.setText(count + "");
                priceText.setText("￥" + detail.getMallNormVos().get(selectedIndex).getPrice().multiply(BigDecimal.valueOf(count)));
                // The reduce icon uses the `icon_reduce` image at the minimum quantity of 1 and
                // the `icon_reduce_enable` image above it.
                if (count == 1) {
                    reduceImage.setImageResource(R.mipmap.icon_reduce);
                } else {
                    reduceImage.setImageResource(R.mipmap.icon_reduce_enable);

                }
            } else if (v.getId() == R.id.fl_plus) {
                count++;
                numText.setText(count + "");
                priceText.setText("￥" + detail.getMallNormVos().get(selectedIndex).getPrice().multiply(BigDecimal.valueOf(count)));
                if (count == 1) {
                    reduceImage.setImageResource(R.mipmap.icon_reduce);
                } else {
                    reduceImage.setImageResource(R.mipmap.icon_reduce_enable);

                }
            } else if (v.getId() == R.id.tv_confirm) {
                // Dismisses first, then reports the detail, quantity and spec index so the
                // listener can look up the chosen spec itself.
                BuyDialog.this.dismiss();
                listener.onConfirm(detail, count, selectedIndex);
            }
        }
    };

    public interface OnBuyConfirmListener {
        void onConfirm(MallDetailResponse detail, int count, int selectedIndex);
    }

    @Override
    public void show() {
        super.show();
        initView();

    }
}
