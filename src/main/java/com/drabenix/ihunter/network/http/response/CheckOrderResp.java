/*
 * Response type with no fields beyond those inherited from BaseResponse.
 */
package com.drabenix.ihunter.network.http.response;

import com.drabenix.ihunter.network.http.BaseResponse;

public class CheckOrderResp extends BaseResponse {
}
