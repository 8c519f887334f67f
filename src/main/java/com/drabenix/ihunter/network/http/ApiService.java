/*
 * Declares each backend endpoint as a Retrofit method. Each one POSTs its single RequestBody
 * unchanged to a path resolved against the base URL set in ApiClient, and returns an RxJava 2
 * Observable of the Gson-parsed reply. The Observable does nothing until it is subscribed, and
 * each subscription sends a new request. A non-2xx status reaches onError as an HttpException
 * instead of onNext. Several methods share a response type or even a path, so the path string, not
 * the method name, identifies the server call.
 */
package com.drabenix.ihunter.network.http;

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

import retrofit2.http.Body;
import retrofit2.http.POST;
import io.reactivex.Observable;

public interface ApiService {
    /**
     * Paths have no leading slash, so Retrofit appends them to the base URL's path.
     * Retrofit.Builder rejects a base URL whose path does not end with '/'.
     */
    @POST("user/info")
    Observable<UserInfoResp> getUserInfo(
            @Body RequestBody body
    );
    @POST("user/loginByVericode")
    Observable<LoginResp> loginByVericode(
            @Body RequestBody body
    );
    @POST("user/loginByWechat")
    Observable<WeChatLoginResp> loginByWechat(
            @Body RequestBody body
    );
    @POST("user/update")
    Observable<UserInfoUpdateResp> updateUserInfo(
            @Body RequestBody body
    );
    /**
     * Dots in paths such as info.modify.count are ordinary path characters and are sent unchanged.
     */
    @POST("user/info.modify.count")
    Observable<ModifyCountResp> getModifyCount(
            @Body RequestBody body
    );
    @POST("user/exchange.score")
    Observable<ExchangeResp> exchangeScore(
            @Body RequestBody body
    );

