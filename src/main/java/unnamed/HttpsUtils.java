/*
 * A hostname check for TLS connections that defers to OkHttp's standard verifier, unless
 * HttpManager reports HTTPS checking as disabled.
 */
package unnamed;

import com.mibelia.frame.http.HttpManager;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * https相关
 */
public class HttpsUtils {

    /**
     * 校验证书中的域名；HttpManager关闭https验证时一律放行
     */
    public static class AppHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // Short-circuit: when checking is disabled, the session is never examined and every
            // hostname is accepted.
            return HttpManager.getInstance().isHttpsAuthDisable() || OkHostnameVerifier.INSTANCE.verify(hostname, session);
        }
    }
}
