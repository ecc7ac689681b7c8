/*
 * Binds HotVideoView to VideoPresenter. Failures drop the NetWordResult and pass only the message
 * to onHotError. loadVideoList forwards to requestPage.
 */
package app.video.core.presenter.one.hot;

import app.base.core.mvp.video.VideoPresenter;

public class HotVideoPresenter extends VideoPresenter {

    public HotVideoPresenter(HotVideoView view) {
        super(view::onHotList, (result, msg) -> view.onHotError(msg));
    }

    public void loadVideoList(int pageSize, int page) {
        requestPage(pageSize, page);
    }
}
