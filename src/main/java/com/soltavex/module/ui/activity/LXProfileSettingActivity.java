/*
 * Edits the user's profile through LXProfileSettingViewModel. The view model posts photoEvent to
 * start the system image picker, and posts editEvent, whose type chooses between the nickname
 * input and the sex list. Each dialog passes the user's choice back through changeNickname or
 * changeSex. A picked image arrives in onActivityResult, is copied into the cache, and its path is
 * handed to uploadPhoto.
 */
package com.soltavex.module.ui.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.mibelia.frame.base.BaseActivity;
import com.mibelia.frame.utils.ToastUtils;
import com.soltavex.module.BR;
import com.soltavex.module.R;
import com.soltavex.module.ui.viewmodel.LXProfileSettingViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.ProfileSettingActivityBinding;

/**
 * Profile page: the photo row picks an image and uploads it; the nickname and sex rows open
 * their dialogs.
 */
@Route(path = "/lexing/profileSetting")
public class LXProfileSettingActivity extends BaseActivity<ProfileSettingActivityBinding, LXProfileSettingViewModel> {

    /**
     * Marks the picker's request, so onActivityResult can ignore results that belong to other
     * requests.
     */
    private static final int REQUEST_PICK_PHOTO = 1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.lx_profile_setting_activity;
    }

    @Override
    public int initVariableId() {
        return BR.lxProfileVM;
    }

    @Override
    public String getPageName() {
        return "个人资料";
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // the photo row's event
        viewModel.photoEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_PHOTO);
            }
        });
        viewModel.editEvent.observe(this, new Observer<LXProfileSettingViewModel.ProfileEditEvent>() {
            @Override
            public void onChanged(@Nullable LXProfileSettingViewModel.ProfileEditEvent event) {
                // Type 0 opens the nickname dialog, and any other type opens the sex dialog. The
                // view model must post a non-null event, because its type is read directly.
                if (event.getType() == 0) {
                    showNicknameDialog(event.getNickName());
                } else {
                    showSexDialog(event.getSexFlag());
                }
            }
        });
    }

    private void showNicknameDialog(String nickname) {
        new MaterialDialog.Builder(this)
                .title("修改昵称")
                .input("请输入昵称", nickname, false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        // The text is trimmed before it reaches the view model, so "  Tom " is
                        // sent as "Tom".
                        viewModel.changeNickname(input.toString().trim());
                    }
                })
                .positiveText("确定")
                .negativeText("取消")
                .show();
    }

    private void showSexDialog(int sex) {
        new MaterialDialog.Builder(this)
                .title("修改性别")
                .items("小哥哥", "小姐姐")
                .itemsCallbackSingleChoice(sex - 1, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        // which + 1 maps the position back to a flag, so picking index 1 sends 2.
                        // Returning true accepts the selection.
                        viewModel.changeSex(which + 1);
                        return true;
                    }
                })
                .show();
    }

    /**
     * The picked image is copied into the cache, then uploaded from there.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns without uploading on another request code, on a cancel, or on a result that
        // carries no URI.
        if (requestCode != REQUEST_PICK_PHOTO || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        File photo = new File(getCacheDir(), "profile_photo");
        // Copying first gives the uploader a plain file path, because the picker returns a content
        // URI that need not point to a file. The fixed name means each pick overwrites the last
        // one.
        try (InputStream in = getContentResolver().openInputStream(data.getData()); OutputStream out = new FileOutputStream(photo)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1. Only the n bytes read each time are
            // written, so a last short chunk of 300 bytes writes just those 300.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            ToastUtils.showShort("图片读取失败");
            return;
        }
        viewModel.uploadPhoto(photo.getAbsolutePath());
    }
}
