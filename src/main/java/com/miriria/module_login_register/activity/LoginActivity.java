/*
 * Phone and code sign-in screen that falls back to registration. The get-code tap asks
 * CodePresenter for a code. The login tap needs the agreement box checked; otherwise a TextDialog
 * asks for consent and logs in on agree. LoginPresenter either succeeds, fails or calls
 * onNeedRegister, which registers with the same phone and code. Both success paths cache the
 * LoginResponse and log into IM before opening the main screen, and the registering flag keeps
 * login failures silent while registration is under way.
 */
package com.miriria.module_login_register.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.im.ImManager;
import app.login.code.CodePresenter;
import app.login.code.CodeView;
import app.user.login.LoginPresenter;
import app.user.login.LoginView;
import app.user.register.RegisterPresenter;
import app.user.register.RegisterView;
import app.util.UserDataCache;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.module_login_register.R;
import com.miriria.module_login_register.R2;
import com.miriria.module_login_register.view.TextDialog;
import com.tencent.imsdk.TIMCallBack;
import com.yy.base.BaseActivity;
import com.yy.base.base_network.NetWordResult;
import com.yy.base.model.LoginResponse;

import java.util.HashMap;

/**
 * 手机号 + 验证码登录, 未注册的号码直接注册
 */
@Route(path = "/login_register/login")
public class LoginActivity extends BaseActivity implements LoginView, CodeView, RegisterView {

  @BindView(R2.id.edt_phone)
  public EditText edtPhone;
  @BindView(R2.id.edt_code)
  public EditText edtCode;
  @BindView(R2.id.cb_agree)
  public CheckBox cbAgree;
  @BindView(R2.id.tv_agreement)
  public TextView tvAgreement;

  private LoginPresenter loginPresenter;
  private CodePresenter codePresenter;
  private RegisterPresenter registerPresenter;
  private boolean registering;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTransparentSystemBars();
    setLightStatusBar();
    setContentView(R.layout.activity_phone_login);
    ButterKnife.bind(this);
    loginPresenter = new LoginPresenter(this);
    codePresenter = new CodePresenter(this);
    registerPresenter = new RegisterPresenter(this);

    SpannableStringBuilder agreement = new SpannableStringBuilder("我已阅读并同意");
    // The user agreement link opens the article route with protocol type 2, and the privacy policy
    // link with 1.
    appendLink(agreement, "《用户协议》", 2);
    agreement.append("和");
    appendLink(agreement, "《隐私政策》", 1);
    tvAgreement.setText(agreement);
    // LinkMovementMethod is needed for the ClickableSpans to receive taps.
    tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
  }

  private void appendLink(SpannableStringBuilder text, String title, int protocolType) {
    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later, such as 和, outside the link.
    text.append(title, new ClickableSpan() {
      @Override
      public void onClick(@NonNull View widget) {
        ARouter.getInstance().build("/login_register/article").withInt("PROTOCOL_TYPE", protocolType).navigation(LoginActivity.this);
      }
    }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
  }

  @OnClick({R2.id.tv_get_code, R2.id.tv_login})
  public void onClick(View view) {
    // Any other click is tv_login, because only these two ids are bound to this handler.
    if (view.getId() == R.id.tv_get_code) {
      // The phone is sent as typed, without trimming. The outcome arrives in onCodeSent or
      // showCodeError.
      codePresenter.requestCode(edtPhone.getText().toString());
    } else if (cbAgree.isChecked()) {
      login();
    } else {
      TextDialog tip = new TextDialog(this);
      tip.setTitle(getString(R.string.agreement_tip_title));
      tip.setContentStr(getString(R.string.agreement_tip));
      AlertDialog dialog = new AlertDialog.Builder(this).setView(tip).create();
      // Agreeing dismisses the dialog, ticks the box so later taps skip the dialog, and logs in.
      tip.agreeTv.setOnClickListener(v -> {
        dialog.dismiss();
        cbAgree.setChecked(true);
        login();
      });
      dialog.show();
    }
  }

  private void login() {
    // Cleared on every login attempt so that a failure of this attempt is shown.
    registering = false;
    loginPresenter.login(edtPhone.getText().toString(), edtCode.getText().toString());
  }

  @Override
  public void onCodeSent() {
    showToast("验证码已发送");
  }

  @Override
  public void showCodeError(String error) {
    showToast(error);
  }

  @Override
  public void onValidateFail(String error) {
  }

  @Override
  public void onValidateSuccess(NetWordResult result) {
  }

  @Override
  public void onNeedRegister(int registerType, HashMap<String, String> extra) {
    // While this is set, onLoginFail shows nothing; registration errors still appear through
    // onRegisterFail.
    registering = true;
    // 注册页不选性别
    registerPresenter.register(edtPhone.getText().toString(), edtCode.getText().toString(), 0);
  }

  @Override
  public void onLoginFail(String error) {
    if (!registering) {
      showToast(error);
    }
  }

  @Override
  public void onRegisterFail(String error) {
    showToast(error);
  }

  @Override
  public void onLoginSuccess(LoginResponse response) {
    // The response is cached before the IM login starts, so it stays cached even if the IM login
    // fails.
    UserDataCache.setLoginResponse(response);
    // The main route opens only after IM login succeeds. An IM error just toasts its description
    // and leaves this screen open.
    ImManager.getInstance().login(response.getUserVo().getImId(), new TIMCallBack() {
      @Override
      public void onError(int code, String desc) {
        showToast(desc);
      }

      @Override
      public void onSuccess() {
        ARouter.getInstance().build("/app/main_activity").navigation(LoginActivity.this);
        finish();
      }
    });
  }

  @Override
  public void onRegisterSuccess(LoginResponse response) {
    // Registration yields the same LoginResponse type, so it shares the login completion path.
    onLoginSuccess(response);
  }
}
