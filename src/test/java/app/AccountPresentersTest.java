/*
 * Tests the account presenters against the AppTestCase backend. Each presenter gets a recording
 * view from view(), and the test awaits the named view callback: index 1 of the result holds the
 * first argument. Where data is written, the test reads the backend's JSON store back. The cases
 * are codes, phone, QQ and WeChat login and registration, automatic login, phone binding,
 * profiles, photos, greetings and cancellation. calls.clear() stops a later await from matching an
 * earlier callback of the same name.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.login.code.CodePresenter;
import app.login.code.CodeView;
import app.user.hello.HelloPresenter;
import app.user.hello.HelloView;
import app.user.info.UserInfoPresenter;
import app.user.info.UserInfoView;
import app.user.login.LoginPresenter;
import app.user.login.LoginView;
import app.user.phonebind.PhoneBindPresenter;
import app.user.phonebind.PhoneBindView;
import app.user.profile.UserProfilePresenter;
import app.user.profile.UserProfileView;
import app.user.profile2.UpdateUserPresenter;
import app.user.profile2.UpdateUserView;
import app.user.register.RegisterPresenter;
import app.user.register.RegisterView;

import c.z.a.j.cancel.CancelPresenter;
import c.z.a.j.cancel.CancelView;
import c.z.a.j.photo.PhotoPresenter;
import c.z.a.j.photo.PhotoView;

import com.google.gson.JsonObject;
import com.yy.AppTestCase;
import com.yy.base.model.LoginResponse;
import com.yy.base.model.vo.UserDetailResponse;

import org.junit.Test;

import java.util.HashMap;

public class AccountPresentersTest extends AppTestCase {

    /**
     * Requests a code and then reads what the backend stored for that phone under "codes", so
     * tests can use the real code without knowing it.
     */
    private String sentCode(String phone) {
        CodePresenter presenter = new CodePresenter(view(CodeView.class));
        presenter.requestCode(phone);
        await("onCodeSent");
        return backend.db.getAsJsonObject("codes").get(phone).getAsString();
    }

    @Test
    public void codeIsSentAndValidated() {
        CodePresenter presenter = new CodePresenter(view(CodeView.class));
        String code = sentCode("13900000009");
        // This always picks a code that differs from the real one: "1111" if the real code is
        // "0000", otherwise "0000".
        presenter.validateCode("13900000009", code.equals("0000") ? "1111" : "0000");
        assertEquals("验证码错误", await("onValidateFail")[1]);
        presenter.validateCode("13900000009", code);
        await("onValidateSuccess");
        // An empty phone comes back through showCodeError with the backend's
        // missing-phone-parameter message.
        presenter.requestCode("");
        assertEquals("缺少参数phone", await("showCodeError")[1]);
    }

    @Test
    public void loginByPhoneCodeQqAndWechat() {
        LoginPresenter presenter = new LoginPresenter(view(LoginView.class));
        presenter.login("13800000002", sentCode("13800000002"));
        LoginResponse response = (LoginResponse) await("onLoginSuccess")[1];
        assertEquals(10002, response.getUserVo().getUserId());
        assertEquals("阿杰", response.getUserVo().getNick());
        assertTrue(response.getSwitchVo().isHasVipEntrance());
        // Cleared so that the next onLoginSuccess await waits for the QQ login rather than
        // returning the phone login's call.
        calls.clear();

        HashMap<String, String> qq = new HashMap<>();
        qq.put("qq", "qq10002");
        presenter.loginQq(qq);
        assertEquals(10002, ((LoginResponse) await("onLoginSuccess")[1]).getUserVo().getUserId());
        calls.clear();

        HashMap<String, String> wechat = new HashMap<>();
        wechat.put("weChat", "wx-unknown");
        presenter.loginWechat(wechat);
        // The unknown WeChat id produces onNeedRegister with 3 and the same map that was sent,
        // followed by the not-registered failure.
        Object[] needRegister = await("onNeedRegister");
        assertEquals(3, needRegister[1]);
        assertEquals(wechat, needRegister[2]);
        assertEquals("账号未注册", await("onLoginFail")[1]);
    }

    @Test
    public void loginChecksItsInput() {
        LoginPresenter presenter = new LoginPresenter(view(LoginView.class));
        // An empty QQ map must produce no view call at all.
        presenter.loginQq(new HashMap<>());
        assertTrue(calls.isEmpty());
        sentCode("13800000002");
        presenter.login("13800000002", "wrong");
        assertEquals("验证码错误", await("onLoginFail")[1]);
        // A wrong code fails with the wrong-code message and, unlike the unknown WeChat id, does
        // not ask for registration.
        assertFalse(calls.stream().anyMatch(c -> c[0].equals("onNeedRegister")));
    }

    @Test
    public void registerByPhoneQqAndWechatCreatesTheUser() {
        RegisterPresenter presenter = new RegisterPresenter(view(RegisterView.class));
        // The phone registration creates user 10005 and the WeChat one below creates 10006, so new
        // ids are handed out in order. Each IM id is im followed by the user id.
        presenter.register("13900000001", sentCode("13900000001"), 2);
        LoginResponse response = (LoginResponse) await("onRegisterSuccess")[1];
        assertEquals(10005, response.getUserVo().getUserId());
        assertEquals("im10005", response.getUserVo().getImId());
        assertEquals("13900000001", backend.user(10005).get("phone").getAsString());
        calls.clear();

        // This QQ id already logged in as user 10002 above, so registering it is refused.
        presenter.registerQq("qq10002", 1);
        assertEquals("账号已注册", await("onRegisterFail")[1]);
        calls.clear();
        presenter.registerWechat("wx-new", 1);
        await("onRegisterSuccess");
        assertEquals("wx-new", backend.user(10006).get("wechat").getAsString());
    }

    @Test
    public void autoLoginAndPhoneBind() {
        c.z.a.j.login.LoginPresenter auto = new c.z.a.j.login.LoginPresenter(view(c.z.a.j.login.LoginView.class));
        auto.loginAutomatically(10003);
        assertEquals("Lily", ((LoginResponse) await("onLoginSuccess")[1]).getUserVo().getNick());
        // Automatic login by id alone fails with the user-missing message when no user has that
        // id.
        auto.loginAutomatically(99);
        assertEquals("用户不存在", await("onLoginFailed")[1]);

        // loginAs sets the acting user before the bind. The bound phone is then read back from the
        // backend record.
        loginAs(10003);
        new PhoneBindPresenter(view(PhoneBindView.class)).bindPhone(10003, "13911112222");
        await("onBindSuccess");
        assertEquals("13911112222", backend.user(10003).get("phone").getAsString());
    }

    @Test
    public void userInfoAndProfileOfAnotherUser() {
        loginAs(10002);
        // User 10002 reads the info of user 10004, whose record is frozen, and isFreeze reports
        // that.
        new UserInfoPresenter(view(UserInfoView.class)).loadUserInfo(10002, 10004);
        UserDetailResponse info = (UserDetailResponse) await("showUserInfo")[1];
        assertEquals("大白", info.getUserVo().getNick());
        assertTrue(info.isFreeze());

        new UserProfilePresenter(view(UserProfileView.class)).loadUserProfile(10002, 10001);
        assertEquals("im10001", ((UserDetailResponse) await("showUserProfile")[1]).getUserVo().getImId());
        calls.clear();
        new UserProfilePresenter(view(UserProfileView.class)).loadUserProfile(10002, 12345);
        assertEquals("用户不存在", await("showUserProfileError")[1]);
    }

    @Test
    public void updateUserAndPhotos() {
        loginAs(10002);
        // Only nick, sign and occupation are checked afterwards. The other arguments just fill the
        // presenter's signature.
        new UpdateUserPresenter(view(UpdateUserView.class)).updateUser(10002L, "新名字", "http://f/1.png", (byte) 1, 0L, 440000, 440300, "设计师", 180, 70, "新签名", "篮球");
        await("onUpdateUserSuccess");
        JsonObject user = backend.user(10002);
        assertEquals("新名字", user.get("nick").getAsString());
        assertEquals("新签名", user.get("sign").getAsString());
        assertEquals("设计师", user.get("occupation").getAsString());

        // Photos go in as one comma-separated string: two URLs become a photoList of size 2.
        new PhotoPresenter(view(PhotoView.class)).uploadPhoto(10002L, "http://f/a.png,http://f/b.png");
        await("onPhotoUploaded");
        assertEquals(2, backend.user(10002).getAsJsonArray("photoList").size());
    }

    @Test
    public void loggedInCallsOfAnUnknownUserFail() {
        // With no loginAs yet, the greeting fails with the user-missing message. After logging in
        // as 10001 it succeeds and is stored as the first entry of "records".
        new HelloPresenter(view(HelloView.class)).sayHello();
        assertEquals("用户不存在", await("onHelloFail")[1]);
        loginAs(10001);
        new HelloPresenter(view(HelloView.class)).sayHello();
        await("onHelloSuccess");
        assertEquals("sayHello", backend.list("records").get(0).getAsJsonObject().get("method").getAsString());
    }

    @Test
    public void cancellationDeletesTheUser() {
        loginAs(10003);
        new CancelPresenter(view(CancelView.class)).cancelRequests();
        await("onCancelled");
        // The user record is deleted, so a second cancel as the same logged-in id gets the
        // user-missing message.
        assertNull(backend.user(10003));
        new CancelPresenter(view(CancelView.class)).cancelRequests();
        assertEquals("用户不存在", await("onFailure")[1]);
    }
}
