package com.mibelia.frame.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;

import com.mibelia.frame.R;

/**
 * 页面标题栏：返回键关闭所在页面；默认样式为主色背景，透明样式盖在内容上
 */
public class BaseToolBar extends Toolbar {

    public BaseToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }

    public void setTransparentStyle(boolean transparent) {
        setBackgroundColor(transparent ? Color.TRANSPARENT : getResources().getColor(R.color.colorPrimary));
    }
}
