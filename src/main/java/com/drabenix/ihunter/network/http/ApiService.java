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

import d.e0;

import g.b0.a_2;
import g.b0.o;

/**
 * One method per server path, each taking a single body and returning its typed response.
 * ApiRequests wraps every method. Path strings must match the server exactly, including suffixes
 * such as feed2, .v2 or signIn2.
 */
public interface ApiService {
    /**
     * ApiRequests sends only the common signed parameters here, built by
     * RequestParams.createSignedBody().
     */
    @o("user/info")
    b.a.e_2<UserInfoResp> getUserInfo(
            @a_2 e0 body
    );
    /**
     * Both login calls take a body built by the caller, not the no-argument createSignedBody.
     */
    @o("user/loginByVericode")
    b.a.e_2<LoginResp> loginByVericode(
            @a_2 e0 body
    );
    @o("user/loginByWechat")
    b.a.e_2<WeChatLoginResp> loginByWechat(
            @a_2 e0 body
    );
    @o("user/update")
    b.a.e_2<UserInfoUpdateResp> updateUserInfo(
            @a_2 e0 body
    );
    @o("user/info.modify.count")
    b.a.e_2<ModifyCountResp> getModifyCount(
            @a_2 e0 body
    );
    @o("user/exchange.score")
    b.a.e_2<ExchangeResp> exchangeScore(
            @a_2 e0 body
    );

    @o("room/info")
    b.a.e_2<RoomInfoResp> getRoomInfo(
            @a_2 e0 body
    );
    @o("monster/feed.user.monster.v2")
    b.a.e_2<PropertyResp> getProperty(
            @a_2 e0 body
    );
    @o("preset/info")
    b.a.e_2<PresetInfoResp> getPresetInfo(
            @a_2 e0 body
    );
    @o("battlefield/feed")
    b.a.e_2<BattleFieldResp> getBattleField(
            @a_2 e0 body
    );
    /**
     * Shared by ApiRequests.getGameHistory and getGameHistoryByUser; only the body they send
     * differs.
     */
    @o("bill/feed.monster")
    b.a.e_2<GameHistoryResp> getGameHistory(
            @a_2 e0 body
    );
    /**
     * Both grab paths parse into BackpackResp, so a change to that class affects both lists.
     */
    @o("grab/feed.doll")
    b.a.e_2<BackpackResp> feedDoll(
            @a_2 e0 body
    );
    @o("grab/feed.order")
    b.a.e_2<BackpackResp> getGrabOrder(
            @a_2 e0 body
    );
    @o("grab/exchange")
    b.a.e_2<ExchangeResp> exchangeGrab(
            @a_2 e0 body
    );
    @o("banner/feed")
    b.a.e_2<BannerResp> getBanners(
            @a_2 e0 body
    );
    @o("battlefield/fast.game")
    b.a.e_2<QuickStartResp> quickStart(
            @a_2 e0 body
    );
    /**
     * Both ranking paths parse into RankingResp.
     */
    @o("ranking/user.soul")
    b.a.e_2<RankingResp> getRankingSoul(
            @a_2 e0 body
    );
    @o("ranking/user.purchased")
    b.a.e_2<RankingResp> getRankingPurchased(
            @a_2 e0 body
    );
    @o("monster.task/feed2")
    b.a.e_2<TaskResp> getTask(
            @a_2 e0 body
    );
    @o("monster.task/finish")
    b.a.e_2<TaskFinishResp> finishTask(
            @a_2 e0 body
    );
    @o("monster.task/feed.user.task2")
    b.a.e_2<TaskHistoryResp> getTaskHistory(
            @a_2 e0 body
    );
    @o("doll/feed.market2")
    b.a.e_2<ShopItemResp> getShopItems(
            @a_2 e0 body
    );
    @o("purchase/exchange")
    b.a.e_2<ShopExchangeResp> exchangePurchase(
            @a_2 e0 body
    );
    @o("purchase/feed")
    b.a.e_2<ShopExchangeHistoryResp> getPurchaseHistory(
            @a_2 e0 body
    );
    @o("order/feed")
    b.a.e_2<BackpackOrderResp> getBackpackOrder(
            @a_2 e0 body
    );
    @o("product/feed.group")
    b.a.e_2<CoinsChargeItemResp> getCoinsChargeItems(
            @a_2 e0 body
    );
    /**
     * order/create and order/submit both parse into CreateOrderResp.
     */
    @o("order/create")
    b.a.e_2<CreateOrderResp> createOrder(
            @a_2 e0 body
    );
    /**
     * pay/placeOrder is declared twice. Only the parsed response type differs, so the caller must
     * pick the method that matches the reply it expects.
     */
    @o("pay/placeOrder")
    b.a.e_2<AliPayWebResp> placeOrderAliPayWeb(
            @a_2 e0 body
    );
    @o("pay/placeOrder")
    b.a.e_2<AliPayAppResp> placeOrderAliPayApp(
            @a_2 e0 body
    );
    @o("app/info")
    b.a.e_2<AppInfoResp> getAppInfo(
            @a_2 e0 body
    );
    @o("trade/info")
    b.a.e_2<CheckOrderResp> getTradeInfo(
            @a_2 e0 body
    );
    @o("achievement/feed.list")
    b.a.e_2<AchievementTaskResp> getAchievementTasks(
            @a_2 e0 body
    );
    @o("achievement/feed.career")
    b.a.e_2<AchievementCareerResp> getAchievementCareer(
            @a_2 e0 body
    );
    @o("achievement/medal.info")
    b.a.e_2<AchievementMedalResp> getAchievementMedal(
            @a_2 e0 body
    );
    @o("achievement/feed.finish")
    b.a.e_2<AchievementFinishResp> getAchievementFinish(
            @a_2 e0 body
    );
    @o("achievement/feed.tag")
    b.a.e_2<AchievementTagResp> getAchievementTag(
            @a_2 e0 body
    );
    @o("achievement/finish")
    b.a.e_2<AchievementTaskFinishResp> finishAchievementTask(
            @a_2 e0 body
    );
    /**
     * Keep the path spelling hornor.info as written, because changing it changes the URL
     * requested.
     */
    @o("achievement/hornor.info")
    b.a.e_2<HonorResp> getHonor(
            @a_2 e0 body
    );
    @o("order/submit")
    b.a.e_2<CreateOrderResp> submitOrder(
            @a_2 e0 body
    );
    @o("address/feed")
    b.a.e_2<AddressFeedResp> getAddressFeed(
            @a_2 e0 body
    );
    @o("address/update")
    b.a.e_2<AddressResp> updateAddress(
            @a_2 e0 body
    );
    @o("address/delete")
    b.a.e_2<AddressResp> deleteAddress(
            @a_2 e0 body
    );
    @o("address/create")
    b.a.e_2<AddressResp> createAddress(
            @a_2 e0 body
    );
    @o("address/setDefault")
    b.a.e_2<AddressResp> setDefaultAddress(
            @a_2 e0 body
    );
    @o("lottery/feed.sign")
    b.a.e_2<SignNewsResp> getSignNews(
            @a_2 e0 body
    );
    @o("lottery/info.sign2")
    b.a.e_2<SignItemResp> getSignItems(
            @a_2 e0 body
    );
    @o("lottery/signIn2")
    b.a.e_2<SignResp> signIn(
            @a_2 e0 body
    );
}
