/*
 * Tests the shop presenters against the AppTestCase backend, logged in as user 10002. It covers
 * commodity detail, the delivery address, shop and VIP payment, the order list and banners. Each
 * test awaits a named view callback, checks its arguments and, where something is written, reads
 * the backend's JSON lists.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.mall.detail.MallDetailPresenter;
import app.mall.detail.MallDetailView;
import app.mall.order.OrderListPresenter;
import app.mall.order.OrderListView;
import app.shop.pay.ShopPayPresenter;
import app.shop.pay.ShopPayView;
import app.util.JsonUtils;
import app.vip.pay.VipPayPresenter;
import app.vip.pay.VipPayView;

import c.z.a.j.address.AddressPresenter;
import c.z.a.j.address.AddressView;
import c.z.a.j.banner.BannerPresenter;
import c.z.a.j.banner.BannerView;

import com.yy.AppTestCase;
import com.yy.base.base_network.NetWordResult;
import com.yy.base.model.MallDetailResponse;
import com.yy.base.model.WeChatPayModel;
import com.yy.base.model.vo.BannerVo;
import com.yy.base.model.vo.MallAddressVo;
import com.yy.base.model.vo.MallOrderVo;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.List;

public class ShopPresentersTest extends AppTestCase {

    @Test
    public void commodityDetailAndUnknownCommodity() {
        loginAs(10002);
        new MallDetailPresenter(view(MallDetailView.class)).loadCommodity("1");
        MallDetailResponse detail = (MallDetailResponse) await("showCommodity")[1];
        assertEquals("专业水彩颜料套装", detail.getMallItemVo().getTitle());
        // Prices are compared as BigDecimal built from strings, so 89.9 must match exactly. Index
        // 1 is the commodity's second norm.
        assertEquals(new BigDecimal("89.9"), detail.getMallNormVos().get(1).getPrice());
        new MallDetailPresenter(view(MallDetailView.class)).loadCommodity("9");
        assertEquals("商品不存在", await("showError")[1]);
    }

    @Test
    public void addressIsEmptyThenSavedWithRegionNames() {
        loginAs(10002);
        AddressPresenter presenter = new AddressPresenter(view(AddressView.class));
        presenter.fetchAddress();
        // A user with no saved address gets onAddressEmpty rather than onAddressLoaded.
        await("onAddressEmpty");
        // Address id 0 creates the address. The backend turns the three numeric codes into the
        // province, city and area names checked below.
        presenter.updateAddress(0, "阿杰", "13800000002", 440000, 440300, 440305, "科技园1号");
        await("onAddressUpdated");
        presenter.fetchAddress();
        MallAddressVo address = (MallAddressVo) await("onAddressLoaded")[1];
        assertEquals("广东省深圳市南山区科技园1号", address.getProStr() + address.getCityStr() + address.getAreaStr() + address.getAddress());
        // An empty phone fails with the missing-parameter message, and the stored address count
        // stays at 1.
        presenter.updateAddress(address.getAddressId(), "阿杰", "", 440000, 440300, 440305, "x");
        assertEquals("缺少参数phone", await("onFailure")[1]);
        assertEquals(1, backend.list("addresses").size());
    }

    @Test
    public void shopPayCreatesAnUnpaidOrderThatTheOrderListShows() {
        loginAs(10002);
        // The address is saved first. The later payShop call, which passes 77 where this one
        // passes 1, fails with the address-missing message.
        new AddressPresenter(view(AddressView.class)).updateAddress(0, "阿杰", "13800000002", 440000, 440300, 440305, "科技园1号");
        await("onAddressUpdated");
        new ShopPayPresenter(view(ShopPayView.class)).payShop(1, 12, 2, 1, "", 1);
        Object[] paid = await("onPaySuccess");
        // paid[2] is 1, the same as the last argument. The result data parses into WeChatPayModel
        // with a non-null weprepay, and the backend stores the order as unpaid.
        assertEquals(1, paid[2]);
        assertTrue(JsonUtils.parseObject(((NetWordResult) paid[1]).getData(), WeChatPayModel.class).getWeprepay() != null);
        assertEquals("unpaid", backend.list("orders").get(0).getAsJsonObject().get("state").getAsString());

        new OrderListPresenter(view(OrderListView.class)).loadOrderList();
        List<MallOrderVo> orders = (List<MallOrderVo>) await("showOrderList")[1];
        assertEquals(1, orders.size());
        // 179.8 is 2 times 89.9, the price of the second norm checked above, matching the 2 passed
        // to payShop.
        assertEquals(new BigDecimal("179.8"), orders.get(0).getOrderPrice());
        assertEquals("36色", orders.get(0).getMallNormVo().getNormTitle());

        new ShopPayPresenter(view(ShopPayView.class)).payShop(1, 12, 1, 77, "", 0);
        assertEquals("收货地址不存在", await("showPayError")[1]);
    }

    @Test
    public void vipPayAnswersAnAlipayOrder() {
        loginAs(10002);
        new VipPayPresenter(view(VipPayView.class)).payVipItem(10002, 0, 3, 1);
        Object[] paid = await("onPaySuccess");
        // paid[2] is 0, the same as the second argument. The data is a string ending in
        // total_amount=298 for item 3, while item 8 does not exist.
        assertEquals(0, paid[2]);
        assertTrue(((String) ((NetWordResult) paid[1]).getData()).endsWith("total_amount=298"));
        new VipPayPresenter(view(VipPayView.class)).payVipItem(10002, 0, 8, 1);
        assertEquals("套餐不存在", await("showPayError")[1]);
    }

    @Test
    public void bannersOfOneType() {
        loginAs(10002);
        // Only banners of type 1 come back: one banner, whose target is commodity "1".
        new BannerPresenter(view(BannerView.class)).fetchBanners(1);
        List<BannerVo> banners = (List<BannerVo>) await("onBannersLoaded")[1];
        assertEquals(1, banners.size());
        assertEquals("1", banners.get(0).getTarget());
    }
}
