/*
 * Lets the user change their nickname. initView binds a ClickHandler for the layout, loads the
 * illegal word list and requests the remaining change count. Confirm runs local checks and, if
 * they pass, sends a signed update. Success shows a toast, calls updateUserInfo and closes the
 * dialog after 500 ms. Until the count request succeeds, remainCount stays 0, so every confirm is
 * refused with the monthly-limit toast.
 */
package com.drabenix.ihunter.dialog;

import android.text.TextUtils;

import io.reactivex.disposables.Disposable;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.binding.NicknameDialogBinding;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.RequestParams;
import com.drabenix.ihunter.network.http.response.ModifyCountResp;
import com.drabenix.ihunter.network.http.response.UserInfoUpdateResp;
import com.drabenix.ihunter.util.IllegalWordUtil;
import com.drabenix.ihunter.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ModifyNicknameDialog extends BaseDialogFragment<NicknameDialogBinding> {
    /**
     * Set only by an ok count response; any other outcome leaves it at 0.
     */
    private int remainCount;

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_modify_nickname;
    }

    @Override
    protected void initView() {
        mBinding.setClickHandler(new ClickHandler());
        // The word list is loaded when the view is set up, before the user can press confirm.
        IllegalWordUtil.loadIllegalWords(getContext());
        getModifyCount();
    }

    @Override
    protected boolean isFirstClass() {
        return false;
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected boolean isNeedInputText() {
        return true;
    }

    private void getModifyCount() {
        ApiRequests.getModifyCount(new BaseObserver<ModifyCountResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addToCompositeDisposable(d);
            }

            @Override
            public void onNext(ModifyCountResp resp) {
                super.onNext(resp);
                if (resp.isOk()) {
                    int count = resp.getResult().getCount();
                    remainCount = count;
                    // The remaining count is formatted into the hint text.
                    String s = String.format(getString(R.string.modify_nickname_remain_count), count);
                    mBinding.textHint.setText(s);
                }
            }
        });
    }

    /**
     * The checks run in a fixed order: empty, space, illegal word, remaining count. The first
     * failure shows its toast and returns without a request.
     */
    private void modifyUserInfo() {
        String nickname = mBinding.editNickname.getText().toString();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtil.showDefaultToast("昵称不能为空");
            return;
        }
        // Only the plain space character is rejected; other whitespace passes this check.
        if (nickname.contains(" ")) {
            ToastUtil.showDefaultToast("昵称不能含有空格");
            return;
        } else {
            if (IllegalWordUtil.containsIllegalWord(nickname)) {
                ToastUtil.showDefaultToast("违规昵称，请修改");
                return;
            }
        }
        if (remainCount <= 0) {
            ToastUtil.showDefaultToast("本月修改次数已达上限");
            return;
        }

        // The nickname is nested in a "user" map inside the signed common parameters.
        Map<String, Object> user = new HashMap<>();
        user.put("nickname", nickname);
        Map<String, Object> map = RequestParams.buildCommonParams();
        map.put("user", user);
        ApiRequests.updateUserInfo(RequestParams.createSignedBody(map), new BaseObserver<UserInfoUpdateResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addToCompositeDisposable(d);
            }

            @Override
            public void onNext(UserInfoUpdateResp resp) {
                super.onNext(resp);
                if (resp.isOk()) {
                    ToastUtil.showDefaultToast("修改成功");
                    updateUserInfo();
                    // Dismissal waits 500 ms, after the success toast and the updateUserInfo call.
                    postDelay(() -> dismiss(), 500);
                }
            }
        });

    }

    /**
     * The layout's data binding calls these methods once setClickHandler has run in initView.
     */
    public class ClickHandler {
        public void onCancel() {
            dismiss();
        }

        public void onConfirm() {
            modifyUserInfo();
        }
    }
}
