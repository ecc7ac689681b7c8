/*
 * Loads a payment page from a routed URL into the layout's WebView through PayHelper. When a
 * StatusEvent arrives on the default EventBus, it shows a PayResultDialog whose callback closes
 * the activity. onCreate binds the layout, injects url and registers for events before
 * setupPayHelper runs, and onDestroy unregisters.
 */
package com.miriria.module_vip.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.kit.pay.web.helper.PayHelper;
import app.event.StatusEvent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.module_vip.R;
import com.miriria.module_vip.databinding.ActivityPayWebBinding;
import com.miriria.module_vip.dialog.PayResultDialog;
import com.yy.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/vip/webpay")
public class PayWebActivity extends BaseActivity {

  @Autowired(name = "ROUTER_PARAM_URL")
  public String url;
  public PayHelper payHelper;

  public ActivityPayWebBinding binding;


  private void closeActivity() {
    finish();
  }
  /**
   * Needs binding and url set first. It hands the bound WebView to PayHelper, then loads url with
   * progress shown and order checking switched off.
   */
  public final void setupPayHelper() {
    payHelper = new PayHelper(this);
    payHelper.setShowProgress(true);
    payHelper.setCheckOrder(false);
    payHelper.setPayInfo(binding.webView);
    payHelper.loadUrl(url);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_web);

    // This must come before setupPayHelper, or url would still be unset when loaded.
    ARouter.getInstance().inject(this);
    EventBus.getDefault().register(this);

    setupPayHelper();
  }

  @Override
  public void onDestroy() {
    // Unregistering here stops the bus from delivering StatusEvents to a destroyed activity.
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  @Subscribe
  public void OnPayResultCallback(StatusEvent event){
    // The event's message goes to the dialog, together with a callback that finishes this
    // activity.
    PayResultDialog dialog = new PayResultDialog(this, event.getMessage(), () -> {
      closeActivity();
    });
    dialog.show();
  }
}
