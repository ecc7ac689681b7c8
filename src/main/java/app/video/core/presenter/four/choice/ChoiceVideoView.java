/*
 * Callbacks that ChoiceVideoPresenter binds: onChoiceList gets each parsed page, and onChoiceError
 * gets the failed result and message.
 */
package app.video.core.presenter.four.choice;

import com.yy.base.base_network.NetWordResult;
import com.yy.base.model.VideoListResponse;

import java.util.List;

public interface ChoiceVideoView {

    void onChoiceList(List<VideoListResponse> response);

    void onChoiceError(NetWordResult result, String msg);
}
