/*
 * Robolectric tests of HttpRequest's builder against the TestBackend server. Each test builds a
 * request from ApiConfig's domain, path and method, runs it with a Recorder and waits for the
 * callback it needs. They cover a parsed success, server errors with a typed result, form posts,
 * multipart upload, the signed-out path that clears UserManager and opens the login page, and
 * requests that fail before anything is sent.
 */
package com.mibelia.frame.http;

import android.content.Context;
import android.net.ConnectivityManager;

import com.soltavex.module.bean.net.LXCoinsBean;
import com.soltavex.module.bean.net.LXLoginBean;
import com.soltavex.module.bean.net.LXUploadPhotoBean;
import com.soltavex.module.ui.activity.LXLoginActivity;
import com.syritra.app.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.HashMap;

import backend.StandInBackend;
import unnamed.ApiConfig;
import unnamed.UserManager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    @Rule
    public TestBackend backend = new TestBackend();

    /** Keeps what BaseSubscriber hands on. */
    static class Recorder<T> extends BaseSubscriber<T> {
        T result;
        ResponseThrowable error;
        int errorCode;
        T errorResult;
        boolean complete;

        Recorder() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void onResult(T result) {
            this.result = result;
        }

        @Override
        public void onRequestComplete() {
            complete = true;
        }

        @Override
        public void onRequestError(ResponseThrowable responseThrowable) {
            error = responseThrowable;
            super.onRequestError(responseThrowable);
        }

        @Override
        public void onRequestErrorResult(int code, T result) {
            errorCode = code;
            errorResult = result;
        }
    }

    /**
     * The path is the prefix and the method the final segment, e.g. path /api/empty/ and method
     * answer reach the file added at /api/empty/answer.
     */
    private HttpRequest.RequestBuilder request(String path, String method) {
        return new HttpRequest.RequestBuilder().domain(ApiConfig.getInstance().getDomain()).path(path).method(method);
    }

    @Test
    public void getReturnsTheParsedBean() {
        backend.user.coins = 30;
        backend.user.steps.put(LocalDate.now(), 1500);
        // The empty anonymous body keeps LXCoinsBean in the class's generic superclass, where
        // reflection can read it at runtime.
        Recorder<LXCoinsBean> recorder = new Recorder<LXCoinsBean>() {
        };
        request(ApiConfig.getInstance().getCustomerPath(), ApiConfig.getInstance().getCoinsInfoMethod()).executeGet(recorder);
        TestBackend.until(() -> recorder.complete);

        assertEquals(30.0, recorder.result.getCoins(), 0);
        // 1500 steps today show up as 15.0 unclaimed coins next to the 30 coins set above.
        assertEquals(15.0, recorder.result.getNoReceiveCoins(), 0);
        assertNull(recorder.error);
    }

    @Test
    public void serverErrorsReachOnRequestErrorWithTheirCodeMessageAndTypedResult() {
        HashMap<String, String> params = new HashMap<>();
        params.put("code", backend.server.weChatAuthorizes("union-new"));
        Recorder<LXLoginBean> unbound = new Recorder<LXLoginBean>() {
        };
        request(ApiConfig.getInstance().getLoginPath(), ApiConfig.getInstance().getWXLoginMethod()).params(params).executePost(unbound);
        TestBackend.until(() -> unbound.error != null);

        // A reply with the success code can still arrive as an error: the message goes to
        // onRequestError and the parsed body, here the new account's token, goes to
        // onRequestErrorResult.
        assertEquals(ApiConfig.successCode, unbound.error.getCode());
        assertEquals("请绑定手机号", unbound.error.getMessage());
        assertEquals(ApiConfig.successCode, unbound.errorCode);
        assertEquals("union-new", backend.server.user(unbound.errorResult.getToken()).unionId);
        // onRequestComplete still fires after such an error.
        assertTrue(unbound.complete);

        Recorder<LXLoginBean> refused = new Recorder<LXLoginBean>() {
        };
        // The same authorisation code is sent again; the second use is refused with the FAIL code
        // and no typed result.
        request(ApiConfig.getInstance().getLoginPath(), ApiConfig.getInstance().getWXLoginMethod()).params(params).executePost(refused);
        TestBackend.until(() -> refused.error != null);

        assertEquals(StandInBackend.FAIL, refused.error.getCode());
        assertEquals("微信授权失败，请重试", refused.error.getMessage());
        assertNull(refused.errorResult);

        // An empty body cannot be parsed, so the request fails with PARSE_ERROR instead of
        // delivering a bean.
        backend.server.addFile("/api/empty/answer", "application/json", new byte[0]);
        Recorder<LXCoinsBean> empty = new Recorder<LXCoinsBean>() {
        };
        request("/api/empty/", "answer").executeGet(empty);
        TestBackend.until(() -> empty.error != null);
        assertEquals(ExceptionHandler.PARSE_ERROR, empty.error.getCode());
    }

    @Test
    public void postFieldsAndUploadedFilesReachTheServer() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("nickname", "走路的人");
        // An empty sex value is sent as is, and the server user's sex then reads 0.
        params.put("sex", "");
        Recorder<String> post = new Recorder<String>() {
        };
        request(ApiConfig.getInstance().getCustomerPath(), ApiConfig.getInstance().getChangeInfoMethod()).params(params).executePost(post);
        TestBackend.until(() -> post.complete);
        assertEquals("走路的人", backend.user.nickname);
        assertEquals(0, backend.user.sex);

        File picture = File.createTempFile("photo", ".png");
        // The bytes mix a high first byte, zeros, CR LF and dashes, which a text encoding or a
        // broken multipart body would alter; comparing the served file checks they arrive
        // unchanged.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 0, 1, 2, 3, '\r', '\n', '-', '-'};
        Files.write(picture.toPath(), bytes);
        Recorder<LXUploadPhotoBean> upload = new Recorder<LXUploadPhotoBean>() {
        };
        request(ApiConfig.getInstance().getCustomerPath(), ApiConfig.getInstance().getUploadProfilePhotoMethod())
                .addFiles("file", picture).executeUploadFiles(upload);
        TestBackend.until(() -> upload.complete);

        assertEquals(backend.user.headPicture, upload.result.getHeadPicture());
        try (InputStream served = new URL(upload.result.getHeadPicture()).openStream()) {
            assertArrayEquals(bytes, served.readAllBytes());
        }
    }

    @Test
    public void notSignedInClearsTheUserAndOpensTheLoginPage() {
        UserManager.getInstance().setUserToken("expired");
        UserManager.getInstance().setUserNickname("someone");
        Recorder<LXCoinsBean> recorder = new Recorder<LXCoinsBean>() {
        };
        request(ApiConfig.getInstance().getCustomerPath(), ApiConfig.getInstance().getCoinsInfoMethod()).executeGet(recorder);
        TestBackend.until(() -> recorder.error != null);

        // An expired token makes the server answer NOT_SIGNED_IN; the error path then empties the
        // stored token and nickname and starts the login activity.
        assertEquals(StandInBackend.NOT_SIGNED_IN, recorder.error.getCode());
        assertEquals("", UserManager.getInstance().getUserToken());
        assertEquals("", UserManager.getInstance().getUserNickname());
        assertEquals(LXLoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutANetworkOrAnythingToUploadTheRequestFailsUnsent() {
        Recorder<LXUploadPhotoBean> nothing = new Recorder<LXUploadPhotoBean>() {
        };
        // With no files added, the error is reported synchronously, which is why no wait comes
        // before the assertion.
        request(ApiConfig.getInstance().getCustomerPath(), ApiConfig.getInstance().getUploadProfilePhotoMethod()).executeUploadFiles(nothing);
        assertEquals("上传数据为空", nothing.error.getMessage());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the request fails with NETWORK_ERROR, still calls
        // onRequestComplete, and the server log shows nothing was sent.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Recorder<LXCoinsBean> recorder = new Recorder<LXCoinsBean>() {
        };
        request(ApiConfig.getInstance().getCustomerPath(), ApiConfig.getInstance().getCoinsInfoMethod()).executeGet(recorder);

        assertEquals(ExceptionHandler.NETWORK_ERROR, recorder.error.getCode());
        assertTrue(recorder.complete);
        assertTrue(backend.server.requests().isEmpty());
    }
}
