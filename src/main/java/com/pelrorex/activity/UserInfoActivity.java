/*
 * Shows the user's profile: the cached UserInfoData appears at once and is then refreshed from the
 * server. From here the user can change avatar, nickname, introduction, phone and password, or log
 * out. Edits made here or on the child screens end by posting the string "refresh" on the default
 * EventBus. onRefresh, registered in init and unregistered in onDestroy, answers by calling
 * requestUserInfo again. An avatar change runs in three steps: pick an image, upload its bytes,
 * then save the returned address with updateMemberInfo.
 */
package com.pelrorex.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.pelrorex.AppManager;
import com.pelrorex.R;
import com.pelrorex.dto.user.UpdateMemberDTO;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.UploadImageModel;
import com.pelrorex.model.UserBaseInfoModel;
import com.pelrorex.model.user.UserInfoData;
import com.pelrorex.model.user.UserInfoModel;
import com.pelrorex.model.user.UserLoginData;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.utils.SPUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人资料：头像、昵称、简介、手机号、修改密码、退出登录
 */
public class UserInfoActivity extends BaseActivity {
    /**
     * Request code for the image picker; onActivityResult acts only on results that carry this
     * value.
     */
    private static final int REQUEST_IMAGE = 100;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    public static void openActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, UserInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int inflateContentView() {
        return R.layout.wos_activity_user_info;
    }

    @Override
    public void findViews() {
    }

    @Override
    public void init() {
        setTitleText(R.string.wos_user_info);
        setLeftOperateText();
        // Cached data is shown first so the screen is filled before the network answers;
        // showUserInfo skips a null cache.
        showUserInfo(AppManager.getInstance().getUserInfoData());
        requestUserInfo();
        // Registration happens here, so "refresh" events posted before init runs are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void addListeners() {
    }

    /**
     * Fills the nickname, the phone and a circle-cropped avatar; the introduction comes from a
     * separate request. Returns early on null data or unbound views, so a call after teardown does
     * nothing.
     */
    private void showUserInfo(UserInfoData data) {
        if (data == null || tvNickname == null) {
            return;
        }
        tvNickname.setText(data.getNickname());
        tvPhone.setText(data.getPhone());
        // Glide.with(this) ties the load to this activity's lifecycle, so the load stops when the
        // activity is destroyed.
        Glide.with(this).load(data.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgHead);
    }

    /**
     * Sends two independent requests whose answers may arrive in either order; each one fills
     * different views, so the order does not matter.
     */
    private void requestUserInfo() {
        // Member id and name for the user info request come from the login data held by
        // AppManager.
        UserLoginData loginData = AppManager.getInstance().getUserLoginData();
        RetrofitService.requestInterface.userInfo(loginData.getMemberId(), loginData.getMemberName()).enqueue(new MyCallBack<UserInfoModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                UserInfoData data = ((UserInfoModel) baseModel).getData();
                // Stored under the "user_info" key before display; a null data object is stored as
                // well, while showUserInfo skips it.
                SPUtil.putSerializableObject("user_info", data);
                showUserInfo(data);
            }

            @Override
            public void onError(BaseModel baseModel) {
            }
        });
        // 简介
        RetrofitService.requestInterface.getUserBaseInfo().enqueue(new MyCallBack<UserBaseInfoModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // Both the view and the data are checked because the response may arrive after
                // unbind or carry no data.
                if (tvIntroduction != null && ((UserBaseInfoModel) baseModel).data != null) {
                    tvIntroduction.setText(((UserBaseInfoModel) baseModel).data.getIntroduction());
                }
            }

            @Override
            public void onError(BaseModel baseModel) {
            }
        });
    }

    /**
     * 昵称、简介、头像、手机号修改后刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String event) {
        // Any String event reaches this subscriber, so only the exact value "refresh" triggers a
        // reload and other strings are ignored.
        if ("refresh".equals(event)) {
            requestUserInfo();
        }
    }

    @OnClick({R.id.img_head, R.id.layout_nickname, R.id.layout_introduction, R.id.layout_phone, R.id.layout_password, R.id.btn_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_head:
                // The picker starts only through the callback passed to requestPermissions; its
                // result comes back to onActivityResult under REQUEST_IMAGE.
                requestPermissions(v -> startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_IMAGE));
                break;
            case R.id.layout_nickname:
                WosAlterUserNickAcitivty.openActivity(this);
                break;
            case R.id.layout_introduction:
                // The current introduction text is handed to the editor screen as its starting
                // value.
                PersonIntroductionAcitivty.openActivity(this, tvIntroduction.getText().toString());
                break;
            case R.id.layout_phone:
                BindPhoneAcitivty.openActivity(this);
                break;
            case R.id.layout_password:
                ChangePasswordAcitivty.openActivity(this);
                break;
            case R.id.btn_logout:
                loginOut();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that returns a URI leads to an upload; a cancelled pick or an
        // empty result is ignored.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            uploadHead(data.getData());
        }
    }

    /**
     * 上传头像图片，再把返回的地址存为会员头像
     */
    private void uploadHead(Uri uri) {
        // Reads the whole image into memory before building the request. Any failure to open or
        // read the stream, including a null stream, shows the read-fail toast and stops.
        byte[] bytes;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies in chunks of up to 8192 bytes until read returns -1. For example, a
            // 20000-byte file whose reads fill the buffer arrives as 8192, 8192 and 3616 bytes.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            bytes = out.toByteArray();
        } catch (Exception e) {
            showToast(R.string.screens_image_read_fail);
            return;
        }
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "head.jpg",
                RequestBody.create(MediaType.parse("image/*"), bytes));
        showLoadingView();
        // The arguments "image" and "avatar" are passed to fileUpload as given.
        RetrofitService.requestInterface.fileUpload(part, "image", "avatar").enqueue(new MyCallBack<UploadImageModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                UploadImageModel model = (UploadImageModel) baseModel;
                // A missing or empty address list ends the flow with the loading view hidden and
                // no change saved.
                if (model.data == null || model.data.isEmpty()) {
                    hideLoadingView();
                    return;
                }
                UpdateMemberDTO dto = new UpdateMemberDTO();
                // Only the first returned address becomes the new avatar.
                dto.avatar = model.data.get(0);
                RetrofitService.requestInterface.updateMemberInfo(dto).enqueue(new MyCallBack<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        // Every exit path, on success or error of either request, hides the
                        // loading view shown before the upload.
                        hideLoadingView();
                        showToast(R.string.user_change_success);
                        // This "refresh" reaches the activity's own onRefresh, which reloads the
                        // profile and with it the new avatar.
                        EventBus.getDefault().post("refresh");
                    }

                    @Override
                    public void onError(BaseModel baseModel) {
                        hideLoadingView();
                    }
                });
            }

            @Override
            public void onError(BaseModel baseModel) {
                hideLoadingView();
            }
        });
    }

    /**
     * 退出登录：通知服务端后清除本地登录信息，回到登录页
     */
    private void loginOut() {
        // Local logout happens only after a successful server reply; on error the user stays
        // logged in and nothing is shown.
        RetrofitService.requestInterface.loginOut().enqueue(new MyCallBack<BaseModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                AppManager.getInstance().loginOut();
                // Other subscribers receive WosMainActivity.LOGOUT after AppManager has cleared
                // the local login state.
                EventBus.getDefault().post(WosMainActivity.LOGOUT);
                LoginAcitivty.openActivity(UserInfoActivity.this);
                // finish removes this screen, so going back from the login page does not return to
                // the profile.
                finish();
            }

            @Override
            public void onError(BaseModel baseModel) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The isRegistered check avoids unregistering an instance that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
