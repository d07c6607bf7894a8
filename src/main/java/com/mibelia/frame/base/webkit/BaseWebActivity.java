/*
 * Shows a routed web page. Route arguments are set by injection in the base onCreate; after that
 * the title, toolbar style and WebView are set up and the URL is loaded. The page's JavaScript
 * reaches the activity through a JsBridge registered under JS_BRIDGE_NAME. Those calls arrive off
 * the main thread, so each one that touches views moves to it with runOnUiThread. Back presses
 * walk the web history before leaving the page, and the close menu item finishes the page through
 * the view model.
 */
package com.mibelia.frame.base.webkit;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.mibelia.frame.BR;
import com.mibelia.frame.R;
import com.mibelia.frame.base.BaseActivity;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import unnamed.BaseWebActivityBinding;

/**
 * 网页：路由参数title标题、url地址、hideClose=1隐藏关闭、transToolBar=1透明标题栏；页面的JS通过JsBridge调用应用
 */
@Route(path = "/base/webkit")
public class BaseWebActivity extends BaseActivity<BaseWebActivityBinding, BaseWebViewModel> implements JsBridge.WebPageController {

    /** 页面里JsBridge的名字 */
    public static final String JS_BRIDGE_NAME = "android";

    @Autowired
    String title;
    @Autowired
    String url;
    @Autowired
    String hideClose;
    @Autowired
    String transToolBar;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.base_web_activity;
    }

    @Override
    public int initVariableId() {
        return BR.baseWebVM;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, which creates the view model; a missing title argument is
        // stored as null.
        viewModel.title.set(title);
        if ("1".equals(transToolBar)) {
            changeToolBar2TransStyle();
        }
        WebView webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new CustomWebViewClient(this));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                binding.progressBar.setProgress(progress);
                binding.progressBar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        // Registered before loadUrl, so the first page load can already use the bridge.
        webView.addJavascriptInterface(new JsBridge(this), JS_BRIDGE_NAME);
        webView.loadUrl(url);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.base_web_menu, menu);
        // Any hideClose value other than "1", including null, keeps the close item visible.
        menu.findItem(R.id.base_webkit_close).setVisible(!"1".equals(hideClose));
        return true;
    }

    @Override
    public void onBackPressed() {
        // Steps back through the web history first; only when there is no history left does the
        // activity handle the press.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }

    // ===== JsBridge's calls, which come on the page's JS thread =====

    @Override
    public void goBack() {
        // Posted to the main thread because JsBridge calls this on the JS thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onBackPressed();
            }
        });
    }

    @Override
    public void changeToolBar2TransStyle() {
        // Also called from onCreate on the main thread, where runOnUiThread applies the change at
        // once.
        setToolBarTransparent(true);
    }

    @Override
    public void changeToolBar2DefStyle() {
        setToolBarTransparent(false);
    }

    /**
     * 透明标题栏盖在网页上，默认标题栏在网页上方
     */
    private void setToolBarTransparent(final boolean transparent) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.toolBar.setTransparentStyle(transparent);
                // Transparent mode removes the BELOW rule, so the content starts at the top, under
                // the toolbar. Default mode puts the rule back. setLayoutParams makes the change
                // take effect, and bringToFront keeps the toolbar drawn over the web content.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.rootLayout.getLayoutParams();
                if (transparent) {
                    params.removeRule(RelativeLayout.BELOW);
                } else {
                    params.addRule(RelativeLayout.BELOW, binding.toolBar.getId());
                }
                binding.rootLayout.setLayoutParams(params);
                binding.toolBar.bringToFront();
            }
        });
    }

    @Override
    public void changeTitle(String title) {
        viewModel.title.set(title);
    }

    @Override
    public void reLoad() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.webView.reload();
            }
        });
    }

    @Override
    public void finishPage() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    /**
     * 当前页面的地址；WebView只能在主线程读取，JS线程在这里等主线程读完
     */
    @Override
    public String getPageUrl() {
        // The task runs on the main thread while the calling JS thread waits in get. If this is
        // called on the main thread, runOnUiThread runs the task at once, so get returns without
        // waiting.
        FutureTask<String> task = new FutureTask<>(new Callable<String>() {
            @Override
            public String call() {
                return binding.webView.getUrl();
            }
        });
        runOnUiThread(task);
        try {
            return task.get();
        } catch (Exception e) {
            return null;
        }
    }
}
