// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), which needs the WeChat app: base of requests.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
