/*
 * Opens two dialogs directly on a bare Activity. The watermark dialog refuses an empty name with a
 * toast and stays open. It accepts a padded name, closes, and logs a track line under tag app with
 * the name trimmed, and its close button also dismisses it. The hello dialog is checked only for
 * its two button texts, bound when it is constructed.
 */
package com.yy.tool.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.kanamei.chdraw.R;
import com.yy.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Nothing in the app opens these two: they are opened here as a screen would. */
public class WatermarkAndHelloDialogsTest extends AppTestCase {

    /**
     * JUnit makes a new test instance per method, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void watermarkNeedsATextAndTracksIt() {
        ChangeWatermarkTextDialog dialog = new ChangeWatermarkTextDialog(activity);
        dialog.show();
        // Idling after show lets the dialog's content settle before its views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.confirm).performClick();
        assertEquals("水印名称不能为空哦~~~", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.et_watermark)).setText("  小雨的画 ");
        dialog.findViewById(R.id.confirm).performClick();
        assertFalse(dialog.isShowing());
        // The logged name has the surrounding spaces of "  小雨的画 " removed.
        assertTrue(ShadowLog.getLogsForTag("app").stream().anyMatch(log -> log.msg.equals("track Watermark: watermark=小雨的画")));

        // The same instance is shown again to check that close dismisses it as well.
        dialog.show();
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void sayHelloBindsItsButtons() {
        SayHelloDialog hello = new SayHelloDialog(activity);
        // The dialog is never shown: its fields are already bound with texts right after
        // construction.
        assertEquals("取消", hello.dismissTv.getText().toString());
        assertEquals("打招呼", hello.sendTv.getText().toString());
    }
}
