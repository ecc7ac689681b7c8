/*
 * Receives the outcome of BehaviorPresenter.reportBehavior, with an error text on failure.
 */
package c.z.a.j.behavior;

import app.BaseView;

public interface BehaviorView extends BaseView{
    void onReportSuccess();
    void onReportFailure(String s);
}
