/*
 * Runs a one-to-one chat screen for the peer named by the routed extras. History is loaded in
 * pages of 20 from the IM conversation into messageList, which is the same list the ChatAdapter
 * shows, and live messages arrive through ChatPresenter's listener, filtered to this pair of
 * users. Text is sent straight through the presenter, while images and voice clips are uploaded to
 * the server first and the returned URL is sent as ImageChat or VoiceChat JSON with content type 2
 * or 3. A restricted send records a behavior and opens a VIP dialog whose payment outcome comes
 * back as an EventBus StatusEvent.
 */
package com.yy.chat.activity;

import android.Manifest;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.base.UrlConfig;
import app.constant.MessageType;
import app.constant.UpdateFlag;
import app.event.StatusEvent;
import app.user.UserInfoHandler;
import c.z.a.j.behavior.BehaviorPresenter;
import c.z.a.j.behavior.BehaviorView;
import c.z.a.j.chat.ChatPresenter;
import c.z.a.j.chat.ChatView;
import app.user.profile.UserProfilePresenter;
import app.user.profile.UserProfileView;
import app.util.JsonUtils;
import app.util.UserDataCache;
import com.yy.voice.audio.core.AudioPlayer;
import com.yy.voice.audio.core.AudioRecorder;
import com.yy.photo.util.PathUtils;
import com.yy.photo.util.PhotoUriHolder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.module_vip.dialog.OpenVipDlg;
import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.yy.base.BaseActivity;
import com.yy.base.BaseApplication;
import com.yy.base.base_network.FileUploadNetWordResult;
import com.yy.base.base_network.NetWordResult;
import com.yy.base.base_network.OkhttpUploadMultipleFileUtil;
import com.yy.base.model.SelectModel;
import com.yy.base.model.vo.UserDetailResponse;
import com.yy.base.utils.SpacesItemDecoration;
import com.yy.chat.R;
import com.yy.chat.R2;
import com.yy.chat.adapter.ChatAdapter;
import com.yy.chat.dialog.GG_ReportDialog;
import com.yy.chat.dialog.MakeFriendTipDlg;
import com.yy.chat.model.MyMessage;
import com.yy.chat.model.chat.ImageChat;
import com.yy.chat.model.chat.TextTipChat;
import com.yy.chat.model.chat.VoiceChat;
import com.yy.chat.view.RSoftInputLayout;
import com.yy.chat.view.record.RecordButton;
import com.yy.editinformation.dialog.GG_SelectPhotoDlg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/chat/chat")
public class ChatActivity extends BaseActivity implements RecordButton.OnRecordListener, ChatView, UserProfileView, BehaviorView {
    @BindView(R2.id.nick)
    public TextView nick;
    @BindView(R2.id.img_voice)
    public ImageView imgVoice;
    @BindView(R2.id.btn_voice)
    public RecordButton btnVoice;
    @BindView(R2.id.img_send)
    public ImageView img_send;
    @BindView(R2.id.edt_content)
    public EditText edtContent;
    @BindView(R2.id.top_loadMore_RCV)
    public RecyclerView topLoadMoreRCV;
    @BindView(R2.id.refreshLayout)
    public SuperSwipeRefreshLayout refreshLayout;
    @BindView(R2.id.parentLayout)
    public RSoftInputLayout parentLayout;
    @BindView(R2.id.make_friend_tip_ll)
    public LinearLayout make_friend_tip_ll;

    /**
     * IM identifier used to open the C2C conversation; filled by ARouter injection in onCreate, so
     * it is null until that call.
     */
    @Autowired(name = "toUserImId")
    public String peerId;

    /**
     * Server-side user id of the peer, used as the recipient of sends and reports and to filter
     * incoming messages.
     */
    @Autowired(name = "toUserId")
    public long targetUserId;

    @Autowired(name = "toUserName")
    public String nickName;
    /**
     * Created on the first restricted send and reused afterwards; the payment-result subscriber
     * dismisses it.
     */
    public OpenVipDlg vipDlg;

