// Stand-in for net.cachapa.expandablelayout.ExpandableLayout (expandablelayout 2.9.x): starts collapsed; shows or
// hides its children at once (no animation) and reports the states to its listener.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {

    public interface State {
        int COLLAPSED = 0;
        int COLLAPSING = 1;
        int EXPANDING = 2;
        int EXPANDED = 3;
    }

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    private boolean expanded;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        setExpanded(true, true);
    }

    public void collapse() {
        setExpanded(false, true);
    }

    /** With animate, EXPANDING or COLLAPSING is reported first; then EXPANDED or COLLAPSED. */
    public void setExpanded(boolean expand, boolean animate) {
        // Repeating the current state reports it again here, while the library returns at once.
        expanded = expand;
        if (animate && listener != null) {
            listener.onExpansionUpdate(expand ? 0f : 1f, expand ? State.EXPANDING : State.COLLAPSING);
        }
        setVisibility(expand ? VISIBLE : GONE);
        if (listener != null) {
            listener.onExpansionUpdate(expand ? 1f : 0f, expand ? State.EXPANDED : State.COLLAPSED);
        }
    }
}
