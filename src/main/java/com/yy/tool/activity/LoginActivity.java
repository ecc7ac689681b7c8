/*
 * Login screen that asks GetArticlePresenter for article data on create. On success it caches the
 * data as JSON, renders the agreement line as tappable rich text and shows a non-cancelable terms
 * dialog. Login goes ahead only when the agreement checkbox is ticked: it sets the logged-in flag,
 * routes to the main activity and finishes. On failure it only shows the error text.
 */
package com.yy.tool.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseActivity;
import com.yy.base.entity.ArticleVo;
import com.yy.base.mvp.article.GetArticlePresenter;
import com.yy.base.mvp.article.GetArticleView;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.GsonUtil;
import com.yy.base.utils.SharedPreferencesUtil;
import com.yy.tool.R;
import com.yy.tool.databinding.ActivityLoginBinding;
import com.yy.tool.dialog.PPDialog;
import com.yy.tool.utils.ContentParse;

public class LoginActivity extends BaseActivity implements GetArticleView {

    private ActivityLoginBinding loginBinding;
    /**
     * Assigned in getArticleSuccess before showPPUA reads it, which is the only path into
     * showPPUA.
     */
    private ArticleVo mArticleVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setStatusBarTextBlack();
        loginBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_login);
        loginBinding.setLoginHandler(new LoginHandler());
        new GetArticlePresenter(this).getArticleData();
    }

    private Long getSavedUserId(){
        return SharedPreferencesUtil.getSPLong("UserId", "userId");
    }

    public class LoginHandler{
        public void onClick(View view){
            switch (view.getId()){
                case R.id.loginBtn:
                    // The checkbox gates login; unticked, it shows a toast and returns without
                    // saving anything.
                    if (!loginBinding.checkbox.isChecked()) {
                        showToast(getString(R.string.pleaseRedUP));
                        return;
                    }
                    AppUtil.saveLoginIn(true);
                    ARouter.getInstance().build("/app/main_activity").navigation();
                    finish();
                    break;
            }
        }
    }

    private void showPPUA() {
        PPDialog ppDialog = new PPDialog(this);

        ppDialog.titleTv.setText(mArticleVo.getUserAuthTipTitle());
        ppDialog.confirmTv.setText(mArticleVo.getAgreeButtonTitle());
        ppDialog.dismissTv.setText(mArticleVo.getRefuseButtonTitle());
        ppDialog.contentTv.setText(ContentParse.getRichText(this, mArticleVo.getUserAuthTip()));
        // LinkMovementMethod is what makes link spans in the rich text respond to taps.
        ppDialog.contentTv.setMovementMethod(LinkMovementMethod.getInstance());

        // Non-cancelable, so back and outside taps do not close it; only the two buttons below do,
        // and both just dismiss it.
        AlertDialog ppuaDialog = new AlertDialog.Builder(this)
                .setView(ppDialog)
                .setCancelable(false)
                .create();

        // Replaces the window's default background with the trans colour resource, leaving the
        // PPDialog view's own look.
        ppuaDialog.getWindow().setBackgroundDrawableResource(R.color.trans);

        ppDialog.dismissTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ppuaDialog.dismiss();
            }
        });

        ppDialog.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ppuaDialog.dismiss();
            }
        });

        ppuaDialog.show();
    }

    @Override
    public void getArticleSuccess(ArticleVo articleVo) {
        // The article is cached before it is used, so the saved copy exists even if the rendering
        // below throws.
        AppUtil.saveArticle(GsonUtil.GsonToString(articleVo));
        mArticleVo = articleVo;

        loginBinding.rwAgreement.setText(ContentParse.getRichText(this,mArticleVo.getPactTipTitle()));
        loginBinding.rwAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        showPPUA();
    }

    @Override
    public void getArticleFailed(String error) {
        showToast(error);
    }
}
