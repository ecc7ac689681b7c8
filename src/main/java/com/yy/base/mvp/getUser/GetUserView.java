/*
 * MVP view callbacks for the user list request: success with the users and a type, or an error
 * message.
 */
package com.yy.base.mvp.getUser;

import com.yy.base.entity.UserEntity;
import com.yy.base.mvp.BaseView;

import java.util.List;

public interface GetUserView extends BaseView {
    void getUserSuccess(List<UserEntity> list, int type);

    void getUserFailed(String error);
}
