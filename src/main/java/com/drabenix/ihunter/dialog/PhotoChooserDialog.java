/*
 * Shows a full-screen, bottom-aligned sheet with cancel, album and take-picture choices. Each
 * choice is passed to an optional listener given to the constructor. Only cancel closes the sheet
 * itself; album and take-picture leave closing to the listener or host. On every dismissal the
 * hosting activity is told when it is a ServiceActivity.
 */
package com.drabenix.ihunter.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.activity.ServiceActivity;
import com.drabenix.ihunter.binding.PhotoChooserDialogBinding;

public class PhotoChooserDialog extends DialogFragment {

    /**
     * May be null, and every ClickHandler method checks it before the call.
     */
    private final OnPhotoWaySelectedListener listener;

    public PhotoChooserDialog() {
        // The framework needs this no-argument form to recreate the fragment; it leaves listener
        // null, so the choices then only dismiss on cancel.
        this(null);
    }

    public PhotoChooserDialog(OnPhotoWaySelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Window setup needs an existing dialog and window, and skips quietly otherwise.
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        // The window fills the screen, gets a transparent background and transparent system bars,
        // and is aligned to the bottom.
        window.getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        window.getAttributes().height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setStatusBarColor(Color.TRANSPARENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setStyle is called before super.onCreate so the BottomDialog theme with no frame is in
        // place when the dialog is built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomDialog);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PhotoChooserDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_photo_chooser, container, true);
        // The handler is bound so the layout's click expressions reach the listener.
        binding.setClickHandler(new ClickHandler());
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        FragmentActivity activity = getActivity();
        // Only a ServiceActivity host is told; any other host gets no callback.
        if (activity instanceof ServiceActivity) {
            ((ServiceActivity) activity).onDismiss(dialog);
        }
    }

    public interface OnPhotoWaySelectedListener {
        void onCancel();

        void onAlbum();

        void onTakePicture();
    }

    public class ClickHandler {

        public void onCancel() {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        }

        /**
         * Album and take-picture don't dismiss; the listener must close the sheet if needed.
         */
        public void onAlbum() {
            if (listener != null) {
                listener.onAlbum();
            }
        }

        public void onTakePicture() {
            if (listener != null) {
                listener.onTakePicture();
            }
        }
    }
}
