package com.example.webreq;

/** One item of the new-app feed: the promo image and the package that it advertises. */
public class ItemNewReq {
    public String imgUrl;
    public String pckName;
}
