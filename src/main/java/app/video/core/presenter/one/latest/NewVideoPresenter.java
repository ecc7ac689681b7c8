/*
 * Binds NewVideoView to VideoPresenter. Failures drop the NetWordResult and pass only the message
 * to onNewError. loadVideoList forwards to requestPage.
 */
package app.video.core.presenter.one.latest;

import app.base.core.mvp.video.VideoPresenter;

public class NewVideoPresenter extends VideoPresenter {

    public NewVideoPresenter(NewVideoView view) {
        super(view::onNewList, (result, msg) -> view.onNewError(msg));
    }

    public void loadVideoList(int pageSize, int page) {
        requestPage(pageSize, page);
    }
}
