/*
 * Holds fixed integer ids that data binding uses to name bound variables and properties; _all is 0
 * and every other name has its own distinct value.
 */
package com.sj33333.wisdomtown.beijiao;

/** Data binding's variable and property ids (normally generated). */
public class BR {
    public static final int _all = 0;
    public static final int back_isVisual = 1;
    public static final int headerdata = 2;
    public static final int selectionUrl = 3;
    public static final int hearder_Title = 4;
    public static final int postion = 5;
    public static final int rightTitle = 6;
    public static final int content = 7;
    public static final int isDisplay = 8;
    public static final int rightTitle_isVisual = 9;
    public static final int tab = 11;
}
