/*
 * Screen for editing a shipping address. onCreate injects the routed extras, prefills the form
 * when an address was passed, and wires region picking and saving. The prefill and chooseRegion
 * both set regionCodes, which save requires before it hands the form to
 * AddressPresenter.updateAddress. The presenter answers through the AddressView callbacks:
 * onAddressUpdated closes with RESULT_OK, onError shows the message, and the two load callbacks do
 * nothing here.
 */
package com.lj.module_shop.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import c.z.a.j.address.AddressPresenter;
import c.z.a.j.address.AddressView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lj.module_shop.R;
import com.yy.base.BaseActivity;
import com.yy.base.model.vo.MallAddressVo;

/**
 * 收货地址: 姓名, 手机号, 所在地区, 详细地址; 保存成功后返回 RESULT_OK
 */
@Route(path = "/shop/address")
public class AddressActivity extends BaseActivity implements AddressView {
    @Autowired
    public MallAddressVo address;
    @Autowired
    public long addressId;
    public EditText edt_name;
    public EditText edt_phone;
    public EditText edt_address;
    public TextView tv_region;
    /** 省, 市, 区的编码 */
    public int[] regionCodes;
    public AddressPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.activity_address);
        // Injection must run before the address check below, because it fills address and
        // addressId from the intent.
        ARouter.getInstance().inject(this);
        initStatusBar();
        presenter = new AddressPresenter(this);
        edt_name = findViewById(R.id.edt_name);
        edt_phone = findViewById(R.id.edt_phone);
        edt_address = findViewById(R.id.edt_address);
        tv_region = findViewById(R.id.tv_region);
        // Without an address extra the form starts empty, and regionCodes stays null until a
        // region is picked.
        if (address != null) {
            edt_name.setText(address.getName());
            edt_phone.setText(address.getPhone());
            edt_address.setText(address.getAddress());
            tv_region.setText(address.getProStr() + address.getCityStr() + address.getAreaStr());
            // Order is province, city, area, matching the indexes that save passes to
            // updateAddress.
            regionCodes = new int[]{address.getProCode(), address.getCityCode(), address.getAreaCode()};
        }
        findViewById(R.id.back).setOnClickListener(v -> finish());
        tv_region.setOnClickListener(v -> chooseRegion());
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
    }

    public final void chooseRegion() {
        // region_names and region_codes are parallel arrays. Entry i of region_codes holds the
        // comma-separated codes for name i, and it needs three integers or the split and parse
        // below throw.
        String[] names = getResources().getStringArray(R.array.region_names);
        String[] codes = getResources().getStringArray(R.array.region_codes);
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
            tv_region.setText(names[which]);
            String[] code = codes[which].split(",");
            regionCodes = new int[]{Integer.parseInt(code[0]), Integer.parseInt(code[1]), Integer.parseInt(code[2])};
        }).show();
    }

    public final void save() {
        String name = edt_name.getText().toString().trim();
        String phone = edt_phone.getText().toString().trim();
        String detail = edt_address.getText().toString().trim();
        // A null regionCodes means no region was prefilled or picked. Any blank field stops the
        // save with a toast.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || regionCodes == null || TextUtils.isEmpty(detail)) {
            showToast("请填写完整的收货信息");
            return;
        }
        showLoading();
        // addressId is the injected value, or 0 when the intent carried none. The loading
        // indicator stays up until onAddressUpdated or onError dismisses it.
        presenter.updateAddress(addressId, name, phone, regionCodes[0], regionCodes[1], regionCodes[2], detail);
    }

    @Override
    public void onAddressUpdated() {
        dismissLoading();
        // RESULT_OK tells a caller that started this screen for a result to act. For example,
        // CommodityActivity (request 401) then fetches the address again.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onError(String errorMsg) {
        dismissLoading();
        showToast(errorMsg);
    }

    @Override
    public void onAddressLoaded(MallAddressVo vo) {
    }

    @Override
    public void onAddressEmpty() {
    }
}
