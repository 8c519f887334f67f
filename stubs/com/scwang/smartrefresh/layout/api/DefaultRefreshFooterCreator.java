// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout; v1 is not served, v2 needs the
// old android.support libraries): makes the default footer.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
