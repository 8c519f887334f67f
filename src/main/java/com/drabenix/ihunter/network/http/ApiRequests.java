/*
 * Gives screens one static call per backend action. Each method takes a RequestBody or builds one,
 * asks the shared ApiService for the matching Observable and hands it to subscribe. subscribe runs
 * the request off the main thread and delivers the result to the caller's BaseObserver on the main
 * thread. Methods without a body parameter send RequestParams.createSignedBody(), the common
 * fields plus a fresh timestamp and sign; the others send exactly what the caller built. Nothing
 * is returned; replies and failures arrive only through the observer.
 */
package com.drabenix.ihunter.network.http;

import androidx.annotation.NonNull;

import com.drabenix.ihunter.network.http.response.AchievementCareerResp;
import com.drabenix.ihunter.network.http.response.AchievementFinishResp;
import com.drabenix.ihunter.network.http.response.AchievementMedalResp;
import com.drabenix.ihunter.network.http.response.AchievementTagResp;
import com.drabenix.ihunter.network.http.response.AchievementTaskFinishResp;
import com.drabenix.ihunter.network.http.response.AchievementTaskResp;
import com.drabenix.ihunter.network.http.response.AddressFeedResp;
import com.drabenix.ihunter.network.http.response.AddressResp;
import com.drabenix.ihunter.network.http.response.AliPayAppResp;
import com.drabenix.ihunter.network.http.response.AliPayWebResp;
import com.drabenix.ihunter.network.http.response.AppInfoResp;
import com.drabenix.ihunter.network.http.response.BackpackOrderResp;
import com.drabenix.ihunter.network.http.response.BackpackResp;
import com.drabenix.ihunter.network.http.response.BannerResp;
import com.drabenix.ihunter.network.http.response.BattleFieldResp;
import com.drabenix.ihunter.network.http.response.CheckOrderResp;
import com.drabenix.ihunter.network.http.response.CoinsChargeItemResp;
import com.drabenix.ihunter.network.http.response.CreateOrderResp;
import com.drabenix.ihunter.network.http.response.ExchangeResp;
import com.drabenix.ihunter.network.http.response.GameHistoryResp;
import com.drabenix.ihunter.network.http.response.HonorResp;
import com.drabenix.ihunter.network.http.response.LoginResp;
import com.drabenix.ihunter.network.http.response.ModifyCountResp;
import com.drabenix.ihunter.network.http.response.PresetInfoResp;
import com.drabenix.ihunter.network.http.response.PropertyResp;
import com.drabenix.ihunter.network.http.response.QuickStartResp;
import com.drabenix.ihunter.network.http.response.RankingResp;
import com.drabenix.ihunter.network.http.response.RoomInfoResp;
import com.drabenix.ihunter.network.http.response.ShopExchangeHistoryResp;
import com.drabenix.ihunter.network.http.response.ShopExchangeResp;
import com.drabenix.ihunter.network.http.response.ShopItemResp;
import com.drabenix.ihunter.network.http.response.SignItemResp;
import com.drabenix.ihunter.network.http.response.SignNewsResp;
import com.drabenix.ihunter.network.http.response.SignResp;
import com.drabenix.ihunter.network.http.response.TaskFinishResp;
import com.drabenix.ihunter.network.http.response.TaskHistoryResp;
import com.drabenix.ihunter.network.http.response.TaskResp;
import com.drabenix.ihunter.network.http.response.UserInfoResp;
import com.drabenix.ihunter.network.http.response.UserInfoUpdateResp;
import com.drabenix.ihunter.network.http.response.WeChatLoginResp;

import okhttp3.RequestBody;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Body;

public class ApiRequests {
    /**
     * Created on first use by getService and then kept. Every wrapper reads it through getService
     * rather than directly, so the first call can create it.
     */
    private static ApiService service;

    /**
     * 获取用户信息
     */
    public static void getUserInfo(BaseObserver<UserInfoResp> observer) {
        // The body carries only the common signed fields, including the token MmkvStore holds at
        // call time; nothing else is passed in.
        subscribe(getService().getUserInfo(RequestParams.createSignedBody()), observer);
    }

    /**
     * 登录
     */
    public static void loginByVericode(RequestBody body, BaseObserver<LoginResp> observer) {
        // The caller builds the whole body; unlike getUserInfo, no common fields or sign are added
        // here.
        subscribe(getService().loginByVericode(body), observer);
    }

