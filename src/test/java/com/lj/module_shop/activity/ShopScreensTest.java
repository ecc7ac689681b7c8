/*
 * Drives the shop screens under Robolectric against the inherited backend: the goods page, the buy
 * dialog, the address form, order confirmation with payment, and the order list. The helpers build
 * on each other. addAddress stores one address, commodity builds the goods screen for a target id,
 * and confirm goes from goods through the buy dialog to a built ConfirmActivity for two units of
 * the second spec. A screen started by another is never launched by itself, so each test takes the
 * recorded Intent, builds the next activity from it, and feeds results back with receiveResult.
 */
package com.lj.module_shop.activity;

import static host.Start.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import com.google.gson.JsonObject;
import com.lj.module_shop.R;
import com.pay.sdk.util.PayUtils;
import com.yy.PayTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ShopScreensTest extends PayTestCase {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Waits until the latest toast reads exactly text. An earlier toast with the same text
     * satisfies it at once, so a caller must reset toasts when the same message has to appear
     * again.
     */
    private static void toast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Idles the main looper first so that starts posted there are recorded, then pops the next
     * started Intent. A second call returns the start after it.
     */
    private static Intent nextStarted(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Idles once after setup, but the goods data can still arrive later, so callers wait on detail
     * or on the title text before using it.
     */
    private CommodityActivity commodity(String target) {
        CommodityActivity activity = Robolectric.buildActivity(CommodityActivity.class,
                new Intent().putExtra("target", target)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Stores one address for user 10002 so that buying goes straight to confirmation instead of
     * opening the address form with request code 401, as the second test does.
     */
    private void addAddress() {
        JsonObject address = new JsonObject();
        address.addProperty("addressId", 1);
        address.addProperty("userId", 10002);
        address.addProperty("name", "阿杰");
        address.addProperty("phone", "13800000002");
        address.addProperty("proCode", "440000");
        address.addProperty("cityCode", "440300");
        address.addProperty("areaCode", "440305");
        address.addProperty("address", "科技园1号");
        backend.list("addresses").add(address);
    }

    /** buys two of the second norm: the confirm screen the commodity opens */
    private ConfirmActivity confirm() {
        addAddress();
        CommodityActivity commodity = commodity("1");
        waitUntil(() -> commodity.detail != null);
        commodity.findViewById(R.id.tv_buy).performClick();
        // Child 1 of the spec list is the second spec; with fl_plus the count goes from 1 to 2,
        // which the confirm screen shows as X2 at 179.8.
        Dialog buy = ShadowDialog.getLatestDialog();
        ((ViewGroup) buy.findViewById(R.id.lab_specification)).getChildAt(1).performClick();
        buy.findViewById(R.id.fl_plus).performClick();
        buy.findViewById(R.id.tv_confirm).performClick();
        // The confirm start arrives only after the buy click is handled. peek leaves the Intent in
        // place for nextStarted to take.
        waitUntil(() -> shadowOf(commodity).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(ConfirmActivity.class, nextStarted(commodity)).setup().get();
    }

    @Test
    public void commodityShowsTheGoodsAndCopiesTheServiceContact() {
        CommodityActivity activity = commodity("1");
        // The title is filled in asynchronously, so its text marks the goods as loaded; target 1
        // has two detail images and one notice image.
        waitUntil(() -> text(activity, R.id.tv_title).equals("专业水彩颜料套装"));
        assertEquals("￥59.9", text(activity, R.id.tv_price));
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.ll_detail_imgs)).getChildCount());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.ll_notice_imgs)).getChildCount());
        activity.findViewById(R.id.img_service).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("联系客服", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // The dialog's confirm copies the contact line and toasts synchronously, so both are
        // asserted without waiting.
        dialog.findViewById(R.id.tv_confirm).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("客服微信：caihui_kefu", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // Runs pending main-looper work before the next click.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.img_order_list).performClick();
        assertEquals(OrderListActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        // Target 9 has no goods, so the screen toasts 商品不存在 instead of filling in.
        commodity("9");
        toast("商品不存在");
    }

    @Test
    public void buyingWithoutAnAddressAsksForOneThenConfirms() {
        CommodityActivity commodity = commodity("1");
        waitUntil(() -> commodity.detail != null);
        commodity.findViewById(R.id.tv_buy).performClick();
        Dialog buy = ShadowDialog.getLatestDialog();
        TextView price = buy.findViewById(R.id.tv_price);
        // At a count of 1, fl_reduce leaves it at 1, so the count never drops below one.
        buy.findViewById(R.id.fl_reduce).performClick();
        assertEquals("1", ((TextView) buy.findViewById(R.id.tv_buy_num)).getText().toString());
        ((ViewGroup) buy.findViewById(R.id.lab_specification)).getChildAt(1).performClick();
        assertEquals("已选择“36色”", ((TextView) buy.findViewById(R.id.tv_explain)).getText().toString());
        buy.findViewById(R.id.fl_plus).performClick();
        // Two units of the second spec show 179.8, that is 2 × 89.9.
        assertEquals("￥179.8", price.getText().toString());
        buy.findViewById(R.id.tv_confirm).performClick();

        // With no stored address, confirm starts the address form for a result with request code
        // 401 rather than the confirm screen.
        waitUntil(() -> shadowOf(commodity).peekNextStartedActivityForResult() != null);
        assertEquals(401, shadowOf(commodity).getNextStartedActivityForResult().requestCode);
        Intent form = nextStarted(commodity);
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class, form).setup().get();
        ((EditText) address.findViewById(R.id.edt_name)).setText("阿杰");
        ((EditText) address.findViewById(R.id.edt_phone)).setText("13800000002");
        ((EditText) address.findViewById(R.id.edt_address)).setText("科技园1号");
        address.findViewById(R.id.tv_save).performClick();
        // Saving before a region is chosen is refused with a toast, and the form stays open.
        assertEquals("请填写完整的收货信息", ShadowToast.getTextOfLatestToast());
        address.findViewById(R.id.tv_region).performClick();
        // Picking item 1 in the region list fills the region; the save then stores areaCode 440305
        // and finishes with RESULT_OK.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        address.findViewById(R.id.tv_save).performClick();
        waitUntil(address::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(address).getResultCode());
        assertEquals("440305", backend.list("addresses").get(0).getAsJsonObject().get("areaCode").getAsString());

        // The form's result is not delivered automatically. Handing RESULT_OK back makes the goods
        // screen continue to confirmation with num 2 and spec position 1.
        shadowOf(commodity).receiveResult(form, Activity.RESULT_OK, null);
        waitUntil(() -> shadowOf(commodity).peekNextStartedActivity() != null);
        Intent confirm = nextStarted(commodity);
        assertEquals(ConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(2, confirm.getIntExtra("num", 0));
        assertEquals(1, confirm.getIntExtra("pos", 0));
    }

    @Test
    public void confirmShowsTheOrderAndPaysUnpaidUntilTheAppAnswersPaid() {
        ConfirmActivity activity = confirm();
        // The stored region codes render as the text in front of the street.
        assertEquals("广东省深圳市南山区科技园1号", text(activity, R.id.tv_address));
        assertEquals("36色", text(activity, R.id.tv_specifications));
        assertEquals("X2", text(activity, R.id.tv_num));
        assertEquals("179.8", text(activity, R.id.tv_price));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_tag).getVisibility());

        // Until PayUtils.setPaid(true), paying answers 支付失败 and leaves the order unpaid; this
        // first attempt uses pay type 1.
        activity.findViewById(R.id.tv_confirm).performClick();
        toast("支付失败");
        assertEquals("unpaid", backend.list("orders").get(0).getAsJsonObject().get("state").getAsString());
        assertEquals(1, backend.list("orders").get(0).getAsJsonObject().get("payType").getAsInt());

        activity.findViewById(R.id.ll_ali).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Reset so that the toast wait needs a new 支付失败 instead of matching the previous one.
        ShadowToast.reset();
        activity.findViewById(R.id.tv_confirm).performClick();
        toast("支付失败");
        // Each attempt appends a new order: orders[1] is the second attempt, made with pay type 0
        // after ll_ali was clicked.
        assertEquals(0, backend.list("orders").get(1).getAsJsonObject().get("payType").getAsInt());

        PayUtils.setPaid(true);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_confirm).performClick();
        toast("支付成功");
        // On success the screen finishes and the order list start is recorded on the application,
        // so it is read from the application's shadow.
        assertTrue(activity.isFinishing());
        assertEquals(OrderListActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void confirmChangesTheAddress() {
        ConfirmActivity activity = confirm();
        activity.findViewById(R.id.rl_address).performClick();
        // rl_address starts the address form for a result, prefilled with the current address.
        Intent form = shadowOf(activity).getNextStartedActivityForResult().intent;
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class, form).setup().get();
        assertEquals("科技园1号", ((EditText) address.findViewById(R.id.edt_address)).getText().toString());
        ((EditText) address.findViewById(R.id.edt_address)).setText("科技园2号");
        address.findViewById(R.id.tv_save).performClick();
        waitUntil(address::isFinishing);
        shadowOf(activity).receiveResult(form, Activity.RESULT_OK, null);
        waitUntil(() -> text(activity, R.id.tv_address).equals("广东省深圳市南山区科技园2号"));
        // The save edited the existing address in place, so the list still holds one entry.
        assertEquals(1, backend.list("addresses").size());
    }

    @Test
    public void orderListShowsTheUsersOrdersOrWhyNot() {
        // Leaves one unpaid order of two units for the list to show.
        confirm().findViewById(R.id.tv_confirm).performClick();
        toast("支付失败");
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.rlv);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // RecyclerView creates item views only during layout; without measure and layout,
        // getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View item = list.getChildAt(0);
        assertEquals("共 2 件商品", ((TextView) item.findViewById(R.id.tv_total_num)).getText().toString());
        assertEquals("￥179.8", ((TextView) item.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("您的商品已受理，有问题可以联系客服客服微信：caihui_kefu，感谢您的支持！", ((TextView) item.findViewById(R.id.tv_connect)).getText().toString());

        // With user 10002 removed, opening the list toasts 用户不存在 instead of showing orders.
        backend.list("users").remove(backend.user(10002));
        Robolectric.buildActivity(OrderListActivity.class).setup();
        toast("用户不存在");
    }
}
