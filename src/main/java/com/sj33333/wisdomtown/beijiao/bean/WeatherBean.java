package com.sj33333.wisdomtown.beijiao.bean;

// The server's weather for the home header: its icon and the page a tap opens.
public class WeatherBean {
    private String icon_url, jump_url;

    public String getIcon_url() {
        return icon_url;
    }

    public String getJump_url() {
        return jump_url;
    }

    @Override
    public String toString() {
        return "WeatherBean{icon_url=" + icon_url + ", jump_url=" + jump_url + "}";
    }
}
