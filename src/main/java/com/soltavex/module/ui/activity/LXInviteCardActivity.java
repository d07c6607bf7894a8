/*
 * Shows the invite card bound to LXInviteCardViewModel and shares it as a picture. The share
 * button runs the view model's shareCommand, and the view model answers on shareClickEvent. Only
 * then does shareCard render the card view into a bitmap, write it as a PNG in the cache directory
 * and send its content URI through the system chooser. A click therefore passes through the view
 * model before any image is made.
 */
package com.soltavex.module.ui.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mibelia.frame.base.BaseActivity;
import com.mibelia.frame.utils.FileUriUtils;
import com.mibelia.frame.utils.ToastUtils;
import com.soltavex.module.BR;
import com.soltavex.module.R;
import com.soltavex.module.ui.viewmodel.LXInviteCardViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import unnamed.InviteCardActivityBinding;

/**
 * The invite card: avatar, nickname, code and QR code; sharing sends the card as an image.
 */
@Route(path = "/lexing/inviteCard")
public class LXInviteCardActivity extends BaseActivity<InviteCardActivityBinding, LXInviteCardViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.lx_invitecard_activity;
    }

    @Override
    public int initVariableId() {
        return BR.lxInviteCardVM;
    }

    @Override
    public String getPageName() {
        return "邀请卡";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The click only runs the command; the image is made later, when shareClickEvent fires.
        findViewById(R.id.lx_invite_card_share_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.shareCommand.execute();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.lx_invitecard_menu, menu);
        return true;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.shareClickEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                shareCard();
            }
        });
    }

    /**
     * Draws the card into a PNG in the cache and shares it.
     */
    private void shareCard() {
        View card = binding.inviteCardMain;
        // Math.max(1, ...) keeps the bitmap at least 1 by 1, because createBitmap rejects a size
        // of zero. A card that has not been laid out yet has width 0 and becomes a 1x1 image.
        Bitmap image = Bitmap.createBitmap(Math.max(1, card.getWidth()), Math.max(1, card.getHeight()), Bitmap.Config.ARGB_8888);
        card.draw(new Canvas(image));
        // The file name is fixed, so each share overwrites the previous card.
        File file = new File(getCacheDir(), "invite_card.png");
        try (OutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            ToastUtils.showShort("邀请卡保存失败");
            return;
        }
        // The file is sent as a content URI with read permission granted, so the receiving app can
        // open a file that sits in this app's private cache.
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, FileUriUtils.getUriForFile(this, file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(send, "分享邀请卡"));
    }
}
