/*
 * Shows the app's name and version in one centred text view built in code, with no layout
 * resource.
 */
package com.soltavex.module.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mibelia.frame.utils.AppInfo;

/**
 * About page: the app's name and version.
 */
@Route(path = "/lexing/about")
public class LXAboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("关于我们");
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(18);
        // The version goes on a second line after a "V", so a version of 1.2 reads "V1.2" under
        // the name.
        text.setText(AppInfo.getAppName() + "\nV" + AppInfo.getVersion());
        setContentView(text);
    }
}
