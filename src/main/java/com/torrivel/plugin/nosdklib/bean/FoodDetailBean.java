/*
 * Holds one record as forty-nine public String fields, including ones such as id, onclick and
 * istop that hold numeric or flag-like text. Nothing here parses or checks them, so callers
 * convert numbers or dates themselves. A field that was never set stays null.
 */
package com.torrivel.plugin.nosdklib.bean;

public class FoodDetailBean {
    public String id;
    public String cid;
    public String classid;
    public String onclick;
    public String plnum;
    public String userid;
    public String totaldown;
    public String newstime;
    public String truetime;
    public String lastdotime;
    public String title;
    public String ftitle;
    /**
     * newstext is absent from FoodListBean.ItemsBean, as are keyid, infotags, writer and befrom,
     * so a list item cannot supply these values.
     */
    public String newstext;
    public String titlefont;
    public String titleurl;
    public String stb;
    public String fstb;
    public String keyboard;
    public String ttid;
    public String groupid;
    public String username;
    public String newstempid;
    public String isgood;
    public String ispic;
    public String istop;
    public String havehtml;
    public String userfen;
    public String keyid;
    public String ismember;
    public String isqf;
    public String haveaddfen;
    public String firsttitle;
    public String isurl;
    public String dokey;
    public String diggtop;
    public String infotags;
    public String writer;
    public String befrom;
    public String titlepic;
    public String filename;
    public String weekclick;
    public String monthclick;
    public String restb;
    public String shiduan;
    public String closepl;
    public String clicktime;
    public String dayclick;
    public String smalltext;
    public String newspath;
}
