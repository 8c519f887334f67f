/*
 * Hosts a web page in a WebView and lets that page pick an image for upload, either from the
 * gallery or from the camera. bindEvents builds the page URL from stored user values and installs
 * a ServiceWebChromeClient. That client calls onShowFileChooser, which keeps the WebView's
 * callback and shows a PhotoChooserDialog. The dialog's choice starts a gallery pick (request code
 * 0) or a camera capture (request code 1), and onActivityResult hands the chosen Uri, or null,
 * back to the kept callback. The callback is cleared after each answer, and onCancel and onDismiss
 * answer null so the page is not left waiting.
 */
package com.drabenix.ihunter.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.binding.AbstractWebViewBinding;
import com.drabenix.ihunter.config.UrlConfig;
import com.drabenix.ihunter.dialog.PhotoChooserDialog;
import com.drabenix.ihunter.util.MmkvStore;
import com.drabenix.ihunter.util.ToastUtil;
import com.drabenix.ihunter.web.ServiceWebChromeClient;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class ServiceActivity extends BaseActivity<AbstractWebViewBinding> implements PhotoChooserDialog.OnPhotoWaySelectedListener,
        ServiceWebChromeClient.FileChooserListener {
    private ValueCallback<Uri> filePathCallback;
    /**
     * Callback from the WebView's file chooser, held from onShowFileChooser until a result, a
     * cancel or a dismiss answers it; it is nulled after each answer so that each chooser request
     * gets exactly one value.
     */
    private ValueCallback<Uri[]> uploadCallbackArray;
    /**
     * Uri the camera app is told to write into; onActivityResult returns it for request code 1
     * when the capture succeeds.
     */
    private Uri cameraImageUri;
    /**
     * Dialog offering gallery or camera; onActivityResult dismisses it once any result arrives.
     */
    private PhotoChooserDialog photoChooserDialog;

    /**
     * Creates an empty .jpg in the app's external Pictures directory for the camera to fill;
     * returns null when the file cannot be created, and the IOException is only printed.
     */
    private @Nullable
    File createTempImageFile() {
        File file = null;
        try {
            file = File.createTempFile("00000", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    private void closeActivity(View view) {
        finish();
    }

    public static void launch(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ServiceActivity.class);
        context.startActivity(intent);
    }

    private void openCamera() {
        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        File file = createTempImageFile();
        if (Build.VERSION.SDK_INT >= 24) {
            cameraImageUri = FileProvider.getUriForFile(ServiceActivity.this, "lys_sougou_sousuo", file);
        } else {
            cameraImageUri = Uri.fromFile(createTempImageFile());
        }
        // EXTRA_OUTPUT makes the camera save the full image at cameraImageUri instead of returning
        // it in the result Intent, which is why the camera branch of onActivityResult reads
        // cameraImageUri rather than data.
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
        // Request code 1 marks a camera result for onActivityResult; if no app can handle the
        // intent, the start throws and a toast says that no camera is installed.
        try {
            startActivityForResult(captureIntent, 1);
        } catch (Exception e) {
            ToastUtil.showDefaultToast("没有安装相机");
        }
    }

    /**
     * Entry point of the chooser flow: the callback is stored and the dialog is shown, and the
     * user's choice comes back through onAlbum, onTakePicture or onCancel.
     */
    @Override
    public void onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams
            fileChooserParams) {
        this.uploadCallbackArray = filePathCallback;
        photoChooserDialog = new PhotoChooserDialog(this);
        photoChooserDialog.show(getSupportFragmentManager(), "PhotoChooserDialog");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture answers any pending callback with null and clears it, so the
        // switch below finds nothing left to answer.
        if (resultCode == RESULT_CANCELED) {
            if (this.filePathCallback != null) {
                this.filePathCallback.onReceiveValue(null);
                this.filePathCallback = null;
            }

            if (this.uploadCallbackArray != null) {
                this.uploadCallbackArray.onReceiveValue(null);
                this.uploadCallbackArray = null;
            }
        }

        switch (requestCode) {
            //图库回调
            case 0: {
                // Gallery result: the picked content Uri arrives in data and stays null unless the
                // result is RESULT_OK. The page receives a one-element array, which may hold null.
                if (this.uploadCallbackArray != null) {
                    Uri uri = null;
                    if (data != null) {
                        if (resultCode == RESULT_OK) {
                            uri = data.getData();
                        }
                    }
                    this.uploadCallbackArray.onReceiveValue(new Uri[]{uri});
                    this.uploadCallbackArray = null;
                }

                break;
            }
            //相机回调
            case 1: {
                // Camera result: the image was written to cameraImageUri, so that Uri is returned
                // on RESULT_OK and the returned data is not read.
                if (this.uploadCallbackArray != null) {
                    Uri uri = null;
                    if (cameraImageUri != null) {
                        if (resultCode == RESULT_OK) {
                            uri = cameraImageUri;
                        }
                    }
                    this.uploadCallbackArray.onReceiveValue(new Uri[]{uri});
                    this.uploadCallbackArray = null;
                }
                break;
            }
        }
        // The chooser dialog is dismissed after every result, whatever request code it carried.
        if (photoChooserDialog != null) {
            photoChooserDialog.dismiss();
        }
    }

    /**
     * Gallery choice: ACTION_GET_CONTENT limited to image types, with request code 0 telling
     * onActivityResult to read the Uri from the returned data.
     */
    @Override
    public void onAlbum() {
        // 从相册中获得照片
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, 0);
    }

    /**
     * Answers any pending callback with null, so the page's file input is released when the user
     * backs out of the dialog.
     */
    @Override
    public void onCancel() {
        if (this.filePathCallback != null) {
            this.filePathCallback.onReceiveValue(null);
            this.filePathCallback = null;
        }
        if (this.uploadCallbackArray != null) {
            this.uploadCallbackArray.onReceiveValue(null);
            this.uploadCallbackArray = null;
        }
    }

    /**
     * Releases a still-pending callback with null, then applies the same window styling as
     * onResume: not fullscreen, with white, light-style status and navigation bars.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (uploadCallbackArray != null) {
            Log.d("onActivityResult", "onDismiss: ");
            uploadCallbackArray.onReceiveValue(null);
            uploadCallbackArray = null;
            Log.d("onActivityResult", "5: ");
        }

        // 恢复非全屏和白色浅色状态栏、导航栏
        final Window dialogWindow = getWindow();
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialogWindow.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        dialogWindow.setNavigationBarColor(Color.WHITE);
        dialogWindow.setStatusBarColor(Color.WHITE);
    }

    /**
     * Permissions granted for request code 1000 lead straight to the camera; other request codes
     * only reach the base class.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        if (requestCode == 1000) {
            openCamera();
        }
    }

    /**
     * The window styling is reapplied on every resume, including when the camera or gallery app
     * returns here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 恢复非全屏和白色浅色状态栏、导航栏
        final Window dialogWindow = getWindow();
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialogWindow.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        dialogWindow.setNavigationBarColor(Color.WHITE);
        dialogWindow.setStatusBarColor(Color.WHITE);
    }

    /**
     * The camera choice from the dialog opens the camera directly, the same call that
     * onPermissionsGranted makes for request code 1000.
     */
    @Override
    public void onTakePicture() {
        // 打开系统相机
        openCamera();
    }

    @Override
    protected void bindEvents() {

        binding.iconImage.setOnClickListener(this::closeActivity);

        binding.titleText.setText(getString(R.string.ihunterMessage));
        binding.rootLayout.setVisibility(View.VISIBLE);
        // The query string appends appName, userId, totalValue and userName in that order, then
        // scaleParameter fixed at 0. Only the nickname is URL-encoded, so a space in it becomes
        // %20, while the other values go in as stored.
        String appName = "?appName=" + getString(R.string.app_name);
        String userId = "&userId=" + MmkvStore.getUid();
        String totalValue = "&totalValue=" + MmkvStore.getConsume();
        String userName = "&userName=" + Uri.encode(MmkvStore.getNickname());
        String scaleParameter = appName + userId + totalValue + userName + "&scaleParameter=" + (0);
        String url = UrlConfig.getMessageUrl() + scaleParameter;
        // This chrome client sends the page's file-chooser requests back to this activity through
        // onShowFileChooser.
        ServiceWebChromeClient webChromeClient = new ServiceWebChromeClient(this);
        binding.webView.setWebChromeClient(webChromeClient);
        binding.webView.loadUrl(url);
    }

    @Override
    protected boolean isDoubleBackExit() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_web_service;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
