/*
 * Shows a backpack dialog with five tabs of items (unordered, unsent, sent, expired, sold), each
 * hosted as a fragment in R.id.fragments, beside a shared detail panel for the item tapped in the
 * current tab. The fragments report taps back through onBackpackItemClick or, for the sent tab,
 * onOrderItemClick. Those methods fill the detail views and remember the selected BackpackItem,
 * and the action buttons in ClickHandler then act on that remembered item. initView must run
 * before any tab switch or event, since it creates four of the fragments and wires every listener.
 * A LevelItem posted on the event bus refreshes all five fragments and can reveal the unsent and
 * sent tabs.
 */
package com.drabenix.ihunter.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.drabenix.ihunter.R;
import com.drabenix.ihunter.adapter.BackpackItemAdapter;
import com.drabenix.ihunter.adapter.BackpackItemSendAdapter;
import com.drabenix.ihunter.binding.BackpackDialogBaseBinding;
import com.drabenix.ihunter.bean.BackpackItem;
import com.drabenix.ihunter.bean.Doll;
import com.drabenix.ihunter.bean.Good;
import com.drabenix.ihunter.bean.Order;
import com.drabenix.ihunter.fragment.backpack.ExpiredFragment;
import com.drabenix.ihunter.fragment.backpack.SentFragment;
import com.drabenix.ihunter.fragment.backpack.SoldFragment;
import com.drabenix.ihunter.fragment.backpack.UnorderedFragment;
import com.drabenix.ihunter.fragment.backpack.UnsentFragment;
import com.drabenix.ihunter.model.LevelItem;
import com.drabenix.ihunter.model.StatusItem;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.response.AddressFeedResp;
import com.drabenix.ihunter.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BackpackNewDialog extends BaseDialogFragment<BackpackDialogBaseBinding> implements BackpackItemAdapter.OnBackpackItemClickListener, BackpackItemSendAdapter.OrderItemClickListener {
  /**
   * Created at construction, unlike the other four fragments, which initView assigns; any code
   * using those four assumes initView has already run.
   */
  private final UnorderedFragment unorderedFragment = new UnorderedFragment();
  private UnsentFragment unsentFragment;
  private SentFragment sentFragment;
  private ExpiredFragment expiredFragment;
  private SoldFragment soldFragment;
  /**
   * Last item chosen via onBackpackItemClick, read by the exchange and address dialogs. It stays
   * null until a backpack item is first picked, and onOrderItemClick does not change it, so after
   * viewing a sent order those actions still target the earlier backpack item.
   */
  private BackpackItem backpackItem;

  /**
   * Opens the address picker for the remembered item; it is reached only from onDelivery, after
   * the fetched address list proves non-empty.
   */
  private void selectAddress() {
    new AddressSelectDialog(backpackItem).show(getChildFragmentManager());
  }

  /**
   * Returning true opts this dialog into event-bus delivery, which onBackpackUpdate needs in order
   * to receive LevelItem posts.
   */
  @Override
  protected boolean needEventBus() {
    return true;
  }

  @Override
  protected boolean isFirstClass() {
    return true;
  }

  @Override
  protected int getLayoutID() {
    return R.layout.dialog_backpack_new;
  }

  @Override
  protected void initView() {
    mBinding.setHandler(new ClickHandler());
    unsentFragment = new UnsentFragment();
    sentFragment = new SentFragment();
    expiredFragment = new ExpiredFragment();
    soldFragment = new SoldFragment();
    // Every fragment but the sent one reports BackpackItem taps; the sent tab lists orders and
    // reports them through onOrderItemClick instead.
    unorderedFragment.setOnBackpackItemClickListener(this);
    unsentFragment.setOnBackpackItemClickListener(this);
    sentFragment.setOnOrderItemClickListener(this);
    expiredFragment.setOnBackpackItemClickListener(this);
    soldFragment.setOnBackpackItemClickListener(this);

    // Listeners are wired before this, so the tab opened first can already report its selection to
    // the detail panel.
    performClick(mBinding.unorderedTab);
    prepareBackpack();
  }

  private void prepareBackpack() {
  }

  @Override
  public void onBackpackItemClick(BackpackItem backpackItem, int status) {
    // Returns early when detached, since Glide and getString below need a live context.
    if (getContext() == null) {
      return;
    }
    // A null item, such as from an empty list, hides the panel with INVISIBLE, which keeps its
    // space in the layout, and leaves the remembered item unchanged.
    if (backpackItem == null) {
      mBinding.detailLayout.setVisibility(View.INVISIBLE);
      Log.d(TAG, "onBackpackItemClick: INVISIBLE");
      return;
    } else {
      mBinding.detailLayout.setVisibility(View.VISIBLE);
      Log.d(TAG, "onBackpackItemClick: VISIBLE");
    }

    // Stored before the switch so the exchange and delivery actions use this item; setItem also
    // hands it to the layout's data binding.
    this.backpackItem = backpackItem;
    mBinding.setItem(backpackItem);
    Glide.with(getContext())
        .load(this.backpackItem.getDoll().getCoverimg())
        .placeholder(R.drawable.placeholder)
        .error(R.drawable.placeholder)
        .centerCrop()
        .dontAnimate()
        .into(mBinding.coverImage);
    mBinding.coinsText.setText(String.valueOf(this.backpackItem.getExchangeCoins()));
    // A null name or style becomes empty, so a doll named Bear with no style shows "Bear\n" rather
    // than "Bear\nnull".
    String name = this.backpackItem.getDoll().getName() == null ? "" : this.backpackItem.getDoll().getName();
    String style = this.backpackItem.getDollStyle() != null ? this.backpackItem.getDollStyle() : "";
    mBinding.dollInfoText.setText(String.format("%s\n%s", name, style));
    mBinding.coverImage.setVisibility(View.VISIBLE);
    mBinding.statusText.setVisibility(View.VISIBLE);
    mBinding.dollNameText.setVisibility(View.VISIBLE);
    mBinding.dollInfoText.setVisibility(View.VISIBLE);
    // Status 0 offers exchange and delivery and shows deposit and expiry times; 1 shows the
    // courier order number with a copy button; 3 offers only exchange; 4 hides every action. Any
    // other value leaves these views as the previous selection set them.
    switch (status) {
      case 0:
        mBinding.statusText.setText(R.string.status_not_shipped);
        mBinding.expireTimeText.setText(String.format("%s后失效", this.backpackItem.getExpiredTime()));
        mBinding.depositTimeText.setText(String.format("已寄存%s,", this.backpackItem.getExchangeTime()));
        mBinding.coinsText.setText(String.valueOf(this.backpackItem.getExchangeCoins()));
        mBinding.depositLayout.setVisibility(View.VISIBLE);
        mBinding.coinsLayout.setVisibility(View.VISIBLE);
        mBinding.logisticsCompanyText.setVisibility(View.GONE);
        mBinding.orderNoText.setVisibility(View.GONE);
        mBinding.exchangeButton.setVisibility(View.VISIBLE);
        mBinding.deliveryButton.setVisibility(View.VISIBLE);
        mBinding.copyButton.setVisibility(View.GONE);
        mBinding.actionLayout.setVisibility(View.VISIBLE);
        break;
      case 1:
        mBinding.statusText.setText(R.string.status_courier_has_harvested);
        mBinding.logisticsCompanyText.setVisibility(View.GONE);
        mBinding.orderNoText.setVisibility(View.VISIBLE);
        mBinding.depositLayout.setVisibility(View.GONE);
        mBinding.coinsLayout.setVisibility(View.GONE);
        mBinding.exchangeButton.clearAnimation();
        mBinding.exchangeButton.setVisibility(View.GONE);
        mBinding.deliveryButton.setVisibility(View.GONE);
        // A status 1 item must carry an order, because its number is read here without a null
        // check.
        mBinding.orderNoText.setText(String.format(getString(R.string.courier_order_no), backpackItem.getOrder().getOrderNo()));
        mBinding.copyButton.setVisibility(View.VISIBLE);
        mBinding.actionLayout.setVisibility(View.VISIBLE);
        break;
      case 3:
        mBinding.statusText.setText(R.string.status_not_shipped);
        mBinding.coinsLayout.setVisibility(View.VISIBLE);
        mBinding.depositLayout.setVisibility(View.GONE);
        mBinding.logisticsCompanyText.setVisibility(View.GONE);
        mBinding.orderNoText.setVisibility(View.GONE);
        mBinding.exchangeButton.setVisibility(View.VISIBLE);
        mBinding.deliveryButton.setVisibility(View.GONE);
        mBinding.copyButton.setVisibility(View.GONE);
        mBinding.actionLayout.setVisibility(View.VISIBLE);
        break;
      case 4:
        mBinding.statusText.setText(R.string.status_sold);
        mBinding.coinsLayout.setVisibility(View.VISIBLE);
        mBinding.depositLayout.setVisibility(View.GONE);
        mBinding.logisticsCompanyText.setVisibility(View.GONE);
        mBinding.orderNoText.setVisibility(View.GONE);
        mBinding.exchangeButton.setVisibility(View.GONE);
        mBinding.deliveryButton.setVisibility(View.GONE);
        mBinding.copyButton.setVisibility(View.GONE);
        mBinding.actionLayout.setVisibility(View.GONE);
        break;
    }
  }

  /**
   * Runs on the main thread because it changes views directly.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onBackpackUpdate(LevelItem levelItem) {
    if (levelItem == null) {
      return;
    }
    unorderedFragment.update();
    unsentFragment.update();
    sentFragment.update();
    expiredFragment.update();
    soldFragment.update();
    // Only value 1 reveals the unsent and sent tabs; no value hides them again.
    if (levelItem.getValue() == 1) {
      mBinding.unsentTab.setVisibility(View.VISIBLE);
      mBinding.sentTab.setVisibility(View.VISIBLE);
    }
    Log.d(TAG, "onBackpackUpdate: ");
  }

  @Override
  public void onOrderItemClick(Order order) {
    if (getContext() == null) {
      return;
    }
    if (order == null) {
      mBinding.detailLayout.setVisibility(View.INVISIBLE);
      return;
    } else {
      mBinding.detailLayout.setVisibility(View.VISIBLE);
    }

    // Only the first goods entry of the order is shown, so the order must hold at least one.
    Doll doll = order.getGoods().get(0).getDoll();

    // The name text writes back into the bound item's doll, so the last backpack item is unbound
    // first; otherwise it would take this order's doll name.
    mBinding.setItem(null);
    mBinding.executePendingBindings();
    mBinding.dollNameText.setText(doll.getName());
    Glide.with(getContext())
        .load(doll.getCoverimg())
        .placeholder(R.drawable.placeholder)
        .error(R.drawable.placeholder)
        .centerCrop()
        .dontAnimate()
        .into(mBinding.coverImage);
    String name = doll.getName() == null ? "" : doll.getName();
    String style = order.getGoods().get(0).getStyle() != null ? order.getGoods().get(0).getStyle() : "";
    mBinding.dollInfoText.setText(String.format("%s\n%s", name, style));
    mBinding.coverImage.setVisibility(View.VISIBLE);
    mBinding.statusText.setVisibility(View.VISIBLE);
    mBinding.dollNameText.setVisibility(View.VISIBLE);
    mBinding.dollInfoText.setVisibility(View.VISIBLE);
    mBinding.statusText.setText(R.string.sent);
    mBinding.logisticsCompanyText.setVisibility(View.VISIBLE);
    mBinding.orderNoText.setVisibility(View.VISIBLE);
    mBinding.depositLayout.setVisibility(View.GONE);
    mBinding.coinsLayout.setVisibility(View.GONE);
    mBinding.exchangeButton.clearAnimation();
    mBinding.exchangeButton.setVisibility(View.GONE);
    // Logistics data is read without a null check, so orders reaching here are expected to have
    // logistics.
    mBinding.logisticsCompanyText.setText(order.getLogistics().getCompany());
    mBinding.orderNoText.setText(String.format(getString(R.string.order_no), order.getLogistics().getOddNo()));
    mBinding.deliveryButton.setVisibility(View.GONE);
    mBinding.copyButton.setVisibility(View.VISIBLE);
    mBinding.actionLayout.setVisibility(View.VISIBLE);
  }

  /**
   * Methods called from the layout's bindings. Each tab method paints the chosen tab white and the
   * other four blank before swapping the fragment.
   */
  public class ClickHandler {
    public void onExpire() {
      if (getActivity() == null) {
        return;
      }
      mBinding.unorderedTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.exchange_bottom_btn_bg_blank));
      mBinding.unsentTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.exchange_bottom_btn_bg_blank));
      mBinding.sentTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.exchange_bottom_btn_bg_blank));
      mBinding.expiredTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.exchange_bottom_btn_bg_white));
      mBinding.soldTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.exchange_bottom_btn_bg_blank));
      // The expired, sold and sent tabs also select their first row so the detail panel matches
      // the new list; unordered and unsent leave the selection to the fragment.
      showFragment(R.id.fragments, expiredFragment);
      expiredFragment.showFirstItem();
    }

    public void onAddressManage() {
      // Debounce shared through mTimeOfLastClick: taps at 1000 ms and 1300 ms differ by 300, which
      // is not over 500, so the second is dropped. The stamp moves only when the action actually
      // runs.
      if (System.currentTimeMillis() - mTimeOfLastClick > 500) {
        StatusItem statusItem = new StatusItem();
        // Posts a bare StatusItem; whichever subscriber handles it carries out the address
        // management.
        EventBus.getDefault().post(statusItem);
        mTimeOfLastClick = System.currentTimeMillis();
      }
    }

    public void onSoldObject() {
      if (System.currentTimeMillis() - mTimeOfLastClick > 500) {
        // Passes the status text currently on screen, so the exchange dialog gets the label of the
        // last selected item.
        BackpackExchangeDialog dialog = new BackpackExchangeDialog(backpackItem);
        dialog.setStatus(mBinding.statusText.getText().toString());
        dialog.show(getChildFragmentManager());
        mTimeOfLastClick = System.currentTimeMillis();
      }
    }

    public void onSold() {
      if (getActivity() == null) {
        return;
      }
      mBinding.unorderedTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.exchange_bottom_btn_bg_blank));
      mBinding.unsentTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.exchange_bottom_btn_bg_blank));
      mBinding.sentTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.exchange_bottom_btn_bg_blank));
      mBinding.expiredTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.exchange_bottom_btn_bg_blank));
      mBinding.soldTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.exchange_bottom_btn_bg_white));
      showFragment(R.id.fragments, soldFragment);
      soldFragment.showFirstItem();
    }

    public void onSent() {
      if (getActivity() == null) {
        return;
      }
      mBinding.unorderedTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.exchange_bottom_btn_bg_blank));
      mBinding.unsentTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.exchange_bottom_btn_bg_blank));
      mBinding.sentTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.exchange_bottom_btn_bg_white));
      mBinding.expiredTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.exchange_bottom_btn_bg_blank));
      mBinding.soldTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.exchange_bottom_btn_bg_blank));
      showFragment(R.id.fragments, sentFragment);
      sentFragment.showFirstItem();
    }

    public void onSendHistory() {
      new SendHistoryDialog().show(getChildFragmentManager());
    }

    public void onDelivery() {
      // The addresses are fetched first. A null list and an empty list both show the
      // add-an-address toast, a non-empty list opens the picker, and a response that is not ok
      // triggers nothing in this override.
      ApiRequests.getAddressFeed(new BaseObserver<AddressFeedResp>() {
        @Override
        public void onNext(AddressFeedResp response) {
          super.onNext(response);
          if (response.isOk()) {
            if (response.getAddresses() == null) {
              ToastUtil.showDefaultToast("请先添加地址!");
            } else if (response.getAddresses().size() <= 0) {
              ToastUtil.showDefaultToast("请先添加地址!");
            } else {
              selectAddress();
            }
          }
        }
      });
    }

    public void onUnsent() {
      if (getActivity() == null) {
        return;
      }
      mBinding.unorderedTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.exchange_bottom_btn_bg_blank));
      mBinding.unsentTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.exchange_bottom_btn_bg_white));
      mBinding.sentTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.exchange_bottom_btn_bg_blank));
      mBinding.expiredTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.exchange_bottom_btn_bg_blank));
      mBinding.soldTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.exchange_bottom_btn_bg_blank));
      showFragment(R.id.fragments, unsentFragment);
    }

    public void onUnordered() {
      if (getActivity() == null) {
        return;
      }
      mBinding.unorderedTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.exchange_bottom_btn_bg_white));
      mBinding.unsentTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.exchange_bottom_btn_bg_blank));
      mBinding.sentTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.exchange_bottom_btn_bg_blank));
      mBinding.expiredTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.exchange_bottom_btn_bg_blank));
      mBinding.soldTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.exchange_bottom_btn_bg_blank));
      showFragment(R.id.fragments, unorderedFragment);
    }

    public void onClose() {
      dismiss();
    }

    public void onCopy() {
      if (getActivity() == null) {
        return;
      }
      // Takes the text between the first and second full-width colon, so "Order：SF123" yields
      // "SF123"; the order number text is expected to contain that colon.
      String arr = mBinding.orderNoText.getText().toString().split("：", -1)[1];
      // An empty part after the colon copies nothing and shows no toast.
      if (TextUtils.isEmpty(arr)) {
        return;
      }
      // The clipboard service is reached through the activity, which is why the detach check above
      // comes first.
      ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
      ClipData clipData = ClipData.newPlainText("Label", arr);
      clipboardManager.setPrimaryClip(clipData);
      ToastUtil.showDefaultToast("复制成功:" + arr);
    }
  }
}
