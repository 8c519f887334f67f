// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), which needs the WeChat app: base of answers.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0;
    }

    public int errCode;
}
