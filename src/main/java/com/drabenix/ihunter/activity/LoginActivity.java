/*
 * Login screen that lets the user log in through WeChat or a mobile dialog only after agreeing to
 * the service agreement and privacy policy. The selected state of logoImage acts as the agreement
 * checkbox. bindEvents sets it from MmkvStore; a tap either clears it and stores false, or opens
 * ProtocolDialog, whose onAgree callback selects it. Links inside the agreement text, and the help
 * action, open H5WebActivity pages. Event bus messages do the rest: a KeyItem means login
 * succeeded and moves on to MainActivity, and a GiftItem fades out the introduction overlay.
 */
package com.drabenix.ihunter.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.base.BaseViewModel;
import com.drabenix.ihunter.binding.AbstractLoginBinding;
import com.drabenix.ihunter.config.UrlConfig;
import com.drabenix.ihunter.dialog.ConfirmDialog;
import com.drabenix.ihunter.dialog.MobileLoginDialog;
import com.drabenix.ihunter.dialog.ProtocolDialog;
import com.drabenix.ihunter.fragment.IntroductionFragment;
import com.drabenix.ihunter.model.GiftItem;
import com.drabenix.ihunter.model.KeyItem;
import com.drabenix.ihunter.util.MmkvStore;
import com.drabenix.ihunter.util.ToastUtil;
import com.drabenix.ihunter.util.WechatLoginHelper;
import com.drabenix.ihunter.viewModel.LoginViewModel;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 登录页面
 */
public class LoginActivity extends BaseVMActivity<AbstractLoginBinding, BaseViewModel>
        implements ProtocolDialog.OnProtocolAgreeListener {

    /**
     * Tapping the first link in the agreement text opens H5WebActivity type 2, the service
     * agreement.
     */
    private final ClickableSpan protocolSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View view) {
            openH5Page(2);
        }
    };

    /**
     * Tapping the second link opens H5WebActivity type 1, the privacy policy.
     */
    private final ClickableSpan privacySpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View view) {
            openH5Page(1);
        }
    };

    private void setupAgreementText() {
        String text = binding.protocolText.getText().toString();
        SpannableString spannable = new SpannableString(text);
        // The span offsets are fixed character indices: 10 to 15 and 17 to 22, with the end index
        // excluded. They match only if the string resource puts the two titles exactly there. If
        // the text is shorter than 23 characters, setSpan throws.
        spannable.setSpan(protocolSpan, 10, 16,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(privacySpan, 17, 23,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.protocolText.setText(spannable);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        binding.protocolText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void openH5Page(int type) {
        H5WebActivity.start(this, type);
    }

    public class ClickHandler {

        /**
         * A tap within 300 ms of the last handled one is ignored. This stops a quick double tap
         * from opening the dialog twice or toggling the box straight back.
         */
        public void onAgreeProtocol() {
            long current = System.currentTimeMillis();
            if (current - lastActionTime > 300) {
                // Unchecking takes effect and is stored at once. Checking goes through
                // ProtocolDialog and is stored as true only when login succeeds.
                if (binding.logoImage.isSelected()) {
                    binding.logoImage.setSelected(false);
                    MmkvStore.setAgreeProtocol(false);
                } else {
                    ProtocolDialog dialog = new ProtocolDialog();
                    dialog.setOnProtocolAgreeListener(LoginActivity.this);
                    dialog.show(getSupportFragmentManager());
                }
                lastActionTime = System.currentTimeMillis();
            }
        }

        public void onHelp() {
            Log.d(tag, "onHelp");
            openH5Page(3);
        }

        /**
         * Both login paths need the agreement box selected and run their step as a callback of
         * loadAppInfo. Otherwise a toast asks the user to read and accept the service agreement
         * and privacy policy.
         */
        public void onLoginByWechat() {
            if (binding.logoImage.isSelected()) {
                loadAppInfo(() -> {
                    Log.d(tag, "微信登录");
                    WechatLoginHelper.login();
                });
            } else {
                ToastUtil.showDefaultToast("请阅读并同意《服务协议》和《隐私政策》");
            }
        }

        public void onLoginMobile() {
            if (binding.logoImage.isSelected()) {
                loadAppInfo(() -> {
                    MobileLoginDialog dialog = new MobileLoginDialog();
                    dialog.show(getSupportFragmentManager());
                });
            } else {
                ToastUtil.showDefaultToast("请阅读并同意《服务协议》和《隐私政策》");
            }
        }

        public void report() {
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
            ConfirmDialog dialog = builder.setBtnCancel("取消").setBtnConfirm("确认")
                    .setTitle("提示")
                    .setContent("请在游戏页面，选择需要投诉的玩家，在玩家的个人页面进行投诉。")
                    .build();
            dialog.show(getSupportFragmentManager());
        }
    }

    /**
     * Reuses the calling activity's own Intent, retargeted to this class, so any extras it carries
     * go along to the login screen.
     */
    public static void start(Activity activity) {
        Intent intent = activity.getIntent();
        intent.setClass(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    private void showIntroduction() {
        Log.d(tag, "showIntroduction: " + MmkvStore.isIntroductionShown());
        // Once the introduction is marked as shown, the overlay stays hidden. Otherwise
        // IntroductionFragment is put in the container, and onShowSide later fades the overlay
        // out.
        if (MmkvStore.isIntroductionShown()) {
            binding.contentLayout.setVisibility(View.GONE);
        } else {
            binding.contentLayout.setVisibility(View.VISIBLE);
            showFragment(R.id.container, new IntroductionFragment());
        }
    }

    @Override
    protected BaseViewModel createViewModel() {
        return new LoginViewModel(getApplication());
    }

    @Override
    public void onAgree() {
        Log.d(tag, "用户同意隐私政策与用户协议");
        binding.logoImage.setSelected(true);
    }

    @Override
    public void onDisagree() {
    }

    /**
     * Any KeyItem posted on the bus counts as a finished login. The agreement is stored,
     * MainActivity opens, and this screen finishes so that Back does not return to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(KeyItem ignored) {
        MmkvStore.setAgreeProtocol(true);
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Fades contentLayout from opaque to transparent over 500 ms and then sets it GONE, so the
     * hidden overlay no longer takes touches. fillAfter keeps it transparent until that moment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowSide(GiftItem ignored) {
        Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.contentLayout.clearAnimation();
                binding.contentLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        animation.setDuration(500);
        animation.setFillAfter(true);
        binding.contentLayout.startAnimation(animation);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindEvents() {
        setupAgreementText();
        binding.setClickHandler(new ClickHandler());
        binding.logoImage.setSelected(MmkvStore.isAgreeProtocol());
        binding.gameInfoBinding.titleText.setText("版本号：1.3.3");
        // The WeChat button shows only in debug mode; otherwise the mobile dialog is the only
        // login entry on this screen.
        binding.wechatButton.setVisibility(UrlConfig.isDebugMode() ?
                View.VISIBLE : View.GONE);
        showIntroduction();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean isDoubleBackExit() {
        return true;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
