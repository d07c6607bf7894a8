/*
 * Pairs an invitationCode string with a qrcodeUrl string. Both stay null until their setters run,
 * because only the implicit constructor exists.
 */
package com.soltavex.module.bean.net;

public class LXInviteCodeBean {
    private String invitationCode;
    private String qrcodeUrl;

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }
}
