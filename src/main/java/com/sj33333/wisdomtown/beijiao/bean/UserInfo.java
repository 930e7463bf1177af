package com.sj33333.wisdomtown.beijiao.bean;

/**
 * The signed-in user as the server sends it; token identifies the user to the server.
 */
public class UserInfo {
    private String id;
    private String phone;
    private String nickname;
    private String avatar;
    private String token;
    private int sex;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
