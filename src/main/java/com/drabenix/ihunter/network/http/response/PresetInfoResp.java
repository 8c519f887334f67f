/*
 * Wraps a single Preset object, returned unchanged.
 */
package com.drabenix.ihunter.network.http.response;

import com.drabenix.ihunter.bean.Preset;
import com.drabenix.ihunter.network.http.BaseResponse;

public class PresetInfoResp extends BaseResponse {

    private Preset preset;

    public Preset getPreset() {
        return preset;
    }
}
