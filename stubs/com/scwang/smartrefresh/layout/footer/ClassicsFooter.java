// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout; v1 is not served, v2 needs the
// old android.support libraries): the classic footer, a plain
// layout with nothing in it.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends RelativeLayout implements RefreshFooter {

    public ClassicsFooter(Context context) {
        super(context);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
