/*
 * Builds the login screen binding from an inflated layout and wires five clickable views to
 * numbered ClickListener callbacks. Each tap is forwarded to the current
 * LoginActivity.ClickHandler. An included game-info layout is tracked as a contained binding:
 * invalidation, pending checks, execution and the lifecycle owner are all passed on to it.
 * executeBindings takes and clears the dirtyFlags bits under the lock, then attaches listeners
 * only when the invalidate-all bit is set.
 */
package com.drabenix.ihunter.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.activity.LoginActivity;
import com.drabenix.ihunter.generated.callback.ClickListener;
import com.drabenix.ihunter.widget.ScaleImageButton;

/**
 * 绑定登录
 */
public class LoginBinding extends AbstractLoginBinding implements ClickListener.ClickCallback {
  /**
   * Eleven slots in all. Slot 6 holds the included game-info layout, which hangs off the root at
   * index 0, and the ids in VIEW_IDS take slots 7 to 10.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(11
  );
  @Nullable
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    INCLUDES.setIncludes(0, new String[]{"layout_game_info"}, new int[]{6}, new int[]{R.layout.layout_game_info});
    VIEW_IDS.put(R.id.login_title, 7);
    VIEW_IDS.put(R.id.layout_buttons, 8);
    VIEW_IDS.put(R.id.protocol, 9);
    VIEW_IDS.put(R.id.container, 10);
  }


  @Nullable
  private final android.view.View.OnClickListener wechatClickListener;
  @Nullable
  private final android.view.View.OnClickListener protocolClickListener;
  @Nullable
  private final android.view.View.OnClickListener loginMobileClickListener;
  @Nullable
  private final android.view.View.OnClickListener helpClickListener;
  @Nullable
  private final android.view.View.OnClickListener reportClickListener;
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final ScaleImageButton closeButton2;

  private long dirtyFlags = -1L;

  public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
  }

  private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves observed-field slot 0 for the included binding; onFieldChange
    // sends that slot to onGameInfoChanged.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
        , (com.drabenix.ihunter.widget.ScaleImageView) bindings[1]
        , (AbstractTextBinding) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (com.drabenix.ihunter.widget.ScaleImageButton) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (com.drabenix.ihunter.widget.ScaleImageView) bindings[2]
    );
    // 绑定视图和布局
    this.logoImage.setTag(null);
    this.helpButton.setTag(null);
    // Registers the included binding as a child, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.gameInfoBinding);
    this.wechatButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.closeButton2 = (ScaleImageButton) bindings[3];
    this.closeButton2.setTag(null);
    this.closeButton.setTag(null);
    setRootTag(root);
    // 设置监听
    this.wechatClickListener = new ClickListener(this, 3);
    this.protocolClickListener = new ClickListener(this, 5);
    this.loginMobileClickListener = new ClickListener(this, 4);
    this.helpClickListener = new ClickListener(this, 1);
    this.reportClickListener = new ClickListener(this, 2);
    // 刷新数据
    invalidateAll();
  }

  /**
   * Only fieldId 0 sets bit 0x1 and reports a handled change; any other id returns false.
   */
  private boolean onGameInfoChanged(AbstractTextBinding gameInfo, int localFieldId) {
    switch (localFieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Copies clickHandler into a local before the null check, so the same handler is checked and
   * then called. While no handler is set, the tap is ignored.
   */
  @Override
  public final void handleClick(int id, View v) {
    switch (id) {
      case 1: {
        LoginActivity.ClickHandler clickHandler = this.clickHandler;
        boolean clickHandlerJavaLangObjectNull = false;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


          clickHandler.onHelp();
        }
      }
      break;
      case 2: {
        LoginActivity.ClickHandler clickHandler = this.clickHandler;
        boolean clickHandlerJavaLangObjectNull = false;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


          clickHandler.report();
        }
      }
      break;
      case 3: {
        LoginActivity.ClickHandler clickHandler = this.clickHandler;
        boolean clickHandlerJavaLangObjectNull = false;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


          clickHandler.onLoginByWechat();
        }
      }
      break;
      case 4: {
        LoginActivity.ClickHandler clickHandler = this.clickHandler;
        boolean clickHandlerJavaLangObjectNull = false;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


          clickHandler.onLoginMobile();
        }
      }
      break;
      case 5: {
        LoginActivity.ClickHandler clickHandler = this.clickHandler;
        boolean clickHandlerJavaLangObjectNull = false;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


          clickHandler.onAgreeProtocol();
        }
      }
      break;
    }
  }

  /**
   * Sets bit 0x2 and notifies property id 6, the id that setVariable accepts. executeBindings acts
   * only on bit 0x4, so this marks the binding as pending without re-attaching listeners. No
   * re-attaching is needed, because the listeners read clickHandler at tap time.
   */
  @Override
  public void setClickHandler(@Nullable LoginActivity.ClickHandler ClickHandler) {
    this.clickHandler = ClickHandler;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  /**
   * Copies and clears the flags under the lock, so a change made during the pass is kept for the
   * next one. Example: after the constructor's invalidateAll the flags are 0x4, so all five
   * listeners are attached once. A later setClickHandler leaves only 0x2, and nothing is
   * re-attached. The included binding is executed on every pass.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.logoImage.setOnClickListener(protocolClickListener);
      this.helpButton.setOnClickListener(helpClickListener);
      this.wechatButton.setOnClickListener(wechatClickListener);
      this.closeButton2.setOnClickListener(loginMobileClickListener);
      this.closeButton.setOnClickListener(reportClickListener);
    }
    ViewDataBinding.executeBindingsOn(this.gameInfoBinding);
  }

  /**
   * Pending if any of this binding's bits is set, or if the included binding still has work.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (gameInfoBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Replaces the flags with 0x4 rather than ORing, and invalidates the included binding too, so
   * both rebind on the next pass.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    gameInfoBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onGameInfoChanged((AbstractTextBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Passes the owner down so the included layout observes the same lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    gameInfoBinding.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Returns false for any id other than 6, telling the caller that this binding has no such
   * variable. Passing null clears the handler.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean result = true;
    if (6 == variableId) {
      setClickHandler((LoginActivity.ClickHandler) variable);
    } else {
      result = false;
    }
    return result;
  }
}
