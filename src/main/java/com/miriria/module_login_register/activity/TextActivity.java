/*
 * Shows either the user agreement or the privacy policy as HTML in a WebView, choosing by an int
 * passed in the routing intent. onCreate injects that int through ARouter, inflates the layout and
 * binds views with ButterKnife. It then calls showProtocol, which needs both the injected value
 * and the bound views.
 */
package com.miriria.module_login_register.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kit.web.settings.WebSettingsHelper;
import app.util.UserDataCache;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.module_login_register.R;
import com.miriria.module_login_register.R2;
import com.yy.base.BaseActivity;

@Route(path = "/login_register/article")
public class TextActivity extends BaseActivity {

  @Autowired(name = "PROTOCOL_TYPE")
  public int protocolType;

  @BindView(R2.id.title)
  public TextView title;
  @BindView(R2.id.webView)
  public WebView webView;

  public final void showProtocol() {
    // Type 2 shows the user agreement, anything else the privacy policy
    title.setText(protocolType == 2 ? "用户协议" : "隐私政策");

    final WebSettings webSetting = webView.getSettings();
    WebSettingsHelper.apply(webSetting);

    // The HTML comes as text from UserDataCache rather than from a URL. It uses the same type test
    // as the title, so the heading and the page always match.
    webView.loadData(
        protocolType == 2 ? UserDataCache.getInstance().getUserProtocol()
            : UserDataCache.getInstance().getSecrecyProtocol(),
        "text/html; charset=UTF-8", null);
  }

  @OnClick({R2.id.back})
  public void onClick(View view) {
    // Only the back view is wired to this handler, so for now the id check always passes.
    if (view.getId() == R.id.back) {
      finish();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    setTransparentSystemBars();
    // The light status bar is applied only on Android 6.0 (API 23) and later.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      setLightStatusBar();
    }

    // Injection runs before showProtocol, so protocolType already holds the intent value when the
    // page is chosen.
    ARouter.getInstance().inject(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_text);
    ButterKnife.bind(this);
    showProtocol();
  }
}
