/*
 * Mutable profile with a getter and a setter for each field, so one field can change without
 * rebuilding the object.
 */
package com.soltavex.module.bean.net;

/**
 * The user's profile: sex 0 unset, 1 male, 2 female; isUnion 1 when WeChat is bound; name the
 * verified real name, masked, or empty.
 */
public class LXUserInfoBean {
    private String headPicture;
    private String nickname;
    /**
     * If never set, sex reads 0, the unset code.
     */
    private int sex;
    /**
     * int flag compared by value; the default 0 means WeChat is not bound.
     */
    private int isUnion;
    private String phone;
    private String name;

    public String getHeadPicture() {
        return headPicture;
    }

    public void setHeadPicture(String headPicture) {
        this.headPicture = headPicture;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getIsUnion() {
        return isUnion;
    }

    public void setIsUnion(int isUnion) {
        this.isUnion = isUnion;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
