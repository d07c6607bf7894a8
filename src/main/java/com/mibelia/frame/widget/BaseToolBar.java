/*
 * Toolbar that always shows the back arrow and switches its background between transparent and the
 * primary colour.
 */
package com.mibelia.frame.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

import com.mibelia.frame.R;

/**
 * 页面标题栏：带返回键（BaseActivity把它设为ActionBar，按返回键处理）；默认样式为主色背景，透明样式盖在内容上
 */
public class BaseToolBar extends Toolbar {

    public BaseToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNavigationIcon(R.drawable.abc_ic_ab_back_material);
    }

    public void setTransparentStyle(boolean transparent) {
        // Passing false restores colorPrimary, so the two styles can be toggled any number of
        // times.
        setBackgroundColor(transparent ? Color.TRANSPARENT : getResources().getColor(R.color.colorPrimary));
    }
}
