/*
 * Abstract AndroidViewModel base that also acts as a LifecycleObserver and gives each subclass a
 * log tag.
 */
package com.drabenix.ihunter.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;

public abstract class BaseViewModel extends AndroidViewModel implements LifecycleObserver {
    /**
     * getClass() runs on the concrete subclass, so the tag is that subclass's simple name.
     */
    protected final String tag = getClass().getSimpleName();
    public BaseViewModel(@NonNull Application application) {
        super(application);
    }
}
