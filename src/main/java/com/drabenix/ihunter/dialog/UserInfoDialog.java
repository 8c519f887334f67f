/*
 * Shows the user's profile dialog. initView fills the avatar, nickname, id and VIP label from
 * MmkvStore and attaches a ClickHandler whose methods open sub-dialogs, copy the id, log out or
 * show app details. needEventBus returns true, and onUpdateUserInfo reloads the avatar and
 * nickname on the main thread when an XpItem event arrives. Most click methods share one guard:
 * they act only when more than 500 ms have passed since mTimeOfLastClick, then update it. As a
 * result, a tap on one button also blocks a different button for that window.
 */
package com.drabenix.ihunter.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.drabenix.ihunter.R;
import com.drabenix.ihunter.activity.LoginActivity;
import com.drabenix.ihunter.activity.ServiceActivity;
import com.drabenix.ihunter.binding.UserInfoDialogBinding;
import com.drabenix.ihunter.model.XpItem;
import com.drabenix.ihunter.util.MmkvStore;
import com.drabenix.ihunter.util.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoDialog extends BaseDialogFragment<UserInfoDialogBinding> {
    /**
     * Counts app info taps that come less than 1000 ms apart. It resets to 1 after a longer gap.
     */
    private int clickCount;

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_user_info;
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Override
    protected boolean isFirstClass() {
        return true;
    }

    @Override
    protected boolean isNeedInputText() {
        return false;
    }

    @Override
    protected void initView() {
        mBinding.setClickHandler(new ClickHandler());
        // The real-name dialog sits beside the nickname it goes with.
        mRootView.findViewById(R.id.real_name_button).setOnClickListener(v -> new RealNameDialog().show(getChildFragmentManager()));
        Glide.with(this).load(MmkvStore.getAvatar())
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .centerCrop().dontAnimate()
                .into(mBinding.avatarImage);
        mBinding.nicknameText.setText(MmkvStore.getNickname());
        mBinding.idText.setText(String.valueOf(MmkvStore.getUid()));
        // The font is loaded from assets only when a context is present, because getAssets needs
        // one.
        if (getContext() != null) {
            Typeface typeface = Typeface.createFromAsset(
                    getContext().getAssets(),
                    "fonts/sourcehansanscn-bold.otf");
            mBinding.nameText.setTypeface(typeface);
        }
        if (MmkvStore.isVip()) {
            mBinding.vipLabel.setText(R.string.vip_label);
        } else {
            mBinding.vipLabel.setText(R.string.vip_none);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUserInfo(XpItem info) {
        // Uses default_avatar as the placeholder and error image, unlike initView, which uses the
        // placeholder drawable.
        Glide.with(this).load(MmkvStore.getAvatar())
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .centerCrop().dontAnimate()
                .into(mBinding.avatarImage);
        mBinding.nicknameText.setText(MmkvStore.getNickname());
    }

    public class ClickHandler {

        public void onClose() {
            Log.d(TAG, "onClose");
            dismiss();
        }

        public void onCopyID() {
            String id = mBinding.idText.getText().toString().trim();
            // Skips an empty id and a detached fragment; the fragment must be attached because the
            // clipboard service is fetched from the activity.
            if (!TextUtils.isEmpty(id) && getActivity() != null) {
                ClipboardManager cmb = (ClipboardManager)
                        getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", id));
                ToastUtil.showDefaultToast("复制成功:" + id);
            }
        }

        public void onLogout() {
            long timeOfThisClick = System.currentTimeMillis();
            if ((timeOfThisClick - mTimeOfLastClick) > 500) {
                // Returns without stamping mTimeOfLastClick, so a retry is not throttled.
                if (getActivity() == null) {
                    return;
                }
                // The login screen is started first; then the stored protocol consent, token and
                // user data are cleared and the current activity finishes.
                LoginActivity.start(getActivity());
                MmkvStore.setAgreeProtocol(false);
                MmkvStore.setToken(null);
                MmkvStore.clearUser();
                getActivity().finish();
                mTimeOfLastClick = System.currentTimeMillis();
            }
        }

        public void onModify() {
            long timeOfThisClick = System.currentTimeMillis();
            if ((timeOfThisClick - mTimeOfLastClick) > 500) {
                new ModifyNicknameDialog().show(getChildFragmentManager());
                mTimeOfLastClick = System.currentTimeMillis();
            }
        }

        public void onShowAppInfo() {
            long timeOfThisClick = System.currentTimeMillis();
            // For example, taps at 0, 400 and 800 ms give counts 1, 2 and 3, so the third tap
            // shows the toast. A fourth tap at 1100 ms makes the count 4 and shows the toast
            // again. A pause over 1000 ms starts the count again at 1.
            if ((timeOfThisClick - mTimeOfLastClick) < 1000) {
                ++clickCount;
                if (clickCount >= 3) {
                    ToastUtil.showDefaultToast(
                            "App Id: " + MmkvStore.getAppId() + "\n" +
                                    "Channel: " + MmkvStore.getChannel() + "\n" +
                                    "Version Code: 10330");
                }
            } else {
                clickCount = 1;
            }
            // Stamps the shared time even when nothing is shown, so a guarded button pressed
            // within 500 ms after this tap is ignored.
            mTimeOfLastClick = System.currentTimeMillis();
        }

        public void onService() {
            // Unlike the other handlers, this one has no 500 ms guard and does not stamp
            // mTimeOfLastClick.
            ServiceActivity.launch(getContext());
        }

        public void onGameHistory() {
            long timeOfThisClick = System.currentTimeMillis();
            if ((timeOfThisClick - mTimeOfLastClick) > 500) {
                new GameHistoryDialog().show(getChildFragmentManager());
                mTimeOfLastClick = System.currentTimeMillis();
            }
        }

        public void onSetting() {
            long timeOfThisClick = System.currentTimeMillis();
            if ((timeOfThisClick - mTimeOfLastClick) > 500) {
                new SettingDialog().show(getChildFragmentManager());
                mTimeOfLastClick = System.currentTimeMillis();
            }
        }

        public void onHonor() {
            long timeOfThisClick = System.currentTimeMillis();
            if ((timeOfThisClick - mTimeOfLastClick) > 500) {
                HonorDialog dialog = new HonorDialog();
                dialog.setUserId(MmkvStore.getId());
                dialog.show(getChildFragmentManager());
                mTimeOfLastClick = System.currentTimeMillis();
            }
        }
    }

}
