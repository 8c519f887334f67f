/*
 * Wraps one BattleField, exposed through getField rather than a getter named after the field.
 */
package com.drabenix.ihunter.network.http.response;

import com.drabenix.ihunter.bean.BattleField;
import com.drabenix.ihunter.network.http.BaseResponse;

public class QuickStartResp extends BaseResponse {

    private BattleField battlefield;

    public BattleField getField() {
        return battlefield;
    }
}
