package com.drabenix.ihunter.generated.callback;

/**
 * The click listener the bindings create per clickable view: it passes the click, with the source
 * id the binding gave it, to the binding's callback method. Bindings implement one of the callback
 * methods below; the others keep their empty defaults.
 */
public final class ClickListener implements android.view.View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public ClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
        mListener.onViewClick(mSourceId, callbackArg_0);
        mListener.handleClick(mSourceId, callbackArg_0);
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        default void onClick(int sourceId, android.view.View callbackArg_0) {
        }

        default void onViewClick(int sourceId, android.view.View callbackArg_0) {
        }

        default void handleClick(int sourceId, android.view.View callbackArg_0) {
        }

        default void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        }
    }

    public interface Listener extends ClickCallback {
    }
}
