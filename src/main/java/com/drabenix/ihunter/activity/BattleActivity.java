/*
 * Shows up to six battlefields in two panels and opens a game for the one tapped. bindEvents
 * starts a scheduled task that fetches the list. Each ok response with entries replaces the views.
 * A tap first asks the server for the room's info and then launches GameActivity with the field's
 * data. The refresh icon triggers an extra fetch, throttled to once per 500 ms, and the close icon
 * finishes the activity.
 */
package com.drabenix.ihunter.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import io.reactivex.disposables.Disposable;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.bean.BattleField;
import com.drabenix.ihunter.binding.MainMenuLayoutBinding;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.RequestParams;
import com.drabenix.ihunter.network.http.response.BattleFieldResp;
import com.drabenix.ihunter.network.http.response.RoomInfoResp;
import com.drabenix.ihunter.util.ThreadPool;
import com.drabenix.ihunter.util.ToastUtil;
import com.drabenix.ihunter.viewModel.BattleFieldViewModel;
import com.drabenix.ihunter.widget.BattleFieldView;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class BattleActivity extends BaseVMActivity<MainMenuLayoutBinding, BattleFieldViewModel> {
    /**
     * Number of field views placed since the last clear; it decides which panel the next view goes
     * to.
     */
    private int addedCount;
    /**
     * The running scheduled refresh, or null; it is kept so a restart can cancel the earlier one.
     */
    private ThreadPool.SimpleTask<?> refreshTask;

    private void addFieldViews(ArrayList<BattleField> fields){
        for (BattleField field:fields){
            BattleFieldView fieldView=new BattleFieldView(this);
            // Zero width with weight 1 gives each view in a panel an equal share of the panel's
            // width.
            fieldView.setLayoutParams(new LinearLayoutCompat.LayoutParams(0,ViewGroup.LayoutParams.MATCH_PARENT,1));
            fieldView.setField(field);
            fieldView.setOnClickListener(v -> onFieldClick(field,v));
            // Views 0 to 2 go to the left panel and 3 to 5 to the right. With seven fields, the
            // seventh finds addedCount at 6 and is dropped.
            if (addedCount<=2){
                binding.leftPanel.addView(fieldView);
                addedCount++;
            }else if (addedCount<=5){
                binding.rightPanel.addView(fieldView);
                addedCount++;
            }
        }
    }

    private void clearFieldViews(){
        binding.leftPanel.removeAllViews();
        binding.rightPanel.removeAllViews();
        addedCount=0;
    }

    private void loadBattleFields(){
        Map<String,Object> params=RequestParams.buildCommonParams();
        // Asks for six fields, matching the three plus three slots that addFieldViews fills.
        params.put("limit",6);
        ApiRequests.getBattleField(RequestParams.createSignedBody(params), new BaseObserver<BattleFieldResp>() {
            @Override
            public void onNext(BattleFieldResp resp) {
                super.onNext(resp);
                if (resp.isOk()){
                    // A null or empty list only shows a toast; the views already on screen stay.
                    if (resp.getBattlefields()==null){
                        ToastUtil.showDefaultToast("暂无房间");
                    }else if (resp.getBattlefields().size()<=0){
                        ToastUtil.showDefaultToast("暂无房间");
                    }else {
                        // Cleared just before adding, so each refresh replaces the panels instead
                        // of appending to them.
                        clearFieldViews();
                        addFieldViews(resp.getBattlefields());
                    }
                }else {
                    ToastUtil.showDefaultToast("访问服务器失败");
                }
            }
        });
    }

    private void enterRoom(BattleField field){
        Map<String,Object> params=RequestParams.buildCommonParams();
        params.put("room_id",field.getRoom().get_id());
        ApiRequests.getRoomInfo(RequestParams.createSignedBody(params), new BaseObserver<RoomInfoResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onNext(RoomInfoResp resp) {
                super.onNext(resp);
                // The room info response only decides whether to go on; the extras come from the
                // clicked field.
                if (resp.isOk()){
                    Intent intent=new Intent();
                    intent.setClass(BattleActivity.this, GameActivity.class);
                    intent.putExtra("room",field.getRoom());
                    intent.putExtra("battle_title",field.getTitle());
                    intent.putExtra("battle_type",field.getType());
                    startActivity(intent);
                }
            }
        });
    }

    private void onFieldClick(BattleField field,View view){
        enterRoom(field);
    }

    private void onBackClick(View view){
       finish();
    }

    private void onRefreshClick(View view){
        // Example: with lastActionTime at t, a tap at t+300 ms is ignored, while one at t+600 ms
        // fetches and moves lastActionTime to now.
        if (System.currentTimeMillis()-lastActionTime>500){
            loadBattleFields();
            lastActionTime=System.currentTimeMillis();
        }
    }

    public static void start(Activity activity){
        // Reuses the caller's own Intent, so its extras arrive here; the caller's intent is
        // changed to point at this class.
        Intent intent=activity.getIntent();
        intent.setClass(activity,BattleActivity.class);
        activity.startActivity(intent);
    }

    private void startAutoRefresh(){
        // Cancels any earlier task first, so only one refresh schedule runs at a time.
        stopAutoRefresh();
        refreshTask=new ThreadPool.SimpleTask<Object>() {
            @Override
            public Object doingBackground() {
                loadBattleFields();
                return null;
            }
        };
        // The first run is at once, then every 30 seconds.
        ThreadPool.scheduleAtFixedRate(refreshTask,0,30, TimeUnit.SECONDS);
        getLifecycle().addObserver(refreshTask);
    }

    private void stopAutoRefresh(){
        if (refreshTask!=null){
            // Cancelled and cleared so that a later start begins from a fresh task.
            refreshTask.cancel();
            refreshTask=null;
        }
    }

    @Override
    protected BattleFieldViewModel createViewModel() {
        return new BattleFieldViewModel(this.getApplication());
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_battle;
    }

    @Override
    protected void bindEvents() {
        binding.closeIcon.setOnClickListener(this::onBackClick);
        // Here the back icon triggers the throttled refresh, not navigation.
        binding.backIcon.setOnClickListener(this::onRefreshClick);
        // The scheduled task loads the list at once and then every 30 seconds.
        startAutoRefresh();
    }

    @Override
    protected boolean isDoubleBackExit() {
        return false;
    }
}
