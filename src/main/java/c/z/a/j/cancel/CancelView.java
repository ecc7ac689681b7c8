/*
 * Notified by CancelPresenter once the cancellation request has succeeded.
 */
package c.z.a.j.cancel;

import app.BaseView;

public interface CancelView extends BaseView {
    void onCancelled();
}
