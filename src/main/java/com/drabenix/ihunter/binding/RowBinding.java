package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base class for the achievement bonus row binding (the bonus coins and doll), whose views
 * AbstractItemHonorBinding holds.
 */
public abstract class RowBinding extends AbstractItemHonorBinding {

    protected RowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView coinsText, ImageView firstImage, ImageView dollImage, RelativeLayout firstLayout, RelativeLayout secondLayout, TextView dollNameText) {
        super(_bindingComponent, _root, _localFieldCount, coinsText, firstImage, dollImage, firstLayout, secondLayout, dollNameText);
    }
}