    /**
     * 登录
     */
    public static void loginByWechat(RequestBody body, BaseObserver<WeChatLoginResp> observer) {
        // Posts to user/loginByWechat and parses into WeChatLoginResp, a different type from the
        // one loginByVericode uses.
        subscribe(getService().loginByWechat(body), observer);
    }

    /**
     * 修改个人信息
     */
    public static void updateUserInfo(RequestBody body, BaseObserver<UserInfoUpdateResp> observer) {
        // Posts the caller's body to user/update and parses the reply into UserInfoUpdateResp.
        subscribe(getService().updateUserInfo(body), observer);
    }

    /**
     * 获取个人信息修改次数
     */
    public static void getModifyCount(BaseObserver<ModifyCountResp> observer) {
        // Signed common fields only, sent to user/info.modify.count.
        subscribe(getService().getModifyCount(RequestParams.createSignedBody()), observer);
    }

    /**
     * 兑换积分
     */
    public static void exchangeScore(RequestBody body, BaseObserver<ExchangeResp> observer) {
        // exchangeScore and exchangeGrab share the ExchangeResp type but post to different paths,
        // user/exchange.score and grab/exchange.
        subscribe(getService().exchangeScore(body), observer);
    }

    /**
     * 获取房间详情
     */
    public static void getRoomInfo(@Body RequestBody body, BaseObserver<RoomInfoResp> observer) {
        // Posts to room/info with the caller's body unchanged.
        subscribe(getService().getRoomInfo(body), observer);
    }

    /**
     * 获取用户属性
     */
    public static void getProperty(BaseObserver<PropertyResp> observer) {
        // Goes to monster/feed.user.monster.v2 and parses the reply into PropertyResp.
        subscribe(getService().getProperty(RequestParams.createSignedBody()), observer);
    }

    /**
     * 获取预设
     */
    public static void getPresetInfo(BaseObserver<PresetInfoResp> observer) {
        // preset/info with the signed common fields only.
        subscribe(getService().getPresetInfo(RequestParams.createSignedBody()), observer);
    }

    /**
     * 获取战场列表
     */
    public static void getBattleField(@Body RequestBody body, BaseObserver<BattleFieldResp> observer) {
        // Posts to battlefield/feed; quickStart uses battlefield/fast.game instead.
        subscribe(getService().getBattleField(body), observer);
    }

    /**
     * 获取游戏记录
     */
    public static void getGameHistory(BaseObserver<GameHistoryResp> observer) {
        // Uses the same endpoint, bill/feed.monster, as getGameHistoryByUser. This one sends only
        // the signed common fields, while that one sends whatever body the caller built.
        subscribe(getService().getGameHistory(RequestParams.createSignedBody()), observer);
    }

    /**
     * 获取游戏记录
     */
    public static void getGameHistoryByUser(RequestBody body, BaseObserver<GameHistoryResp> observer) {
        subscribe(getService().getGameHistory(body), observer);
    }

    /**
     * 获取娃娃列表
     */
    public static void feedDoll(RequestBody body, BaseObserver<BackpackResp> observer) {
        // feedDoll and getGrabOrder both parse into BackpackResp, from grab/feed.doll and
        // grab/feed.order respectively.
        subscribe(getService().feedDoll(body), observer);
    }

    /**
     * 获取抓取订单列表
     */
    public static void getGrabOrder(@Body RequestBody body, BaseObserver<BackpackResp> observer) {
        subscribe(getService().getGrabOrder(body), observer);
    }

    /**
     * 夹中兑换
     */
    public static void exchangeGrab(RequestBody body, BaseObserver<ExchangeResp> observer) {
        // Posts to grab/exchange; the reply is parsed as ExchangeResp.
        subscribe(getService().exchangeGrab(body), observer);
    }

    /**
     * 获取Banners
     */
    public static void getBanners(BaseObserver<BannerResp> observer) {
        // banner/feed with the signed common fields only.
        subscribe(getService().getBanners(RequestParams.createSignedBody()), observer);
    }

    /**
     * 快速开始
     */
    public static void quickStart(BaseObserver<QuickStartResp> observer) {
        // battlefield/fast.game with the signed common fields only.
        subscribe(getService().quickStart(RequestParams.createSignedBody()), observer);
    }

