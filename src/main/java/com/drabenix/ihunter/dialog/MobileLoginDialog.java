/*
 * Logs the user in with a mobile number and verification code. A login click checks that both
 * fields are filled, then sends a signed request. Only an ok response with the fragment still
 * attached to an activity saves the user and token, closes the dialog and posts a KeyItem. Any
 * other result leaves the dialog open with no message of its own.
 */
package com.drabenix.ihunter.dialog;

import android.text.TextUtils;
import android.view.View;

import io.reactivex.disposables.Disposable;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.binding.SearchBarBinding;
import com.drabenix.ihunter.model.KeyItem;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.RequestParams;
import com.drabenix.ihunter.network.http.response.LoginResp;
import com.drabenix.ihunter.util.ToastUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Reuses SearchBarBinding: mobileInput holds the mobile number, vericodeInput the verification code,
 * and clearIcon closes the dialog.
 */
public class MobileLoginDialog extends BaseDialogFragment<SearchBarBinding> {

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_login_mobile;
    }

    @Override
    protected void initView() {
        mBinding.clearIcon.setOnClickListener(v -> dismiss());
        mBinding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = mBinding.mobileInput.getText().toString();
                String vericode = mBinding.vericodeInput.getText().toString();
                if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(vericode)) {

                    // Uses the ordered variant of the common parameters before the fields are
                    // added and the body is signed.
                    Map<String, Object> map = RequestParams.buildCommonParamsOrdered();
                    map.put("mobile", mobile);
                    map.put("vericode", vericode);
                    ApiRequests.loginByVericode(RequestParams.createSignedBody(map), new BaseObserver<LoginResp>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            addToCompositeDisposable(d);
                        }

                        @Override
                        public void onNext(LoginResp login) {
                            super.onNext(login);
                            // If the fragment has left its activity when the response arrives,
                            // nothing is saved and no event is posted.
                            if (login.isOk() && getActivity() != null) {
                                // The user and token are stored before KeyItem is posted, so
                                // listeners run after both saves.
                                saveUserInfo(login.getUser());
                                saveToken(login.getToken());
                                dismiss();
                                ToastUtil.showDefaultToast("登录成功");
                                EventBus.getDefault().post(new KeyItem());
                            }
                        }
                    });

                } else {
                    // Either field empty stops here with a toast, and no request is sent.
                    ToastUtil.showDefaultToast("请输入账号或密码");
                }
            }
        });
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
}
