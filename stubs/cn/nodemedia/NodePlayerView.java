// Stand-in for NodeMediaClient's cn.nodemedia.NodePlayerView (the live-video render view): a plain
// FrameLayout that only remembers the render type it is given.
package cn.nodemedia;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NodePlayerView extends FrameLayout {

    public enum RenderType {
        SURFACEVIEW,
        TEXTUREVIEW
    }

    private RenderType renderType = RenderType.SURFACEVIEW;

    public NodePlayerView(Context context) {
        super(context);
    }

    public NodePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NodePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRenderType(RenderType renderType) {
        this.renderType = renderType;
    }
}