    /**
     * 获取魂排行榜
     */
    public static void getRankingSoul(RequestBody body, BaseObserver<RankingResp> observer) {
        // getRankingSoul and getRankingPurchased share RankingResp and differ only in path,
        // ranking/user.soul versus ranking/user.purchased.
        subscribe(getService().getRankingSoul(body), observer);
    }

    /**
     * 获取购买排行榜
     */
    public static void getRankingPurchased(RequestBody body, BaseObserver<RankingResp> observer) {
        subscribe(getService().getRankingPurchased(body), observer);
    }

    /**
     * 获取成就任务列表
     */
    public static void getAchievementTasks(@Body RequestBody body, BaseObserver<AchievementTaskResp> observer) {
        // Posts the caller's body to achievement/feed.list.
        subscribe(getService().getAchievementTasks(body), observer);
    }

    /**
     * 获取成就任务完成列表
     */
    public static void getAchievementFinish(@Body RequestBody body, BaseObserver<AchievementFinishResp> observer) {
        subscribe(getService().getAchievementFinish(body), observer);
    }

    /**
     * 获取成就任务标签列表
     */
    public static void getAchievementTag(@Body RequestBody body, BaseObserver<AchievementTagResp> observer) {
        subscribe(getService().getAchievementTag(body), observer);
    }

    /**
     * 获取开拓之路
     */
    public static void getAchievementCareer(BaseObserver<AchievementCareerResp> observer) {
        // The only achievement call that sends just the signed common fields; the other
        // achievement calls take the caller's body.
        subscribe(getService().getAchievementCareer(RequestParams.createSignedBody()), observer);
    }

    /**
     * 获取成就任务勋章列表
     */
    public static void getAchievementMedal(@Body RequestBody body, BaseObserver<AchievementMedalResp> observer) {
        subscribe(getService().getAchievementMedal(body), observer);
    }

    /**
     * 完成成就任务
     */
    public static void finishAchievementTask(@Body RequestBody body, BaseObserver<AchievementTaskFinishResp> observer) {
        subscribe(getService().finishAchievementTask(body), observer);
    }

    /**
     * 获取荣誉
     */
    public static void getHonor(@Body RequestBody body, BaseObserver<HonorResp> observer) {
        // Posts to achievement/hornor.info and parses into HonorResp.
        subscribe(getService().getHonor(body), observer);
    }

    /**
     * 任务列表
     */
    public static void getTask(RequestBody body, BaseObserver<TaskResp> observer) {
        // getTask, finishTask and getTaskHistory post to the monster.task/ paths feed2, finish and
        // feed.user.task2.
        subscribe(getService().getTask(body), observer);
    }

    /**
     * 完成任务
     */
    public static void finishTask(RequestBody body, BaseObserver<TaskFinishResp> observer) {
        subscribe(getService().finishTask(body), observer);
    }

    /**
     * 任务历史列表
     */
    public static void getTaskHistory(@Body RequestBody body, BaseObserver<TaskHistoryResp> observer) {
        subscribe(getService().getTaskHistory(body), observer);
    }

