/*
 * Shows the signed-in user's profile (avatar, nickname, sex icon, VIP expiry, wallet row) from
 * UserDataCache and sends taps on its rows to other screens through ARouter. onCreateView inflates
 * the layout binding and hands it a MineFragmentClickHandler, and every onResume refills the views
 * from the cached login response. Sign-out ends the IM session, replaces the cached login with an
 * empty one and clears the activity stack. Account cancellation goes through a confirmation dialog
 * to CancelPresenter, which reports back through the CancelView callbacks.
 */
package com.yy.tool.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.kanamei.chdraw.R;
import app.im.ImManager;
import com.yy.base.model.LoginResponse;
import c.z.a.j.cancel.CancelPresenter;
import c.z.a.j.cancel.CancelView;
import com.yy.base.utils.ActivityStackUtil;
import app.util.DateUtils;
import app.util.StringUtils;
import app.util.UserDataCache;
import com.yy.tool.databinding.FragmentMineBinding;
import com.yy.tool.dialog.CancellationDlg;
import com.yy.tool.dialog.ComplaintDlg;
import com.yy.tool.utils.ToastCommon;

public class MineFragment extends Fragment implements CancelView {


    /**
     * Set in onCreateView; updateUserInfo reads it directly, so it must not run before the view
     * has been created.
     */
    public FragmentMineBinding binding;
    public CancelPresenter presenter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter gets this fragment as its CancelView, so its results arrive in onError and
        // onCancelled.
        presenter = new CancelPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        binding.setMineHandler(new MineFragmentClickHandler());
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();

        // Refreshing on every resume means the cached values are shown again when the user comes
        // back from a screen opened here, such as edit profile or the VIP centre.
        updateUserInfo();
    }

    /**
     * 更新用户数据
     */
    public final void updateUserInfo() {
        // GONE rather than INVISIBLE, so the wallet row takes no space when the switch flag is
        // false.
        binding.layoutWallet.setVisibility(UserDataCache.getLoginResponse().getSwitchVo().isHasVipEntrance() ? View.VISIBLE : View.GONE);
        // A vip value of 0 shows "未开通". Any other value shows the VIP end time, given in
        // milliseconds, formatted as yyyy-MM-dd with "到期" appended.
        binding.tvVipTime.setText(UserDataCache.getLoginResponse().getUserVo().getVip() == 0 ? "未开通" : DateUtils.formatMillisAt(UserDataCache.getLoginResponse().getUserVo().getVipEndTime(),"yyyy-MM-dd")+"到期");
        // An empty avatar URL falls back to the bundled default head image. Both branches crop the
        // image to a circle.
        if (StringUtils.isEmpty(UserDataCache.getLoginResponse().getUserVo().getFace())) {
            Glide.with(getContext()).load(R.mipmap.head_default).circleCrop().into(binding.imgHead);
        } else {
            Glide.with(getContext()).load(UserDataCache.getLoginResponse().getUserVo().getFace()).circleCrop().into(binding.imgHead);
        }
        binding.tvName.setText(UserDataCache.getLoginResponse().getUserVo().getNick());
        // Only sex == 1 selects the boy icon and background; every other value, including 0,
        // selects the girl ones.
        binding.imgSex.setImageResource(UserDataCache.getLoginResponse().getUserVo().getSex() == 1 ? R.drawable.sex_boy : R.drawable.sex_girl);
        binding.imgSex.setBackgroundResource(UserDataCache.getLoginResponse().getUserVo().getSex() == 1 ? R.drawable.sex_boy_bg : R.drawable.sex_girl_bg);
    }

    /**
     * Bound to the layout as mineHandler; one onClick serves every row and dispatches on the view
     * id, and ids not listed are ignored.
     */
    public class MineFragmentClickHandler {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.editUserInfoLl:  //编辑资料
                    ARouter.getInstance()
                            .build("/app/edit_user_info_activity")
                            .navigation();
                    break;
                case R.id.callUsLl:  //投诉反馈
                    // Title and content come from the cached config response. The text submitted
                    // in the dialog is only copied to the clipboard under the label "wechat" and
                    // confirmed with a toast.
                    new ComplaintDlg(getActivity(), UserDataCache.getConfigResponse().getConfigVo().getComplaintTitle(), UserDataCache.getConfigResponse().getConfigVo().getComplaintContent(), new ComplaintDlg.SubmitCallback() {
                        @Override
                        public void onSubmit(String msg) {
                            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData mClipData = ClipData.newPlainText("wechat", msg);
                            cm.setPrimaryClip(mClipData);
                            ToastCommon.showMyToast(getContext(), "复制成功");
                        }
                    }).show();
                    break;
                case R.id.feedbackLl: //意见反馈
                    ARouter.getInstance()
                            .build("/app/feed_back")
                            .navigation(getContext());
                    break;
                case R.id.vipCenterLl: //vip中心
                    ARouter.getInstance()
                            .build("/vip/vip")
                            .navigation(getActivity());
                    break;
                case R.id.version:  //关于我们
                    ARouter.getInstance()
                            .build("/app/about_activity")
                            .navigation();
                    break;
                case R.id.exit_login:
                    // The login screen is opened first, then the IM session and cached login are
                    // reset, and only then are the existing activities removed.
                    ARouter.getInstance()
                            .build("/login_register/login")
                            .navigation();
                    ImManager.getInstance().logout();
                    // An empty LoginResponse replaces the cached one, so later reads of the cache
                    // see no user data.
                    UserDataCache.setLoginResponse(new LoginResponse());
                    ActivityStackUtil.getInstance().removeALLActivity();
                    break;
                case R.id.logout:
                    // The cancel request is sent only after the user confirms in the dialog.
                    new CancellationDlg(getActivity(), new CancellationDlg.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            presenter.cancelRequests();
                        }
                    }).show();
                    break;
            }
        }
    }

    @Override
    public void onDataUpdated(String method) {

    }

    @Override
    public void onError(String error) {
        // Error text from the presenter is shown to the user unchanged.
        ToastCommon.showMyToast(getContext(), error);
    }
    @Override
    public void onCancelled() {
        // Runs after the presenter reports a successful cancellation. It does the same teardown as
        // exit_login, here resetting the cache before the IM logout, and adds a success toast.
        ARouter.getInstance()
                .build("/login_register/login")
                .navigation();
        UserDataCache.setLoginResponse(new LoginResponse());
        ImManager.getInstance().logout();
        ActivityStackUtil.getInstance().removeALLActivity();
        ToastCommon.showMyToast(getContext(), "注销成功");
    }
}
