/*
 * Exercises the profile editing screen as user 10002. Each test opens it with open(), changes
 * fields through a click and the picker or dialog on top, then checks both the text on screen and
 * what the backend stored for that user. A successful save is recognised by the 修改成功 toast, so
 * awaitSaved counts toasts. Album changes are instead watched through the photo list in the cached
 * login, since the test waits for the server's answer to reach that cache.
 */
package com.yy.editinformation.activity;

import static host.Start.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;

import app.util.UserDataCache;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.yy.AppTestCase;
import com.yy.editinformation.R;
import com.yy.photo.util.PhotoUriHolder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.Period;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class GG_EditInformationActivityTest extends AppTestCase {
    /**
     * Set by open(), and every helper that looks up views reads from it, so open() must run first;
     * calling it again replaces it with a new activity.
     */
    private GG_EditInformationActivity edit;

    /** user 10002 opens the screen (nothing in the app opens it) */
    private void open() {
        // Login comes first, since the screen shows the cached user's nick and sex as soon as it
        // is set up.
        loginAs(10002);
        edit = Robolectric.buildActivity(GG_EditInformationActivity.class).setup().get();
    }

    private static void idle() {
        // 100 ms of looper time lets clicks, dialogs and posted work settle; server answers are
        // waited for separately with waitUntil.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void click(int id) {
        edit.findViewById(id).performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) edit.findViewById(id)).getText().toString();
    }

    private String stored(String field) {
        // Reads the user straight from the backend's data, not from the app's cache, and gives
        // null for an absent field.
        JsonElement value = backend.user(10002).get(field);
        return value == null ? null : value.getAsString();
    }

    /** waits for the app to show the server's answer to its toasts-th change */
    private static void awaitSaved(int toasts) {
        // Waits on the count, not the text, because an earlier save already left the same text in
        // the latest toast. The count covers every toast in the test: in the birthday test the
        // refusal is the first toast, so the save is the second.
        waitUntil(() -> ShadowToast.shownToastCount() == toasts);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    /** the picker on top: its bar, then its wheels */
    private static ViewGroup picker() {
        // The dialog's content holds one layout with the bar at child 0 and the wheels from child
        // 1 on, which pick() and pickBirth() rely on.
        return (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
    }

    /** turns the wheels of the picker on top to these items and confirms */
    private static void pick(int... items) {
        ViewGroup picker = picker();
        // Wheel i sits at child 1 + i, after the bar, and values are item indexes. For example,
        // pick(2, 1) turns the first wheel to item 2 and the second to item 1.
        for (int i = 0; i < items.length; i++) {
            ((NumberPicker) picker.getChildAt(1 + i)).setValue(items[i]);
        }
        picker.findViewById(R.id.tv_finish).performClick();
    }

    private void pickBirth(int year, int month, int day) {
        // The date picker is child 1 of the same picker layout. Its month is zero-based as in
        // Calendar, so Calendar.MAY shows as 05.
        click(R.id.birth_rl);
        ((DatePicker) picker().getChildAt(1)).updateDate(year, month, day);
        picker().findViewById(R.id.tv_finish).performClick();
    }

    @Test
    public void showsTheCachedUserAndStoresAnAdultBirthday() {
        open();
        assertEquals("阿杰", text(R.id.nick));
        assertEquals("男", text(R.id.sex));

        // A birthday ten years back is refused with a toast, before the valid date is picked.
        pickBirth(Calendar.getInstance().get(Calendar.YEAR) - 10, 0, 1);
        assertEquals("未满18岁哦,请重新选择", ShadowToast.getTextOfLatestToast());
        pickBirth(2000, Calendar.MAY, 1);
        assertEquals("2000-05-01", text(R.id.birth));
        assertEquals("金牛座", text(R.id.constellation));
        assertTrue(text(R.id.age).endsWith("岁"));
        awaitSaved(2);
        // Birth is stored as the milliseconds of local midnight on that date, and age as the whole
        // years up to today. The expected age therefore follows the day the test runs.
        assertEquals(new GregorianCalendar(2000, Calendar.MAY, 1).getTimeInMillis(), backend.user(10002).get("birth").getAsLong());
        assertEquals(Period.between(LocalDate.of(2000, 5, 1), LocalDate.now()).getYears() + "", stored("age"));
        assertEquals("金牛座", stored("constellation"));
    }

    @Test
    public void storesHeightAndWeight() {
        open();
        click(R.id.height_rl);
        // Item 20 of the height wheel gives 170, and item 10 of the weight wheel gives 60.
        pick(20);
        assertEquals("170cm", text(R.id.height));
        awaitSaved(1);
        assertEquals("170", stored("height"));
        click(R.id.weight_rl);
        pick(10);
        assertEquals("60kg", text(R.id.weight));
        awaitSaved(2);
        assertEquals("60", stored("weight"));
    }

    @Test
    public void storesTheAreaAndTheWorkFromTheAppsDataFiles() {
        open();
        // The initial area comes from the cached user and is joined with ·, while a picked area is
        // shown joined with a comma.
        assertEquals("广东省·深圳市", text(R.id.area));
        click(R.id.area_rl);
        // Province item 2 and city item 1 resolve through the app's data files to names and the
        // codes 330000 and 330200, and all four are stored.
        pick(2, 1);
        assertEquals("浙江省,宁波市", text(R.id.area));
        awaitSaved(1);
        assertEquals("330000", stored("proCode"));
        assertEquals("330200", stored("cityCode"));
        assertEquals("浙江省", stored("pro"));
        assertEquals("宁波市", stored("city"));
        click(R.id.work_rl);
        pick(0, 2);
        assertEquals("IT/互联网,设计师", text(R.id.work));
        awaitSaved(2);
        assertEquals("IT/互联网,设计师", stored("occupation"));
        // open() logs in again from the backend's user, so the new activity shows the area the
        // backend now holds.
        open();
        assertEquals("浙江省·宁波市", text(R.id.area));
    }

    @Test
    public void showsTheChosenAppearanceCharacterAndSport() {
        open();
        click(R.id.appearance_rl);
        pick(1);
        click(R.id.character_rl);
        pick(2);
        click(R.id.sport_rl);
        pick(4);
        assertEquals("阳光", text(R.id.appearance));
        assertEquals("内向", text(R.id.character));
        assertEquals("健身", text(R.id.sport));
        awaitSaved(3);
    }

    @Test
    public void storesTheChosenInterestsAndShowsTheLabels() {
        open();
        click(R.id.interest_rl);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // 篮球 starts in the highlighted colour, and clicking it toggles it off, so only 画画 is
        // stored.
        assertEquals(0xFFFD7AAF, ((TextView) withText(dialog, "篮球")).getCurrentTextColor());
        withText(dialog, "画画").performClick();
        withText(dialog, "篮球").performClick();
        dialog.findViewById(R.id.tv_finish).performClick();
        assertEquals("画画", text(R.id.interest));
        awaitSaved(1);
        assertEquals("画画", stored("hobby"));

        click(R.id.personal_label_rl);
        dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        withText(dialog, "学生").performClick();
        withText(dialog, "吃货").performClick();
        dialog.findViewById(R.id.tv_finish).performClick();
        assertEquals("学生,吃货", text(R.id.personal_label));
        awaitSaved(2);
    }

    /** clicks the album's item at this position: its photo or its delete mark */
    private void album(int position, int id) {
        // Children are the photos and, below four photos, one extra item whose delete mark is
        // hidden and whose photo click opens the source dialog.
        edit.photoAlbumRcv.getChildAt(position).findViewById(id).performClick();
        idle();
    }

    private JsonArray storedPhotos() {
        return backend.user(10002).getAsJsonArray("photoList");
    }

    /** waits for the server's answer to the album's change to reach the app's cached user */
    private static List<String> awaitCachedPhotos(int count) {
        // The count must match exactly, so a wait for 3 cannot pass early while the cache still
        // holds 4.
        waitUntil(() -> UserDataCache.getLoginResponse().getUserVo().getPhotoList().size() == count);
        return UserDataCache.getLoginResponse().getUserVo().getPhotoList();
    }

    @Test
    public void addsPhotosFromTheCameraAndTheAlbum() throws Exception {
        open();
        shadowOf(edit).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        album(0, R.id.photo);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera).performClick();
        Intent camera = shadowOf(edit).getNextStartedActivityForResult().intent;
        // The camera result arrives with no data intent, so the app reads the image from the uri
        // kept in PhotoUriHolder; a file is registered there first.
        imageAt(edit, PhotoUriHolder.uri);
        shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, null);
        // The uploaded photo comes back as a URL under the backend's files/ path.
        assertTrue(awaitCachedPhotos(1).get(0).startsWith(backend.url() + "files/"));
        assertEquals(1, storedPhotos().size());

        // Lets the list rebind so the extra item has moved to position 1 before it is clicked.
        idle();
        album(1, R.id.photo);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        Uri uri = Uri.parse("content://com.yy.test.gallery/images/8");
        imageAt(edit, uri);
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        awaitCachedPhotos(2);
        assertEquals(2, storedPhotos().size());
        idle();
        // Two photos plus the extra item make three children, the last with no delete mark.
        assertEquals(3, edit.photoAlbumRcv.getChildCount());
        assertEquals(View.GONE, edit.photoAlbumRcv.getChildAt(2).findViewById(R.id.delete).getVisibility());

        // the album is not saved: the spinner goes and the reason shows
        backend.list("users").remove(backend.user(10002));
        // The delete reaches the server, which no longer finds user 10002.
        album(0, R.id.delete);
        waitUntil(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void deletesPhotosAndTakesNoMoreThanFour() {
        for (int i = 1; i <= 4; i++) {
            // Photos are added to the backend's user before open(), so the login cache starts at
            // the maximum of four.
            backend.user(10002).getAsJsonArray("photoList").add(backend.url() + "files/" + i + ".png");
        }
        open();
        assertEquals(4, edit.photoAlbumRcv.getChildCount());
        album(0, R.id.photo);
        assertEquals("最多上传四张哦", ShadowToast.getTextOfLatestToast());

        // Deleting item 0 shifts the rest up, so 2.png becomes first both in the cache and on the
        // server.
        album(0, R.id.delete);
        assertTrue(awaitCachedPhotos(3).get(0).endsWith("files/2.png"));
        assertTrue(storedPhotos().get(0).getAsString().endsWith("files/2.png"));
        // Each pass deletes the first photo and waits for the cache to reach 2, then 1, then 0.
        for (int left = 2; left >= 0; left--) {
            album(0, R.id.delete);
            awaitCachedPhotos(left);
        }
        assertEquals(0, storedPhotos().size());
        idle();
        // With no photos left, only the extra item remains.
        assertEquals(1, edit.photoAlbumRcv.getChildCount());
    }
}
