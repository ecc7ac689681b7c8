/*
 * Refreshes the cached login user. fetchUserDetail asks UserInfoPresenter for the current user's
 * details, passing the same id twice. The showUserInfo callback then copies the returned user
 * object into the cached login response and saves it. Errors are ignored, which leaves the cache
 * as it was.
 */
package app.user;

import app.user.info.UserInfoPresenter;
import app.user.info.UserInfoView;
import app.util.UserDataCache;

import com.yy.base.model.LoginResponse;
import com.yy.base.model.vo.UserDetailResponse;

/**
 * 从服务端重新取登录用户的资料, 写回缓存
 */
public class UserInfoHandler implements UserInfoView {
    private static final UserInfoHandler INSTANCE = new UserInfoHandler();

    public static UserInfoHandler getInstance() {
        return INSTANCE;
    }

    public void fetchUserDetail() {
        long userId = UserDataCache.getLoginResponse().getUserVo().getUserId();
        new UserInfoPresenter(this).loadUserInfo(userId, userId);
    }

    @Override
    public void showUserInfo(UserDetailResponse userDetailResponse) {
        LoginResponse loginResponse = UserDataCache.getLoginResponse();
        // Only the user object is replaced; the other cached login fields survive because the
        // cached response is re-read first.
        loginResponse.setUserVo(userDetailResponse.getUserVo());
        UserDataCache.setLoginResponse(loginResponse);
    }

    @Override
    public void showUserInfoError(String error) {
    }
}
