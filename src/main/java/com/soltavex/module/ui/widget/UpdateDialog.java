/*
 * Shows an app update's description lines in a dialog with start and cancel buttons. showUpdate
 * must be called before the start button is tapped, because the start listener reads the bean it
 * stores. A forced update hides cancel, blocks back-key and outside dismissal, and keeps the
 * dialog open after the download starts.
 */
package com.soltavex.module.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.mibelia.frame.http.download.DownloadInstaller;
import com.soltavex.module.R;
import com.soltavex.module.bean.LXUpdateBean;

/**
 * 版本更新对话框
 */

public class UpdateDialog extends Dialog {

    private TextView contentView;
    private TextView cancelButton;

    /**
     * Set only by showUpdate and read when start is tapped, so it holds whichever bean was shown
     * last.
     */
    private LXUpdateBean updateBean;

    public UpdateDialog(@NonNull Context context) {
        super(context);
        initDialog(context);
    }

    public UpdateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initDialog(context);
    }

    /**
     * 初始化dialog
     */
    private void initDialog(Context context) {
        setContentView(R.layout.lx_update_dialog);
        getWindow();
        contentView = findViewById(R.id.lx_update_content);
        findViewById(R.id.lx_update_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadInstaller.downloadFileSetup(context, updateBean.getUrl());
                // On a forced update the dialog stays up after the download begins, so the user
                // cannot return to the app.
                if (!updateBean.isForce()) {
                    dismiss();
                }
            }
        });
        cancelButton = findViewById(R.id.lx_update_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void showUpdate(LXUpdateBean bean) {
        updateBean = bean;
        // Forced updates cannot be dismissed with the back key or an outside touch.
        setCancelable(!bean.isForce());
        if (bean.isForce()) {
            // INVISIBLE rather than GONE keeps the button's layout space, so the start button does
            // not shift.
            cancelButton.setVisibility(View.INVISIBLE);
        } else {
            cancelButton.setVisibility(View.VISIBLE);
        }
        StringBuilder sb = new StringBuilder("");
        for (int i = 0; i < bean.getDesList().size(); i++) {
            sb.append(bean.getDesList().get(i));
            // Newlines go only between lines, so ["Fix A","Fix B"] becomes "Fix A\nFix B" with no
            // trailing break, and an empty list gives empty text.
            if (i < bean.getDesList().size() - 1) {
                sb.append("\n");
            }
        }
        contentView.setText(sb.toString());
        show();
    }

}