    private ChatAdapter chatAdapter;
    private AudioPlayer audioPlayer;
    /**
     * Toggled by the voice button to swap the text field for the record button.
     */
    private boolean isVoiceMode = false;
    /**
     * Read twice by uploadFile: once for the upload type and again in the success callback to
     * choose an image or voice payload. The callback reads the field when it completes, not the
     * value it had when the upload started.
     */
    private boolean isImageUpload = false;
    /**
     * Set when a bottom-anchored load returns nothing; the next successful load clears messageList
     * before adding its page.
     */
    private boolean needClearList;

    /**
     * Paging cursor: null on the first request, then the last element of each returned page, so
     * each pull asks for the 20 messages before it.
     */
    private TIMMessage lastMessage;
    /**
     * Same instance handed to ChatAdapter, so changes made here appear once the adapter is
     * notified.
     */
    private List<TIMMessage> messageList = new ArrayList<>();

    private BehaviorPresenter behaviorPresenter;
    private ChatPresenter chatPresenter;

    /**
     * @param userVo 用户信息回调
     */
    @Override
    public void showUserProfile(UserDetailResponse userVo) {
        // Opens the other-person profile route with the loaded user object and flags it as opened
        // from chat.
        ARouter.getInstance().build("/editinformation/otherPersonInfo").withSerializable("userVo", userVo.getUserVo()).withBoolean("isChat", true).navigation();
    }

    @Override
    public void showUserProfileError(String error) {

    }

    /**
     * Payment results from the VIP dialog arrive over EventBus, which is registered in onCreate
     * and unregistered in onDestroy. Code 0 refreshes the cached user details, shows a success
     * toast and closes the dialog if it is showing. Codes -1 and -2 toast failure and
     * cancellation, and any other code is ignored.
     */
    @Subscribe
    public void OnPayResultCallback(StatusEvent statusEvent) {
        switch (statusEvent.getCode()) {
            case 0:
                UserInfoHandler.getInstance().fetchUserDetail();
                showToast("支付成功");
                if (vipDlg != null && vipDlg.isShowing()) {
                    vipDlg.dismiss();
                }
                break;
            case -1:
                showToast("支付失败");
                break;
            case -2:
                showToast("支付取消");
                break;
            default:
                break;
        }
    }

