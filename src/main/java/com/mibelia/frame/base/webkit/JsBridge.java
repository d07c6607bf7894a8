/*
 * Exposes native app data and page controls to JavaScript in a web page through
 * @JavascriptInterface methods. The getters return app version, package name, store, channel and
 * device identifiers. User token and phone are returned only when isAppPage accepts the current
 * page's host, and an empty string otherwise. The jsCall methods forward to a WebPageController
 * supplied by the hosting screen, or to Navigator for app routes.
 */
package com.mibelia.frame.base.webkit;

import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.mibelia.frame.utils.AppInfo;
import com.mibelia.frame.utils.DeviceInfo;

import unnamed.ApiConfig;
import unnamed.Navigator;
import unnamed.UserManager;

public class JsBridge {

    /**
     * Implemented by the screen that hosts the WebView. The bridge keeps no page state of its own
     * and relies on getPageUrl for its host check.
     */
    public interface WebPageController{
        public void goBack();
        public void changeToolBar2TransStyle();
        public void changeToolBar2DefStyle();
        public void changeTitle(String title);
        public void reLoad();
        public void finishPage();
        public String getPageUrl();
    }

    private WebPageController controller;

    public JsBridge(WebPageController controller) {
        this.controller=controller;
    }
    @JavascriptInterface
    public String jsGetAppVersionCode(){
        // Appending an empty string turns the numeric version into text, since the bridge hands
        // strings back to JavaScript.
        return AppInfo.getVersionCode()+"";
    }
    @JavascriptInterface
    public String jsGetAppVersionName(){
        return AppInfo.getVersion()+"";
    }
    @JavascriptInterface
    public String jsGetAppPkgName(){
        return AppInfo.getPakageName();
    }
    @JavascriptInterface
    public String jsGetAppStore(){
        return DeviceInfo.getAppStore();
    }
    @JavascriptInterface
    public String jsGetUmengKey(){
        return DeviceInfo.getUmengKey();
    }
    @JavascriptInterface
    public String jsGetUmId(){
        return DeviceInfo.getUmid();
    }
    @JavascriptInterface
    public String jsGetTdId(){
        return DeviceInfo.getTdDevId();
    }
    @JavascriptInterface
    public String jsGetChannel(){
        return DeviceInfo.getChannel();
    }
    @JavascriptInterface
    public String jsGetSubChannel(){
        return DeviceInfo.getSubChannel();
    }
    @JavascriptInterface
    public String jsGetUserToken(){
        return isAppPage() ? UserManager.getInstance().getUserToken() : "";
    }
    @JavascriptInterface
    public String jsGetUserPhone(){
        return isAppPage() ? UserManager.getInstance().getUserPhone() : "";
    }
    /**
     * 只有应用自己站点的页面（接口域名的主机或同站的主机）能取到用户的token和手机号
     */
    private boolean isAppPage(){
        // String.valueOf turns a null page URL into the text "null", which parses with no host, so
        // the check returns false instead of throwing.
        String host = Uri.parse(String.valueOf(controller.getPageUrl())).getHost();
        String appHost = Uri.parse(ApiConfig.getInstance().getDomain()).getHost();
        // The API domain's host allows an exact match, or a suffix match on the part after its
        // first dot. With api.example.com, pages on api.example.com or m.example.com pass, but
        // example.com itself fails because it lacks the leading dot. A domain host with no dot is
        // used whole, since indexOf returns -1 and substring(0) keeps everything.
        return host != null && (host.equals(appHost) || host.endsWith("." + appHost.substring(appHost.indexOf('.') + 1)));
    }
    @JavascriptInterface
    public String jsGetUserNickname(){
        // Unlike the token and phone, the nickname is returned to any page without the host check.
        return UserManager.getInstance().getUserNickname();
    }
    @JavascriptInterface
    public void jsCallNative(String url){
        // Hands the URL to the app's router, so a page can open native screens.
        Navigator.navigationURL(url);
    }
    @JavascriptInterface
    public void jsCallReload()
    {
        // These calls may arrive on a thread other than the UI thread, so controller
        // implementations handle any thread switch themselves.
        controller.reLoad();
    }
    @JavascriptInterface
    public void jsCallClose(){
        controller.finishPage();
    }
    @JavascriptInterface
    public void jsCallGoBack(){
        controller.goBack();
    }
    @JavascriptInterface
    public void jsCallChangeTitle(String title){
        controller.changeTitle(title);
    }
    @JavascriptInterface
    public void jsCallChangeToolBar2DefStyle(){
        controller.changeToolBar2DefStyle();
    }
    @JavascriptInterface
    public void jsCallChangeToolBar2TransStyle(){
        controller.changeToolBar2TransStyle();
    }
}
