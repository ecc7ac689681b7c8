/*
 * Groups one nested callback interface that reports the id of the clicked view.
 */
package app.ui.dance.core.dialog;

public interface DialogEvents {
    interface OnButtonClickListener {
        void onButtonClick(int viewId);
    }
}
