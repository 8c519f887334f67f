// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout; v1 is not served, v2 needs the
// old android.support libraries): makes the default header.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
