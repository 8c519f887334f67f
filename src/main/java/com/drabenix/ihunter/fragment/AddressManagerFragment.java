/*
 * Lists the user's saved addresses and handles the delete, edit and set-default actions on them.
 * getAddress fetches the feed, marks the address whose id matches the feed's default id, and
 * switches between the list and the empty page. Row actions arrive as AddressItem events. Delete
 * and set-default call the server and fetch the feed again on success, while the edit action is
 * forwarded as a LocationItem post. A DefaultItem event or a pull-to-refresh also reloads the
 * feed, and each request's Disposable joins the shared container that is disposed in onDestroy.
 */
package com.drabenix.ihunter.fragment;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.Disposable;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.adapter.AddressListAdapter;
import com.drabenix.ihunter.bean.Address;
import com.drabenix.ihunter.model.AddressItem;
import com.drabenix.ihunter.model.DefaultItem;
import com.drabenix.ihunter.model.LocationItem;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.RequestParams;
import com.drabenix.ihunter.network.http.response.AddressFeedResp;
import com.drabenix.ihunter.network.http.response.AddressResp;
import com.drabenix.ihunter.util.ToastUtil;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("RestrictedApi")
public class AddressManagerFragment extends BaseRecyclerFragment {

    /**
     * The last address list from the feed. It stays null until the first ok response with a
     * non-null list, and getAddressSize counts that as zero.
     */
    private ArrayList<Address> mAddresses;
    private AddressListAdapter mAdapter;

    /**
     * If an ok response has a null list, the refresh only ends; page state, adapter data and
     * mAddresses keep their previous values. A failed request does the same.
     */
    private void getAddress() {
        ApiRequests.getAddressFeed(new BaseObserver<AddressFeedResp>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addToCompositeDisposable(disposable);
            }

            @Override
            public void onNext(AddressFeedResp resp) {
                super.onNext(resp);
                if (resp.isOk()) {
                    if (resp.getAddresses() == null) {
                        mBinding.refreshLayout.finishRefresh(500);
                        return;
                    }
                    if (resp.getAddresses().size() > 0) {
                        mAddresses = resp.getAddresses();

                        String aId = resp.getAddress();
                        // Every flag is cleared before the match is set, so an address that used
                        // to be the default loses its flag. For example, ids a, b and c with
                        // default id "b" leave only b flagged.
                        for (Address address : mAddresses) {
                            address.setDefault(false);
                            if (address.get_id().equals(aId)) {
                                address.setDefault(true);
                            }
                        }
                        mAdapter.setAddresses(mAddresses);

                        setPageShowData();
                        mBinding.refreshLayout.finishRefresh(500);
                    } else {
                        // An empty list still replaces the adapter data, so earlier rows are not
                        // left behind the empty page.
                        mAddresses = resp.getAddresses();
                        mAdapter.setAddresses(mAddresses);
                        setPageNoData();
                        mBinding.refreshLayout.finishRefresh(500);
                    }
                } else {
                    // A not-ok response shows the empty page but keeps the old adapter data and
                    // mAddresses.
                    setPageNoData();
                    mBinding.refreshLayout.finishRefresh(500);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mBinding.refreshLayout.finishRefresh(500);
            }
        });
    }

    /**
     * Sends address_id in a signed body. On an ok response it shows a toast and reloads the whole
     * feed rather than removing the row locally, so the default flag and the empty page are worked
     * out again. This method adds no handling of its own for a not-ok response.
     */
    public void deleteAddress(String addressId) {

        Map<String, Object> params = RequestParams.buildCommonParams();
        params.put("address_id", addressId);
        ApiRequests.deleteAddress(RequestParams.createSignedBody(params), new BaseObserver<AddressResp>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addToCompositeDisposable(disposable);
            }

            @Override
            public void onNext(AddressResp resp) {
                super.onNext(resp);
                if (resp.isOk()) {
                    ToastUtil.showDefaultToast("删除成功");
                    getAddress();
                }
            }
        });

    }


    /**
     * Counts from the last loaded list, so it returns 0 before the first load.
     */
    public int getAddressSize() {
        return mAddresses == null ? 0 : mAddresses.size();
    }


    @Override
    protected boolean needEventBus() {
        // Needed so that onAddressEvent and onAddressUpdate receive posts.
        return true;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return linearLayoutManager;
    }

    @Override
    protected void init() {
        mAdapter = new AddressListAdapter(getContext(),null);
        mBinding.recyclerView.setAdapter(mAdapter);

        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // At density 3 each side is (int)(7.5 + 0.5) = 8px, so neighbouring rows sit 16px
                // apart.
                outRect.bottom = dp2px(2.5f);
                outRect.top = dp2px(2.5f);
            }
        });

        getAddress();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressEvent(AddressItem addressItem) {
        Address address = addressItem.getAddress();
        if (address == null) {
            return;
        }
        int value = addressItem.getValue();

        switch (value) {
            case 0:
                deleteAddress(address.get_id());
                break;
            case 1:
                LocationItem locationItem = new LocationItem(1);
                locationItem.setLocation(address);
                EventBus.getDefault().post(locationItem);
                break;
            case 2:
                setDefaultAddress(address.get_id());
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressUpdate(DefaultItem event) {
        getAddress();
    }

    @Override
    protected void loadMore() {

    }

    @Override
    protected void refresh() {
        getAddress();
    }

    @Override
    protected int getIcon() {
        return R.mipmap.address_bg;
    }

    @Override
    protected int getTip() {
        return R.string.coming_soon;
    }

    /**
     * Follows the same flow as deleteAddress: a signed address_id, then a toast and a full reload
     * on an ok response. The new default flag therefore comes from the server's feed rather than
     * being set locally.
     */
    public void setDefaultAddress(String addressId) {
        Map<String, Object> params = RequestParams.buildCommonParams();
        params.put("address_id", addressId);
        ApiRequests.setDefaultAddress(RequestParams.createSignedBody(params), new BaseObserver<AddressResp>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addToCompositeDisposable(disposable);
            }

            @Override
            public void onNext(AddressResp resp) {
                super.onNext(resp);
                if (resp.isOk()) {
                    ToastUtil.showDefaultToast("设置默认地址成功");
                    getAddress();
                }
            }
        });

    }

}
