/*
 * Receives the success or failure of DownloadPresenter.reportDownload, with an error text.
 */
package c.z.a.j.download;

import app.BaseView;

public interface DownloadView extends BaseView {
    void onDownloadFailed(String errMsg);

    void onDownloadSucceeded();
}
