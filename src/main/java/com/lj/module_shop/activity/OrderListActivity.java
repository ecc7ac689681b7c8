/*
 * Lists the user's shop orders. onCreate sets up an adapter over the orders list, shows loading
 * and asks OrderListPresenter once. The presenter answers through showOrderList, which appends and
 * refreshes the list, or through onError, which shows a toast; both answers dismiss the loading
 * dialog.
 */
package com.lj.module_shop.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.mall.order.OrderListPresenter;
import app.mall.order.OrderListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lj.module_shop.R;
import com.lj.module_shop.R2;
import com.lj.module_shop.adapter.OrderListAdapter;
import com.yy.base.BaseActivity;
import com.yy.base.model.vo.MallOrderVo;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/shop/orderlist")
public class OrderListActivity extends BaseActivity implements OrderListView {
    @BindView(R2.id.rlv)
    public RecyclerView rlv;
    public ArrayList<MallOrderVo> orders = new ArrayList<>();
    public OrderListPresenter presenter;
    public OrderListAdapter adapter;

    @Override
    @RequiresApi(api = 23)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);
        initStatusBar();
        presenter = new OrderListPresenter(this);
        // The adapter must exist before loading starts, since showOrderList calls
        // notifyDataSetChanged on it.
        initRecyclerView();
        showLoading();
        presenter.loadOrderList();
    }

    public final void initRecyclerView() {
        rlv.setLayoutManager(new LinearLayoutManager(this));
        // Receives the same orders list that showOrderList appends to; the callback overrides
        // nothing.
        adapter = new OrderListAdapter(this, orders, new OrderListAdapter.OrderListCallback() {
        });
        rlv.setAdapter(adapter);
    }

    @Override
    public void showOrderList(List<MallOrderVo> vos) {
        dismissLoading();
        // Appends without clearing, so a second delivery would add its rows after the first.
        orders.addAll(vos);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String errorMsg) {
        dismissLoading();
        showToast(errorMsg);
    }

    @OnClick(R2.id.back)
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }
}
