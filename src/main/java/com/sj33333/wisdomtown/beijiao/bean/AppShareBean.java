package com.sj33333.wisdomtown.beijiao.bean;

/**
 * The app's share data from the server: the same fields a page sends to setHeaderShare.
 */
public class AppShareBean extends ShareInfo {
}
