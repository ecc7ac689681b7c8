/*
 * Receives profile error text, or a UserDetailResponse that may be an empty default instance.
 */
package app.user.profile;

import app.BaseView;

import com.yy.base.model.vo.UserDetailResponse;

public interface UserProfileView extends BaseView {

    void showUserProfileError(String error);

    void showUserProfile(UserDetailResponse userDetailResponse);
}