    /**
     * Returns the DATA column of the first row matching the selection. The result is null when the
     * resolver gives no cursor, no rows or no such column, and the cursor is closed whenever one
     * was returned.
     */
    private String getDataColumn(Uri uri, String selection) {
        String path = null;
        Cursor cursor = getBaseContext().getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (cursor.moveToFirst() && column_index >= 0) {
                path = cursor.getString(column_index);
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Sends a behavior report naming the last entry of messageList. With an empty list it reports
     * message id 0 and an empty value.
     */
    private void reportUserBehavior(int behaviorType) {
        if (messageList.size() == 0) {
            behaviorPresenter.reportBehavior(UserDataCache.getLoginResponse().getUserVo().getUserId(), behaviorType, targetUserId, 0L, "");
        } else {
            String value = "";
            // The first element is cast to a custom element whose bytes are parsed as MyMessage
            // JSON.
            TIMCustomElem elem = (TIMCustomElem) messageList.get(messageList.size() - 1).getElement(0);
            MyMessage myMessage = JsonUtils.parseJson(new String(elem.getData()), MyMessage.class);
            // content types: 0 text, 2 image, 3 voice, 5 plain content, 6 text tip
            switch (myMessage.getContentType()) {
                // Content types not listed below leave value empty; image and voice report their
                // URLs rather than the JSON.
                case 0:
                    value = (String) myMessage.getContent();
                    break;
                case 2:
                    value = JsonUtils.parseObject(myMessage.getContent(), ImageChat.class).getImgUrl();
                    break;
                case 3:
                    value = JsonUtils.parseObject(myMessage.getContent(), VoiceChat.class).getUrl();
                    break;
                case 6:
                    value = JsonUtils.parseObject(myMessage.getContent(), TextTipChat.class).getContent();
                    break;
                case 5:
                    value = (String) myMessage.getContent();
                    break;
            }
            // The message id is parsed with Long.valueOf, so getMsgId must be a numeric string
            // here.
            behaviorPresenter.reportBehavior(UserDataCache.getLoginResponse().getUserVo().getUserId(), behaviorType, targetUserId, Long.valueOf(messageList.get(messageList.size() - 1).getMsgId()), value);
        }
    }

    @Override
    public void onReportSent() {
        // Confirms that the report was submitted.
        showToast("举报已提交,我们将尽快处理");
    }

    @Override
    public void onReportSuccess() {

    }

    @Override
    public void onReportFailure(String message) {

    }

    /**
     * Requests up to 20 messages before lastMessage and adds them to messageList. needBottom is
     * true only for the initial load; pull-to-refresh passes false.
     */
    private void loadMessages(final boolean needBottom) {
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, peerId);
        conversation.getMessage(20, lastMessage, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int i, String s) {
                // The refresh spinner is stopped on both error and success, so a failed pull does
                // not leave it spinning.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(List<TIMMessage> timMessages) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                // Clearing happens before adding, so a page fetched after an empty bottom load
                // replaces the list instead of extending it.
                if (needClearList) {
                    needClearList = false;
                    messageList.clear();
                }
                if (timMessages.size() != 0) {
                    // Example: the first call returns 20 messages, the 20th becomes the cursor,
                    // and the next pull fetches the 20 before it.
                    lastMessage = timMessages.get(timMessages.size() - 1);
                } else {
                    if (needBottom) needClearList = true;
                }
                for (TIMMessage message : timMessages) {
                    // Messages already in the list are skipped. Each new one is inserted at index
                    // 0, which reverses the page's order within the list.
                    if (!messageList.contains(message)) {
                        messageList.add(0, message);
                    }
                }
                updateMessageList(messageList);
            }
        });
    }

    /**
     * Resolves a picker URI to a filesystem path. It returns an empty string for URIs that are
     * neither documents nor content URIs and for documents from other authorities, and can return
     * null when the query finds nothing.
     */
    private String getFilePathFromUri(Uri documentUri) {
        String filePath = "";
        if (DocumentsContract.isDocumentUri(getBaseContext(), documentUri)) {
            String docId = DocumentsContract.getDocumentId(documentUri);
            if ("com.android.providers.media.documents".equals(documentUri.getAuthority())) {
                // Example: document id "image:42" yields "42", which becomes the selection
                // "_id=42" against external images.
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                filePath = getDataColumn(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(documentUri.getAuthority())) {
                // 新系统的 id 不一定是数字: "raw:" 后面就是路径, 其他的直接查这个 uri
                if (docId.startsWith("raw:")) {
                    filePath = docId.substring(4);
                } else {
                    // A numeric id is appended to the public downloads URI; any other id is
                    // resolved by querying the document URI itself.
                    Uri contentUri = TextUtils.isDigitsOnly(docId) ? ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId)) : documentUri;
                    filePath = getDataColumn(contentUri, null);
                }
            }
        } else if ("content".equalsIgnoreCase(documentUri.getScheme())) {
            filePath = getDataColumn(documentUri, null);
        }
        return filePath;
    }

    /**
     * Wires presenters, input controls and pull-to-refresh. The presenter starts listening here
     * and stops in onDestroy.
     */
    private void initViews() {
        chatPresenter = new ChatPresenter(this);
        chatPresenter.startListening();

        behaviorPresenter = new BehaviorPresenter(this);
        // The record button gets its activity, recorder and this listener; onRecordFinish then
        // uploads the file.
        btnVoice.setActivity(this);
        btnVoice.setAudioRecord(new AudioRecorder());
        btnVoice.setRecordListener(this);

        parentLayout.setListener(new RSoftInputLayout.OnSoftInputListener() {
            @Override
            public void onSoftInputChanged() {
                // Keeps the last item visible whenever the soft keyboard opens or closes.
                topLoadMoreRCV.scrollToPosition(chatAdapter.getItemCount() - 1);
            }
        });

        // The greeting tip is shown only when the config switch is 1 and the cached flag allows
        // it; otherwise its visibility is left as the layout sets it.
        if (UserDataCache.getConfigResponse().getConfigVo().getGreetSwitchState() == 1) {
            make_friend_tip_ll.setVisibility(UserDataCache.isShowMakeFriendTip() ? View.VISIBLE : View.GONE);
        }

        nick.setText(nickName);
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Switches the send icon between its active and idle images depending on whether
                // the field has text.
                img_send.setImageResource(s.toString().length() > 0 ? R.mipmap.message_can_send : R.mipmap.message_normal_send);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        final TextView headView = (TextView) LayoutInflater.from(getBaseContext()).inflate(R.layout.view_refresh_head, null);
        refreshLayout.setHeaderView(headView);
        refreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onPullEnable(boolean enable) {
                // Header text changes once the pull passes the release threshold.
                headView.setText(enable ? "松开加载更多" : "下拉加载");
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onRefresh() {
                // A pull loads older history without the bottom-reset behavior.
                loadMessages(false);
            }
        });

    }

    /**
     * Shows a live message only when it belongs to this conversation. Messages with no elements,
     * user-info update commands, system messages and messages missing either user are dropped.
     */
    @Override
    public void onNewMessage(TIMMessage msg) {
        if (msg.getElementCount() == 0) {
            return;
        }
        TIMCustomElem elem = (TIMCustomElem) msg.getElement(0);
        MyMessage myMessage = JsonUtils.parseJson(new String(elem.getData()), MyMessage.class);

        if (myMessage.getMessageType() == MessageType.COMMAND.getValue() && myMessage.getContentType() == UpdateFlag.NEED_UPDATE_USER_INFO.getValue()) {
            return;
        }
        if (myMessage.getMessageType() == MessageType.SYSTEM.getValue()) {
            return;
        }
        if (myMessage.getToUser() == null || myMessage.getChatUser() == null) {
            return;
        }
        // For messages sent by this user the recipient must match the peer; for received ones the
        // sender must match.
        if (msg.isSelf()) {
            if (targetUserId != myMessage.getToUser().getUserId())
                return;
        } else {
            if (targetUserId != myMessage.getChatUser().getUserId())
                return;
        }
        // After appending, the list scrolls so the new message is in view.
        chatAdapter.addMessage(msg);
        topLoadMoreRCV.scrollToPosition(chatAdapter.getMessages().size() - 1);
    }

    /**
     * Builds the list with spaced items and hooks the voice-bubble and avatar clicks.
     */
    private void initAdapter() {
        chatAdapter = new ChatAdapter(getBaseContext(), messageList);
        topLoadMoreRCV.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        topLoadMoreRCV.setAdapter(chatAdapter);
        topLoadMoreRCV.addItemDecoration(new SpacesItemDecoration(0, 10));
        chatAdapter.setOnChildVoiceViewClickListener(new ChatAdapter.OnChildVoiceViewClickListener() {
            @Override
            public void onChildVoiceViewClick(String url, View v, ImageView voiceIconView, int position) {
                // One player is created lazily and reused; any clip already playing is stopped
                // before the new one starts.
                if (audioPlayer == null) {
                    audioPlayer = new AudioPlayer(getBaseContext(), null);
                }
                if (audioPlayer.isPlaying()) {
                    audioPlayer.stop();
                }
                audioPlayer.play(url, (AnimationDrawable) voiceIconView.getBackground());
                audioPlayer.setOnMusicListener(new AudioPlayer.OnMusicListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onBufferingUpdate(MediaPlayer mp, int percent) {
                    }

                    @Override
                    public void onCompletion(MediaPlayer mp) {
                    }

                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Playback starts only once the player reports it is prepared.
                        mp.start();
                    }
                });
            }
        });
        chatAdapter.setOnChildToHeadViewClickListener(new ChatAdapter.OnChildToHeadViewClickListener() {
            @Override
            public void onChildToHeadViewClick(long targetUserId, int isOfficial) {
                // Profile loading is asynchronous; the result arrives in showUserProfile, which
                // opens the profile screen.
                new UserProfilePresenter(ChatActivity.this).loadUserProfile(UserDataCache.getLoginResponse().getUserVo().getUserId(), targetUserId);
            }
        });

        topLoadMoreRCV.scrollToPosition(chatAdapter.getMessages().size() - 1);
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onRecordError(String msg) {

    }

    @Override
    public void onRecordFinish(String file, int recordTime) {
        // Clears the image flag so the upload is sent with the voice type and wrapped as VoiceChat
        // with recordTime as its duration.
        isImageUpload = false;
        uploadFile(file, recordTime);
    }

    @Override
    public void onRecordCancel() {

    }

    /**
     * Refreshes the whole list and then scrolls to the last item.
     */
    private void updateMessageList(List<TIMMessage> messages) {
        chatAdapter.notifyDataSetChanged();
        // The scroll is posted 100 ms later so the layout produced by the notify has run first.
        topLoadMoreRCV.postDelayed(new Runnable() {
            @Override
            public void run() {
                topLoadMoreRCV.scrollToPosition(chatAdapter.getItemCount() - 1);
            }
        }, 100);
    }

    /**
     * Requires API 21 because setStatusBarColor exists only from that level.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setWindowStatusColor(@ColorInt int statusColor) {
        Window window = getWindow();
        // 取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 设置状态栏颜色
        window.setStatusBarColor(statusColor);
    }

    /**
     * The order matters: the views are bound and the extras injected before initViews reads
     * nickName and the bound views, and the adapter is created before the first load notifies it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWindowStatusColor(Color.parseColor("#FFFFFF"));
        setLightStatusBar();
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        initViews();
        initAdapter();
        loadMessages(true);
    }

    @Override
    public void onDestroy() {
        // Stops the message listener, drops the EventBus subscription and halts any clip still
        // playing.
        super.onDestroy();
        chatPresenter.stopListening();
        EventBus.getDefault().unregister(this);
        if (audioPlayer != null) {
            audioPlayer.stop();
        }
    }

    /**
     * Handles every toolbar, input and tip click.
     */
    @OnClick({R2.id.back, R2.id.more, R2.id.img_voice, R2.id.img_emoji, R2.id.img_send, R2.id.make_friend_tip_close,
            R2.id.make_friend_tip_ll})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.more) {
            // A report needs at least one message in history; the chosen reason's position is sent
            // with an empty description.
            new GG_ReportDialog(this, new GG_ReportDialog.OnReportSelectListener() {
                @Override
                public void onReportSelected(SelectModel model) {
                    if (messageList.size() == 0) {
                        showToast("没有聊天记录，不能举报对方");
                        return;
                    }
                    chatPresenter.reportMessage(targetUserId, model.getPos(), "");
                }
            }).show();
        } else if (id == R.id.img_voice) {
            isVoiceMode = !isVoiceMode;
            edtContent.setVisibility(isVoiceMode ? View.GONE : View.VISIBLE);
            btnVoice.setVisibility(isVoiceMode ? View.VISIBLE : View.GONE);
        } else if (id == R.id.img_emoji) {
            // This button opens the photo picker after storage permissions are granted; the chosen
            // image comes back through onActivityResult.
            new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    if (aBoolean) {
                        new GG_SelectPhotoDlg(ChatActivity.this).show();
                    }
                }
            });

        } else if (id == R.id.img_send) {
            String value = edtContent.getText().toString();
            // Only an exactly empty string is rejected, so whitespace-only text is still sent.
            if (value.equals("")) {
                showToast("要输入内容才能发送哦");
                return;
            }
            // Sends as content type 0 (text); the field is cleared right after the presenter call,
            // whatever the outcome.
            chatPresenter.sendMessage(UserDataCache.getLoginResponse().getUserVo().getUserId(), targetUserId, 0, value);
            edtContent.setText("");
        } else if (id == R.id.make_friend_tip_close) {
            make_friend_tip_ll.setVisibility(View.GONE);
        } else if (id == R.id.make_friend_tip_ll) {
            MakeFriendTipDlg dlg = new MakeFriendTipDlg(this);
            dlg.setOnClickIKnowListener(new MakeFriendTipDlg.OnClickIKnowListener() {
                @Override
                public void onClickIKnow() {
                    make_friend_tip_ll.setVisibility(View.GONE);
                }
            });
            dlg.show();
        }
    }

    @Override
    public void onMessageSent(NetWordResult result) {
    }

    @Override
    public void onSendFailed(String error) {
        // Shows the presenter's error text as it is.
        showToast(error);
    }

    @Override
    public void onMessageRestricted() {
        // Behavior 1 is recorded when the restriction is hit, and behavior 2 once a pay order
        // succeeds in the dialog.
        reportUserBehavior(1);
        if (vipDlg == null) {
            vipDlg = new OpenVipDlg(this);
        }
        // The listener is set again on each call, so the reused dialog holds only the latest one.
        vipDlg.setOnPayOrderSuccessListener(new OpenVipDlg.OnPayOrderSuccessListener() {
            @Override
            public void onSuccess(NetWordResult result, int state) {
                reportUserBehavior(2);
            }
        });
        vipDlg.show();
    }

    /**
     * Uploads a local file and then sends it as a chat message. The progress dialog is dismissed
     * on every exit: a missing file, a failed upload or a completed one.
     */
    private void uploadFile(String path, final long duration) {
        showProgressDialog();
        File file = new File(path);
        if (!file.exists()) {
            showToast("文件不存在");
            dismissProgressDialog();
            return;
        }
        new OkhttpUploadMultipleFileUtil(new OkhttpUploadMultipleFileUtil.OnUploadListener() {
            @Override
            public void onUploadFail(String msg) {
                dismissProgressDialog();
                showToast(msg);
            }

            @Override
            public void onProgress(long total, long current, boolean done) {

            }

            @Override
            public void onBeforeUpload() {

            }

            @Override
            public void onUploadSuccess(FileUploadNetWordResult response) {
                dismissProgressDialog();
                // Only response code 1000 leads to a send; the response data is cast to the String
                // URL of the uploaded file.
                if (response.getCode() == 1000) {
                    if (isImageUpload) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // Decoding bounds only fills outWidth and outHeight without loading
                        // pixels, so the message carries the image size cheaply.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(path, options);
                        ImageChat imgMessage = new ImageChat();
                        imgMessage.setImgUrl((String) response.getData());
                        imgMessage.setHeight(options.outHeight);
                        imgMessage.setWidth(options.outWidth);
                        chatPresenter.sendMessage(UserDataCache.getLoginResponse().getUserVo().getUserId(), targetUserId, 2, JsonUtils.toJson(imgMessage));
                    } else {
                        VoiceChat voiceMessage = new VoiceChat();
                        voiceMessage.setDuration(duration);
                        voiceMessage.setUrl((String) response.getData());
                        chatPresenter.sendMessage(UserDataCache.getLoginResponse().getUserVo().getUserId(), targetUserId, 3, JsonUtils.toJson(voiceMessage));
                    }
                } else {
                    showToast("上传失败，请重试");
                }
            }

            @Override
            public void onAfterUpload() {

            }
        }).upload(UrlConfig.SERVER_URL + "/api/file/upload", file, isImageUpload ? 1001 : 1002);
    }

    /**
     * Both branches set the image flag and upload with duration 0. Request 5001 reads the photo
     * URI held in PhotoUriHolder, while 5002 reads the URI from the returned intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5001 && resultCode == RESULT_OK) {
            String path = PathUtils.normalizePath(getFilePathFromUri(PhotoUriHolder.uri));
            path = PathUtils.decodePath(path);
            isImageUpload = true;
            uploadFile(path, 0);
        } else if (requestCode == 5002) {
            if (resultCode == RESULT_OK) {
                Uri documentUri = data.getData();
                int takeFlags = data.getFlags();
                // Only the read and write grant bits from the result flags are kept, as persisting
                // a permission accepts no other flags.
                takeFlags &= (Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                try {
                    //实现权限的持久保存以进行多次读写
                    BaseApplication.getInstance().getContentResolver().takePersistableUriPermission(documentUri, takeFlags);
                } catch (SecurityException e) {
                    // A refused persistable grant is only logged, so the upload still proceeds.
                    e.printStackTrace();
                }
                if (documentUri != null) {
                    String path = PathUtils.normalizePath(getFilePathFromUri(documentUri));
                    path = PathUtils.decodePath(path);
                    isImageUpload = true;
                    uploadFile(path, 0);
                }
            }
        }

    }
}
