/*
 * Sets up process-wide state when the app starts. A static block installs the default refresh
 * header and footer creators for every SmartRefreshLayout. onCreate then publishes the singleton,
 * opens MMKV storage and swaps in the app font. getInstance returns null until onCreate runs and
 * again after onTerminate.
 */
package com.drabenix.ihunter;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.drabenix.ihunter.util.FontUtil;
import com.drabenix.ihunter.util.MmkvStore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.mmkv.MMKV;

public class MyApplication extends MultiDexApplication {
    /**
     * Volatile so that a thread calling getInstance sees the reference written in onCreate.
     */
    private static volatile MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    private void initLibraries() {
        // MMKV has to be initialized before the system and user stores below are opened.
        MMKV.initialize(this);
        MmkvStore.initSystemStore();
        MmkvStore.initUserStore();
    }

    private void initTypeFace() {
        Log.d("MyApplication", "initTypeFace");

        //设置字体
        FontUtil.replaceSerifFont(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d("MyApplication", "onConfigurationChanged");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the init calls, so getInstance already returns this application while
        // they run.
        instance = this;
        initLibraries();
        initTypeFace();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Log.d("MyApplication", "onLowMemory");
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        Log.d("MyApplication", "onTerminate");
        instance = null;
        System.exit(0);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Log.d("MyApplication", "onTrimMemory");
    }

    static {
        //设置全局默认配置
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // The creator is called once per layout, so each refresh layout gets its own
            // ClassicsHeader built from that layout's context.
            Log.d("MyApplication", "createRefreshHeader: ");
            return new ClassicsHeader(context);
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            Log.d("MyApplication", "createRefreshFooter: ");
            //设置官方自带的刷新脚
            return new ClassicsFooter(context);
        });
    }

}