    @POST("room/info")
    Observable<RoomInfoResp> getRoomInfo(
            @Body RequestBody body
    );
    /**
     * Backs ApiRequests.getProperty; the reply from this monster path is parsed into PropertyResp.
     */
    @POST("monster/feed.user.monster.v2")
    Observable<PropertyResp> getProperty(
            @Body RequestBody body
    );
    @POST("preset/info")
    Observable<PresetInfoResp> getPresetInfo(
            @Body RequestBody body
    );
    @POST("battlefield/feed")
    Observable<BattleFieldResp> getBattleField(
            @Body RequestBody body
    );
    /**
     * Called by both getGameHistory and getGameHistoryByUser in ApiRequests, with different
     * bodies.
     */
    @POST("bill/feed.monster")
    Observable<GameHistoryResp> getGameHistory(
            @Body RequestBody body
    );
    /**
     * grab/feed.doll and grab/feed.order share BackpackResp, so the same Gson fields are read from
     * both replies.
     */
    @POST("grab/feed.doll")
    Observable<BackpackResp> feedDoll(
            @Body RequestBody body
    );
    @POST("grab/feed.order")
    Observable<BackpackResp> getGrabOrder(
            @Body RequestBody body
    );
    @POST("grab/exchange")
    Observable<ExchangeResp> exchangeGrab(
            @Body RequestBody body
    );
    @POST("banner/feed")
    Observable<BannerResp> getBanners(
            @Body RequestBody body
    );
    @POST("battlefield/fast.game")
    Observable<QuickStartResp> quickStart(
            @Body RequestBody body
    );
    /**
     * ranking/user.soul and ranking/user.purchased share RankingResp.
     */
    @POST("ranking/user.soul")
    Observable<RankingResp> getRankingSoul(
            @Body RequestBody body
    );
    @POST("ranking/user.purchased")
    Observable<RankingResp> getRankingPurchased(
            @Body RequestBody body
    );
    /**
     * Task calls use the monster.task/ prefix. feed2 and feed.user.task2 are the reads behind
     * getTask and getTaskHistory.
     */
    @POST("monster.task/feed2")
    Observable<TaskResp> getTask(
            @Body RequestBody body
    );
    @POST("monster.task/finish")
    Observable<TaskFinishResp> finishTask(
            @Body RequestBody body
    );
    @POST("monster.task/feed.user.task2")
    Observable<TaskHistoryResp> getTaskHistory(
            @Body RequestBody body
    );
    /**
     * Endpoint behind ApiRequests.getShopItems.
     */
    @POST("doll/feed.market2")
    Observable<ShopItemResp> getShopItems(
            @Body RequestBody body
    );
    @POST("purchase/exchange")
    Observable<ShopExchangeResp> exchangePurchase(
            @Body RequestBody body
    );
    @POST("purchase/feed")
    Observable<ShopExchangeHistoryResp> getPurchaseHistory(
            @Body RequestBody body
    );
    @POST("order/feed")
    Observable<BackpackOrderResp> getBackpackOrder(
            @Body RequestBody body
    );
    @POST("product/feed.group")
    Observable<CoinsChargeItemResp> getCoinsChargeItems(
            @Body RequestBody body
    );
    /**
     * order/create and order/submit both reply as CreateOrderResp.
     */
    @POST("order/create")
    Observable<CreateOrderResp> createOrder(
            @Body RequestBody body
    );
    /**
     * placeOrderAliPayWeb and placeOrderAliPayApp share this path. Identical bodies give identical
     * requests; only the Gson target type differs.
     */
    @POST("pay/placeOrder")
    Observable<AliPayWebResp> placeOrderAliPayWeb(
            @Body RequestBody body
    );
    @POST("pay/placeOrder")
    Observable<AliPayAppResp> placeOrderAliPayApp(
            @Body RequestBody body
    );
    /**
     * Reached through ApiRequests.getAppInfo with a body the caller builds.
     */
    @POST("app/info")
    Observable<AppInfoResp> getAppInfo(
            @Body RequestBody body
    );
    @POST("trade/info")
    Observable<CheckOrderResp> getTradeInfo(
            @Body RequestBody body
    );
    /**
     * The achievement/ group covers list, career, medal info, finished list, tags, finish and
     * honor info, each with its own response type.
     */
    @POST("achievement/feed.list")
    Observable<AchievementTaskResp> getAchievementTasks(
            @Body RequestBody body
    );
    @POST("achievement/feed.career")
    Observable<AchievementCareerResp> getAchievementCareer(
            @Body RequestBody body
    );
    @POST("achievement/medal.info")
    Observable<AchievementMedalResp> getAchievementMedal(
            @Body RequestBody body
    );
    @POST("achievement/feed.finish")
    Observable<AchievementFinishResp> getAchievementFinish(
            @Body RequestBody body
    );
    @POST("achievement/feed.tag")
    Observable<AchievementTagResp> getAchievementTag(
            @Body RequestBody body
    );
    @POST("achievement/finish")
    Observable<AchievementTaskFinishResp> finishAchievementTask(
            @Body RequestBody body
    );
    @POST("achievement/hornor.info")
    Observable<HonorResp> getHonor(
            @Body RequestBody body
    );
    @POST("order/submit")
    Observable<CreateOrderResp> submitOrder(
            @Body RequestBody body
    );
    /**
     * In the address/ group, feed lists addresses and the other four calls edit them; all four
     * edits share AddressResp.
     */
    @POST("address/feed")
    Observable<AddressFeedResp> getAddressFeed(
            @Body RequestBody body
    );
    @POST("address/update")
    Observable<AddressResp> updateAddress(
            @Body RequestBody body
    );
    @POST("address/delete")
    Observable<AddressResp> deleteAddress(
            @Body RequestBody body
    );
    @POST("address/create")
    Observable<AddressResp> createAddress(
            @Body RequestBody body
    );
    @POST("address/setDefault")
    Observable<AddressResp> setDefaultAddress(
            @Body RequestBody body
    );
    /**
     * The lottery/ group drives sign-in: feed.sign, info.sign2 and signIn2 back getSignNews,
     * getSignItems and signIn.
     */
    @POST("lottery/feed.sign")
    Observable<SignNewsResp> getSignNews(
            @Body RequestBody body
    );
    @POST("lottery/info.sign2")
    Observable<SignItemResp> getSignItems(
            @Body RequestBody body
    );
    @POST("lottery/signIn2")
    Observable<SignResp> signIn(
            @Body RequestBody body
    );
}
