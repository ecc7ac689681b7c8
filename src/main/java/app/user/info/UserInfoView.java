/*
 * Receives either error text or the parsed user detail from UserInfoPresenter.
 */
package app.user.info;

import app.BaseView;

import com.yy.base.model.vo.UserDetailResponse;

public interface UserInfoView  extends BaseView{

    void showUserInfoError(String error);

    void showUserInfo(UserDetailResponse userDetailResponse);
}
