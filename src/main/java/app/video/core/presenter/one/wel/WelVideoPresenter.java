/*
 * Binds WelVideoView to VideoPresenter. Failures drop the NetWordResult and pass only the message
 * to onWelError. loadVideoList forwards to requestPage.
 */
package app.video.core.presenter.one.wel;

import app.base.core.mvp.video.VideoPresenter;

public class WelVideoPresenter extends VideoPresenter {

    public WelVideoPresenter(WelVideoView view) {
        super(view::onWelList, (result, msg) -> view.onWelError(msg));
    }

    public void loadVideoList(int pageSize, int page) {
        requestPage(pageSize, page);
    }
}
