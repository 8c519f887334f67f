package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * Base class for the baoji introduction page binding: a single clickable image, held by
 * SingleImageBinding.
 */
public abstract class AbstractIconBinding extends SingleImageBinding {

    protected AbstractIconBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount, image);
    }
}
