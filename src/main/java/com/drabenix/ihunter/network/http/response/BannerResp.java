/*
 * Holds a list of Banner objects and returns it unchanged.
 */
package com.drabenix.ihunter.network.http.response;

import com.drabenix.ihunter.bean.Banner;
import com.drabenix.ihunter.network.http.BaseResponse;

import java.util.ArrayList;

public class BannerResp extends BaseResponse {

    private ArrayList<Banner> banners;

    public ArrayList<Banner> getBanners() {
        return banners;
    }
}
