/*
 * Getter only: nothing in the class assigns the token, so it starts null.
 */
package com.soltavex.module.bean.net;

/**
 * 微信登录返回：登录token
 */
public class LXLoginBean {
    private String token;

    public String getToken() {
        return token;
    }
}
