/*
 * Combines one memberInfo object with a list of LXVipInfoItemBean entries. Both are stored and
 * returned by reference and stay null until set, so readers have to handle an absent list or
 * memberInfo.
 */
package com.soltavex.module.bean.net;

import java.util.List;

public class LXVipInfoBean {

    private LXVipInfoCurrentBean memberInfo;
    private List<LXVipInfoItemBean> memberConfigureList;

    public LXVipInfoCurrentBean getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(LXVipInfoCurrentBean memberInfo) {
        this.memberInfo = memberInfo;
    }

    public List<LXVipInfoItemBean> getMemberConfigureList() {
        return memberConfigureList;
    }

    public void setMemberConfigureList(List<LXVipInfoItemBean> memberConfigureList) {
        this.memberConfigureList = memberConfigureList;
    }
}