    /**
     * 切换线程并订阅
     */
    private static <E extends BaseResponse> void subscribe(@NonNull Observable<E> observable, BaseObserver<E> observer) {
        // subscribeOn(Schedulers.io()) sits nearest the source, so the request is made on the io
        // pool. observeOn moves onNext, onError and onComplete to the Android main thread, so
        // observers can update views directly. No Disposable comes back to the caller; the
        // observer receives one in onSubscribe.
        observable
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取Service
     */
    private static ApiService getService() {
        // Only the first call creates the service, so ApiClient.createService and its client build
        // run once through this class. A base URL from UrlConfig is read only at that moment, and
        // later changes are not picked up.
        if (service == null) {
            service = ApiClient.getInstance().createService(ApiService.class);
        }
        return service;
    }

    /**
     * 获取商品
     */
    public static void getShopItems(RequestBody body, BaseObserver<ShopItemResp> observer) {
        // Posts to doll/feed.market2 and parses the reply into ShopItemResp.
        subscribe(getService().getShopItems(body), observer);
    }

    /**
     * 兑换商品
     */
    public static void exchangePurchase(@Body RequestBody body, BaseObserver<ShopExchangeResp> observer) {
        // exchangePurchase and getPurchaseHistory use purchase/exchange and purchase/feed.
        subscribe(getService().exchangePurchase(body), observer);
    }

    /**
     * 兑换历史
     */
    public static void getPurchaseHistory(@Body RequestBody body, BaseObserver<ShopExchangeHistoryResp> observer) {
        subscribe(getService().getPurchaseHistory(body), observer);
    }

    /**
     * 背包列表
     */
    public static void getBackpackOrder(@Body RequestBody body, BaseObserver<BackpackOrderResp> observer) {
        // Posts to order/feed; the reply is parsed as BackpackOrderResp.
        subscribe(getService().getBackpackOrder(body), observer);
    }

    /**
     * 充值商品列表
     */
    public static void getCoinsChargeItems(@Body RequestBody body, BaseObserver<CoinsChargeItemResp> observer) {
        // Posts the caller's body to product/feed.group.
        subscribe(getService().getCoinsChargeItems(body), observer);
    }

    /**
     * 创建订单
     */
    public static void createOrder( RequestBody body, BaseObserver<CreateOrderResp> observer) {
        // createOrder (order/create) and submitOrder (order/submit) both parse into
        // CreateOrderResp.
        subscribe(getService().createOrder(body), observer);
    }

    /**
     * 支付宝H5下单
     */
    public static void placeOrderAliPayWeb(@Body RequestBody body, BaseObserver<AliPayWebResp> observer) {
        // Both AliPay methods post to pay/placeOrder. Only the type Gson parses the reply into
        // differs: AliPayWebResp here and AliPayAppResp in placeOrderAliPayApp.
        subscribe(getService().placeOrderAliPayWeb(body), observer);
    }

    /**
     * 支付宝APP下单
     */
    public static void placeOrderAliPayApp(@Body RequestBody body, BaseObserver<AliPayAppResp> observer) {
        subscribe(getService().placeOrderAliPayApp(body), observer);
    }

    /**
     * 获取App配置
     */
    public static void getAppInfo(RequestBody body, BaseObserver<AppInfoResp> observer) {
        // app/info with the caller's body; this method does not build the signed common body
        // itself.
        subscribe(getService().getAppInfo(body), observer);
    }

    /**
     * 查询订单状态
     */
    public static void getTradeInfo(@Body RequestBody body, BaseObserver<CheckOrderResp> observer) {
        // Posts to trade/info and parses the reply into CheckOrderResp.
        subscribe(getService().getTradeInfo(body), observer);
    }

    /**
     * 获取地址列表
     */
    public static void getAddressFeed(BaseObserver<AddressFeedResp> observer) {
        // address/feed with the signed common fields. The four address edits below post the
        // caller's body to address/update, delete, create and setDefault, and all parse into
        // AddressResp.
        subscribe(getService().getAddressFeed(RequestParams.createSignedBody()), observer);
    }

    /**
     * 编辑地址
     */
    public static void updateAddress(RequestBody body, BaseObserver<AddressResp> observer) {
        subscribe(getService().updateAddress(body), observer);
    }

    /**
     * 删除地址
     */
    public static void deleteAddress(RequestBody body, BaseObserver<AddressResp> observer) {
        subscribe(getService().deleteAddress(body), observer);
    }

    /**
     * 新建地址
     */
    public static void createAddress(RequestBody body, BaseObserver<AddressResp> observer) {
        subscribe(getService().createAddress(body), observer);
    }

    /**
     * 设置默认地址
     */
    public static void setDefaultAddress(RequestBody body, BaseObserver<AddressResp> observer) {
        subscribe(getService().setDefaultAddress(body), observer);
    }

    /**
     * 提交订单
     */
    public static void submitOrder(@Body RequestBody body, BaseObserver<CreateOrderResp> observer) {
        subscribe(getService().submitOrder(body), observer);
    }

    /**
     * 获取签到最新消息
     */
    public static void getSignNews(BaseObserver<SignNewsResp> observer) {
        // lottery/feed.sign with the signed common fields only.
        subscribe(getService().getSignNews(RequestParams.createSignedBody()), observer);
    }

    /**
     * 获取签到列表
     */
    public static void getSignItems(BaseObserver<SignItemResp> observer) {
        // Posts the signed common fields to lottery/info.sign2.
        subscribe(getService().getSignItems(RequestParams.createSignedBody()), observer);
    }
    /**
     * 签到
     */
    public static void signIn(BaseObserver<SignResp> observer) {
        // Posts to lottery/signIn2. Each call builds a new signed body, so its ts differs from any
        // earlier sign-in request.
        subscribe(getService().signIn(RequestParams.createSignedBody()), observer);
    }
}
