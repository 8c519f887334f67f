/*
 * Shows a list of activity banners fetched from the server next to a web view. Tapping a banner
 * loads its link into that web view inside the same dialog. initView builds the adapter first and
 * only then starts the request, so the response callback always finds the adapter. The request's
 * Disposable is handed to addToCompositeDisposable, so it is tracked together with this dialog's
 * other subscriptions.
 */
package com.drabenix.ihunter.dialog;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.Disposable;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.adapter.ActivityListAdapter;
import com.drabenix.ihunter.bean.Banner;
import com.drabenix.ihunter.binding.AbstractWebPageBinding;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.response.BannerResp;

public class ActivitiesDialog extends BaseDialogFragment<AbstractWebPageBinding>
        implements ActivityListAdapter.OnActivityTabClickListener {

    private ActivityListAdapter mActivityAdapter;

    /**
     * Fills the adapter only when resp.isOk() is true. Any other reply leaves the list as it was,
     * beyond what BaseObserver does itself.
     */
    private void getBanner() {
        ApiRequests.getBanners(new BaseObserver<BannerResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addToCompositeDisposable(d);
            }

            @Override
            public void onNext(BannerResp resp) {
                super.onNext(resp);
                if (resp.isOk()) {
                    mActivityAdapter.setBanners(resp.getBanners());
                }
            }
        });
    }

    @Override
    protected void initView() {
        mBinding.scaleImage.setOnClickListener(v -> dismiss());

        // A color value of 0 is fully transparent ARGB, so the dialog background shows through the
        // web view.
        mBinding.webView.setBackgroundColor(0);

        mActivityAdapter = new ActivityListAdapter(getContext());
        mActivityAdapter.setOnActivityTabClickListener(this);
        mBinding.recyclerView.setAdapter(mActivityAdapter);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 5 dp gap below every item, converted to pixels for the current screen
                // density.
                outRect.bottom = dip2px(5.0F);
            }
        });

        // Called last, after mActivityAdapter is assigned, so onNext never sees a null adapter.
        getBanner();
    }

    @Override
    protected boolean isFirstClass() {
        return true;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_activities;
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    public void onActivityTabClick(Banner banner) {
        Log.d(TAG, "link: " + banner.getLink());
        // The link is loaded exactly as the banner gives it, with no checks here.
        mBinding.webView.loadUrl(banner.getLink());
    }
}
