/*
 * Binds the user-info dialog. Eight views are found by resource id and nine more by slot, and nine
 * ClickListeners route taps to UserInfoDialog.ClickHandler. The constructor unpacks an 18-slot
 * bindings array, gives the superclass its share, keeps the clickable views itself, creates
 * listeners with ids 1 to 9 and calls invalidateAll. That sets bit 0x2, so the first
 * executeBindings attaches every listener once. setClickHandler sets only bit 0x1, which needs no
 * re-wiring because each listener reads clickHandler when tapped.
 */
package com.drabenix.ihunter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.R;

import com.drabenix.ihunter.dialog.UserInfoDialog;
import com.drabenix.ihunter.generated.callback.ClickListener;
import com.drabenix.ihunter.widget.ScaleImageButton;
import com.drabenix.ihunter.widget.ScaleImageView;

/**
 * 绑定用户信息弹窗
 */
public class UserInfoDialogBindingImpl extends UserInfoDialogBinding implements ClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  /**
   * Resource ids occupy slots 10 to 17, and slots 1 to 9 hold views found without an id entry.
   * Slot 0 is the root, so 18 slots are requested.
   */
  @Nullable
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.title, 10);
    VIEW_IDS.put(R.id.header_image, 11);
    VIEW_IDS.put(R.id.portrait, 12);
    VIEW_IDS.put(R.id.id_copy, 13);
    VIEW_IDS.put(R.id.nickname, 14);
    VIEW_IDS.put(R.id.id_text, 15);
    VIEW_IDS.put(R.id.vip_level, 16);
    VIEW_IDS.put(R.id.guideline, 17);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final ImageView appInfoIcon;
  @NonNull
  private final ScaleImageView modifyAvatar;
  @NonNull
  private final ScaleImageButton honorButton;
  @NonNull
  private final ScaleImageButton serviceButton;
  @NonNull
  private final ScaleImageButton gameHistoryButton;
  @NonNull
  private final ScaleImageButton logoutButton;
  @NonNull
  private final ScaleImageButton settingButton;
  /**
   * Kept here rather than in the superclass; it receives closeClickListener, id 9, which calls
   * onClose.
   */
  @NonNull
  private final ScaleImageView closeButton;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener settingClickListener;
  @Nullable
  private final android.view.View.OnClickListener closeClickListener;
  @Nullable
  private final android.view.View.OnClickListener gameHistoryClickListener;
  @Nullable
  private final android.view.View.OnClickListener logoutClickListener;
  @Nullable
  private final android.view.View.OnClickListener honorClickListener;
  @Nullable
  private final android.view.View.OnClickListener serviceClickListener;
  @Nullable
  private final android.view.View.OnClickListener modifyClickListener;
  @Nullable
  private final android.view.View.OnClickListener appInfoClickListener;
  @Nullable
  private final android.view.View.OnClickListener copyIdClickListener;

  // field value invalidate flag
  private long dirtyFlags = -1L;

  /**
   * mapBindings walks the inflated tree once and fills the 18-slot array; the private constructor
   * then unpacks it.
   */
  public UserInfoDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, VIEW_IDS));
  }

  private UserInfoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: nothing is observed, so onFieldChange always returns false. Of slots 1
    // to 9, only slot 3 goes to the superclass; the rest are kept as fields below.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[17]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[12]
        , (com.drabenix.ihunter.widget.StrokeGradientText) bindings[10]
        , (android.widget.TextView) bindings[16]
    );
    // set views
    copyIdLayout.setTag(null);
    // Each slot is cast to the view type the layout puts there; a mismatch throws
    // ClassCastException during construction.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.appInfoIcon = (ImageView) bindings[1];
    this.appInfoIcon.setTag(null);
    this.modifyAvatar = (ScaleImageView) bindings[2];
    this.modifyAvatar.setTag(null);
    this.honorButton = (ScaleImageButton) bindings[4];
    this.honorButton.setTag(null);
    this.serviceButton = (ScaleImageButton) bindings[5];
    this.serviceButton.setTag(null);
    this.gameHistoryButton = (ScaleImageButton) bindings[6];
    this.gameHistoryButton.setTag(null);
    this.logoutButton = (ScaleImageButton) bindings[7];
    this.logoutButton.setTag(null);
    this.settingButton = (ScaleImageButton) bindings[8];
    this.settingButton.setTag(null);
    this.closeButton = (ScaleImageView) bindings[9];
    this.closeButton.setTag(null);
    // set root view tag and listener
    setRootTag(root);
    // Listener ids match the handleClick cases: 1 onShowAppInfo, 2 onModify, 3 onCopyID, 4
    // onHonor, 5 onService, 6 onGameHistory, 7 onLogout, 8 onSetting, 9 onClose.
    this.settingClickListener = new ClickListener(this, 8);
    this.closeClickListener = new ClickListener(this, 9);
    this.gameHistoryClickListener = new ClickListener(this, 6);
    this.logoutClickListener = new ClickListener(this, 7);
    this.honorClickListener = new ClickListener(this, 4);
    this.serviceClickListener = new ClickListener(this, 5);
    this.modifyClickListener = new ClickListener(this, 2);
    this.appInfoClickListener = new ClickListener(this, 1);
    this.copyIdClickListener = new ClickListener(this, 3);
    // rebind views
    invalidateAll();
  }

  /**
   * Copies clickHandler into a local and calls it only when it is non-null, so taps before a
   * handler is set, or after it is cleared, do nothing. Ids outside 1 to 9 fall through the switch
   * with no effect.
   */
  @Override
  public final void handleClick(int id, View v) {
    // 点击监听
    switch (id) {
      case 1: {
        UserInfoDialog.ClickHandler clickHandler = this.clickHandler;
        boolean clickHandlerJavaLangObjectNull = false;
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
          clickHandler.onShowAppInfo();
        }
      }
      break;
      case 2: {
        UserInfoDialog.ClickHandler clickHandler = this.clickHandler;
        boolean clickHandlerJavaLangObjectNull = false;
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
          clickHandler.onModify();
        }
      }
      break;
      case 3: {
        UserInfoDialog.ClickHandler clickHandler = this.clickHandler;
        boolean clickHandlerJavaLangObjectNull = false;
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
          clickHandler.onCopyID();
        }
      }
      break;
      case 4: {
        UserInfoDialog.ClickHandler clickHandler = this.clickHandler;
        boolean clickHandlerJavaLangObjectNull = false;
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
          clickHandler.onHonor();
        }
      }
      break;
      case 5: {
        UserInfoDialog.ClickHandler clickHandler = this.clickHandler;
        boolean clickHandlerJavaLangObjectNull = false;
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
          clickHandler.onService();
        }
      }
      break;
      case 6: {
        UserInfoDialog.ClickHandler clickHandler = this.clickHandler;
        boolean clickHandlerJavaLangObjectNull = false;
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
          clickHandler.onGameHistory();
        }
      }
      break;
      case 7: {
        UserInfoDialog.ClickHandler clickHandler = this.clickHandler;
        boolean clickHandlerJavaLangObjectNull = false;
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
          clickHandler.onLogout();
        }
      }
      break;
      case 8: {
        UserInfoDialog.ClickHandler clickHandler = this.clickHandler;
        boolean clickHandlerJavaLangObjectNull = false;
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
          clickHandler.onSetting();
        }
      }
      break;
      case 9: {
        UserInfoDialog.ClickHandler clickHandler = this.clickHandler;
        boolean clickHandlerJavaLangObjectNull = false;
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
          clickHandler.onClose();
        }
      }
      break;
    }
  }

  /**
   * ORs in bit 0x1, notifies property id 6 (the id setVariable also uses) and requests a rebind.
   * The listener wiring is untouched, because executeBindings acts only on bit 0x2.
   */
  @Override
  public void setClickHandler(@Nullable UserInfoDialog.ClickHandler clickHandler) {
    this.clickHandler = clickHandler;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();

  }

  /**
   * Takes a snapshot of the flags and zeroes them under the lock, so a flag set during the pass
   * survives for the next one. Example: flags of 0x2 after invalidateAll attach all nine
   * listeners, while flags of 0x1 after setClickHandler attach none.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // 绑定
    if ((dirtyFlags & 0x2L) != 0) {
      // Listeners are set only on a full invalidation because they never change; the handler they
      // call is looked up on each tap.
      copyIdLayout.setOnClickListener(copyIdClickListener);
      appInfoIcon.setOnClickListener(appInfoClickListener);
      modifyAvatar.setOnClickListener(modifyClickListener);
      honorButton.setOnClickListener(honorClickListener);
      serviceButton.setOnClickListener(serviceClickListener);
      gameHistoryButton.setOnClickListener(gameHistoryClickListener);
      logoutButton.setOnClickListener(logoutClickListener);
      settingButton.setOnClickListener(settingClickListener);
      closeButton.setOnClickListener(closeClickListener);
    }
  }

  /**
   * True until executeBindings runs, including right after construction.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Assigns 0x2 rather than ORing, so a pending 0x1 is dropped. Bit 0x1 has no work of its own in
   * executeBindings, and 0x2 already triggers the full pass.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only id 6 is recognized, and its value is cast to UserInfoDialog.ClickHandler. A value of
   * another type throws ClassCastException, and null clears the handler. Other ids return false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean result = true;
    if (6 == variableId) {
      setClickHandler((UserInfoDialog.ClickHandler) variable);
    } else {
      result = false;
    }
    return result;
  }
}
