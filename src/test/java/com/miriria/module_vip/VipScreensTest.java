/*
 * Covers paying for VIP plans from the VIP centre, through the web cashier, and through
 * OpenVipDlg, as recorded by the inherited backend. Each pay attempt that reaches the backend
 * appends an order, and lastOrder reads the newest one, so assertions follow the latest attempt.
 * Until PayUtils.setPaid(true), every attempt ends in 支付失败 and the user's vip stays 0. toast
 * resets after each match, so two equal messages in a row need two real toasts.
 */
package com.miriria.module_vip;

import static host.Start.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.google.gson.JsonObject;
import com.miriria.module_vip.activity.PayWebActivity;
import com.miriria.module_vip.activity.VipActivity;
import com.miriria.module_vip.dialog.OpenVipDlg;
import com.pay.sdk.util.PayUtils;
import com.yy.PayTestCase;
import com.yy.tool.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class VipScreensTest extends PayTestCase {

    private static void toast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    /**
     * A holder exists only once the list has laid the item out, hence the wait; idling after the
     * click lets the next click be handled.
     */
    private static void clickItem(RecyclerView list, int position) {
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Orders append in attempt order, so the last entry is the newest attempt.
     */
    private JsonObject lastOrder() {
        return backend.list("orders").get(backend.list("orders").size() - 1).getAsJsonObject();
    }

    /**
     * The plan adapter is set only after the plans load, so its presence marks the screen as
     * ready.
     */
    private VipActivity vipCentre() {
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        RecyclerView plans = activity.findViewById(R.id.price_rcv);
        waitUntil(() -> plans.getAdapter() != null);
        return activity;
    }

    @Test
    public void vipCentreFromTheMineTabPaysUnpaid() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        openTab(home, "我的");
        home.findViewById(R.id.vipCenterLl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        VipActivity activity = Robolectric.buildActivity(VipActivity.class, next).setup().get();
        RecyclerView plans = activity.findViewById(R.id.price_rcv);
        waitUntil(() -> plans.getAdapter() != null);
        assertEquals(3, plans.getAdapter().getItemCount());
        activity.findViewById(R.id.open_vip).performClick();
        toast("支付失败");
        // With nothing chosen, the centre orders itemId 3 with payType 0.
        assertEquals(3, lastOrder().get("itemId").getAsInt());
        assertEquals(0, lastOrder().get("payType").getAsInt());
        assertEquals("unpaid", lastOrder().get("state").getAsString());

        // Plan 0 and pay way 1 change the next order to itemId 1 and payType 1.
        clickItem(plans, 0);
        clickItem(activity.findViewById(R.id.pay_way_rcv), 1);
        activity.findViewById(R.id.open_vip).performClick();
        toast("支付失败");
        assertEquals(1, lastOrder().get("itemId").getAsInt());
        assertEquals(1, lastOrder().get("payType").getAsInt());
        assertEquals(0, backend.user(10002).get("vip").getAsInt());
    }

    @Test
    public void webPayLoadsTheCashierAndShowsItsUnpaidAnswer() {
        VipActivity activity = vipCentre();
        // Pay way 2 opens PayWebActivity instead of paying in place, and its order has payType 2.
        clickItem(activity.findViewById(R.id.pay_way_rcv), 2);
        activity.findViewById(R.id.open_vip).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        PayWebActivity web = Robolectric.buildActivity(PayWebActivity.class, next).setup().get();
        // The cashier URL is the backend's address followed by the order number as out_trade_no.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl().startsWith(backend.url() + "cashier?out_trade_no="));
        // Idling lets the page's answer arrive as a dialog; its confirm closes the web screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("支付失败", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(web.isFinishing());
        assertEquals(2, lastOrder().get("payType").getAsInt());
    }

    @Test
    public void openVipDlgAsTheChatOpensItReportsSuccessOnlyWhenPaid() {
        VipActivity host = vipCentre();
        // A one-slot array lets the lambda record the result; it stays null until a paid attempt.
        Object[] paid = new Object[1];
        OpenVipDlg dialog = new OpenVipDlg(host);
        dialog.setOnPayOrderSuccessListener((result, payType) -> paid[0] = result);
        dialog.show();
        RecyclerView plans = dialog.findViewById(R.id.price_rcv);
        waitUntil(() -> plans.getAdapter() != null);
        assertEquals(3, plans.getAdapter().getItemCount());
        assertEquals("支付宝", ((TextView) dialog.findViewById(R.id.pay_type)).getText().toString());

        // pay_type_ll shows the pay-way list, and picking an item changes the label.
        dialog.findViewById(R.id.pay_type_ll).performClick();
        RecyclerView payWays = dialog.findViewById(R.id.mPayWayRv);
        assertEquals(View.VISIBLE, payWays.getVisibility());
        clickItem(payWays, 1);
        assertEquals("微信支付", ((TextView) dialog.findViewById(R.id.pay_type)).getText().toString());
        dialog.findViewById(R.id.open_vip).performClick();
        // This pay way is refused with a custom toast view before any order is made, so the orders
        // list stays empty.
        assertEquals("未安装微信，无法支付", ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.yy.tool.R.id.tv_content)).getText().toString());
        assertEquals(0, backend.list("orders").size());

        // Runs pending main-looper work before the dialog takes further clicks.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.pay_type_ll).performClick();
        clickItem(payWays, 0);
        dialog.findViewById(R.id.open_vip).performClick();
        toast("支付失败");
        assertEquals(3, lastOrder().get("itemId").getAsInt());
        // An unpaid answer never calls the listener.
        assertEquals(null, paid[0]);

        PayUtils.setPaid(true);
        dialog.findViewById(R.id.open_vip).performClick();
        toast("支付成功");
        // The refused attempt made no order, so the paid one is orderId 2, after unpaid order 1.
        assertEquals(2, lastOrder().get("orderId").getAsLong());
        assertTrue(paid[0] != null);
    }

    @Test
    public void withoutALifetimePlanTheFirstPlanIsBought() {
        // With the third plan removed, the default purchase becomes itemId 1.
        backend.list("vipItems").remove(2);
        OpenVipDlg dialog = new OpenVipDlg(vipCentre());
        dialog.show();
        RecyclerView plans = dialog.findViewById(R.id.price_rcv);
        waitUntil(() -> plans.getAdapter() != null);
        dialog.findViewById(R.id.open_vip).performClick();
        toast("支付失败");
        assertEquals(1, lastOrder().get("itemId").getAsInt());
    }
}
