/*
 * User update callbacks: the raw network result on success, a message on failure.
 */
package app.user.profile2;

import app.BaseView;

import com.yy.base.base_network.NetWordResult;

public interface UpdateUserView extends BaseView {
    void onUpdateUserSuccess(NetWordResult result);

    void onUpdateUserFail(String msg);
}
