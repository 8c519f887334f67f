// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout; v1 is not served, v2 needs the
// old android.support libraries): the header interface.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
