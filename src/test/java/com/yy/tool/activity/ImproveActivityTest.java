/*
 * Walks the two-page profile completion screen end to end. Each tap on next is refused with its
 * own toast until the avatar, name and gender are set, in that order. Page two's constellation
 * picker and label chips are then used, and done saves the nick, avatar and login flag, finishes,
 * and starts the home. Every step acts on the single improve field through click, so the steps
 * only make sense in the order written.
 */
package com.yy.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.yy.AppTestCase;
import com.yy.base.utils.AppUtil;
import com.yy.tool.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ImproveActivityTest extends AppTestCase {
    /**
     * Content URI handed back as the picker's result. It is later expected, unchanged, as the
     * saved face.
     */
    private static final String AVATAR = "content://media/external/images/media/7";

    /**
     * Set at the start of the test and used by click; it must be assigned before click is called.
     */
    private ImproveActivity improve;

    /**
     * Taps the view with this id in improve, so a missing id fails here with a
     * NullPointerException.
     */
    private void click(int id) {
        improve.findViewById(id).performClick();
    }

    @Test
    public void checksPageOneThenSavesAndOpensTheHome() {
        improve = Robolectric.buildActivity(ImproveActivity.class).setup().get();
        click(R.id.img_next);
        assertEquals("请选择头像", ShadowToast.getTextOfLatestToast());
        click(R.id.img_head);
        // Request code 2 is answered as denied without the permission ever being granted. Only the
        // toast is expected, and the following head tap is what reaches the picker, once the
        // permission is granted.
        improve.onRequestPermissionsResult(2, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请开启权限", ShadowToast.getTextOfLatestToast());

        shadowOf(improve).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(R.id.img_head);
        // The pick is still pending as a started-for-result intent. receiveResult answers it with
        // RESULT_OK and the avatar URI as its data.
        Intent pick = shadowOf(improve).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(improve).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse(AVATAR)));
        click(R.id.img_next);
        assertEquals("请输入名字", ShadowToast.getTextOfLatestToast());
        ((EditText) improve.findViewById(R.id.edt_name)).setText("小画家");
        click(R.id.img_next);
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        click(R.id.tv_female);
        // The chosen gender is shown only by the text color, so it is checked by its exact ARGB
        // value.
        assertEquals(0xFFFFB726, ((TextView) improve.findViewById(R.id.tv_female)).getCurrentTextColor());
        click(R.id.img_next);
        assertEquals(View.GONE, improve.findViewById(R.id.ll_improve1).getVisibility());
        assertEquals(View.VISIBLE, improve.findViewById(R.id.ll_improve2).getVisibility());
        click(R.id.tv_constellation);
        // The picker dialog's layout is the first child of its content frame, and its second child
        // is the NumberPicker being set. Value 6 plus confirm is expected to show 狮子座.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((NumberPicker) picker.getChildAt(1)).setValue(6);
        withText(picker, "确定").performClick();
        assertEquals("狮子座", ((TextView) improve.findViewById(R.id.tv_constellation)).getText().toString());

        View labels = improve.findViewById(R.id.labels);
        // Four labels are tapped but only the first three end up selected, so a fourth is refused.
        // Tapping 篮球 again clears it, and that frees the slot 声优 then takes.
        for (String label : new String[]{"篮球", "足球", "唱歌", "声优"}) {
            withText(labels, label).performClick();
        }
        assertTrue(withText(labels, "唱歌").isSelected());
        assertFalse(withText(labels, "声优").isSelected());
        withText(labels, "篮球").performClick();
        withText(labels, "声优").performClick();
        assertTrue(withText(labels, "声优").isSelected());

        click(R.id.img_done);
        assertEquals("小画家", AppUtil.getUserSelfNick());
        assertEquals(AVATAR, AppUtil.getUserSelfFace());
        assertTrue(AppUtil.getLoginIn());
        // Done must both save through AppUtil and finish before the home is looked for.
        assertTrue(improve.isFinishing());
        // Idling runs the main thread's queued work, so the start of the home can be read from the
        // application's shadow.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
