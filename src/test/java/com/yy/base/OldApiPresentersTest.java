/*
 * Calls four presenters against the test backend, each given a recording view made by view().
 * await() waits for the named callback and returns its recorded call, whose index 0 is the method
 * name and whose later indexes are the arguments. The tests check the list or the message the
 * callback received.
 */
package com.yy.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.yy.AppTestCase;
import com.yy.base.entity.TotalCircleEntity;
import com.yy.base.entity.UserEntity;
import com.yy.base.mvp.getCircle.GetCirclePresenter;
import com.yy.base.mvp.getCircle.GetCircleView;
import com.yy.base.mvp.getComment.GetCommentPresenter;
import com.yy.base.mvp.getComment.GetCommentView;
import com.yy.base.mvp.getUser.GetUserPresenter;
import com.yy.base.mvp.getUser.GetUserView;
import com.yy.base.mvp.loaddata.LoadDataPresenter;
import com.yy.base.mvp.loaddata.LoadDataView;

import org.junit.Test;

import java.util.List;

public class OldApiPresentersTest extends AppTestCase {

    @Test
    public void circlesOfOneSexWithTheirAuthors() {
        new GetCirclePresenter(view(GetCircleView.class)).getCircle(2, 10, 0, 1);
        // Index 1 is the callback's first argument; the recorder stores plain Objects, so the list
        // is cast unchecked.
        List<TotalCircleEntity> circles = (List<TotalCircleEntity>) await("getCircleSuccess")[1];
        assertEquals(2, circles.size());
        assertEquals("小雨", circles.get(0).getUserVo().getNick());
    }

    @Test
    public void commentsOfACircleAndOfAnUnknownOne() {
        new GetCommentPresenter(view(GetCommentView.class)).getComment(1, 1L);
        assertEquals(1, ((List<?>) await("getCommentSuccess")[1]).size());
        // Each presenter gets its own recorder, but all of them add to the test's one calls list,
        // so await scans the earlier success as well.
        new GetCommentPresenter(view(GetCommentView.class)).getComment(1, 99L);
        assertEquals("动态不存在", await("getCommentFailed")[1]);
    }

    @Test
    public void usersOfOneSexOnAnyRandomPage() {
        new GetUserPresenter(view(GetUserView.class)).getUser(10, 1, 7);
        Object[] shown = await("getUserSuccess");
        List<UserEntity> users = (List<UserEntity>) shown[1];
        assertEquals(2, users.size());
        assertEquals("阿杰", users.get(0).getNick());
        // The page argument 7 comes back unchanged as the callback's second argument.
        assertEquals(7, shown[2]);
    }

    @Test
    public void loadDataNeedsThePackage() {
        new LoadDataPresenter(view(LoadDataView.class)).getLoadData("com.yy.tool", "1.0.0", "", "彩绘", "");
        await("loadDataSuccess");
        // An empty package name is refused, and the failure's second argument names the packName
        // field.
        new LoadDataPresenter(view(LoadDataView.class)).getLoadData("", "1.0.0", "", "彩绘", "");
        assertTrue(((String) await("loadDataFailed")[2]).contains("packName"));
    }
}
