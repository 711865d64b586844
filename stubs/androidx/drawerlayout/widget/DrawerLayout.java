// Stand-in for DrawerLayout (androidx.drawerlayout): children with a left or right layout_gravity are drawers, hidden until opened.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Drawers start closed.
        if (side(child) != 0) {
            child.setVisibility(View.GONE);
        }
    }

    /** The drawer on the given horizontal side, or null. */
    public View findDrawerWithGravity(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection())
                & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            int childSide = side(child);
            if (childSide != 0 && childSide == wanted) {
                return child;
            }
        }
        return null;
    }

    /** Whether the drawer is open. */
    public boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == View.VISIBLE;
    }

    /** Opens the drawer; it opens at once, with or without animate. */
    public void openDrawer(View drawer, boolean animate) {
        drawer.setVisibility(View.VISIBLE);
    }

    /** Closes the drawer; it closes at once, with or without animate. */
    public void closeDrawer(View drawer, boolean animate) {
        drawer.setVisibility(View.GONE);
    }

    /** The side of a gravity as text. */
    public static String gravityToString(int gravity) {
        if ((gravity & Gravity.START) == Gravity.START) {
            return "START";
        }
        if ((gravity & Gravity.END) == Gravity.END) {
            return "END";
        }
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
            return "LEFT";
        }
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
            return "RIGHT";
        }
        return Integer.toHexString(gravity);
    }

    /** Gravity.LEFT or Gravity.RIGHT for a drawer, 0 for any other child. */
    private int side(View child) {
        if (!(child.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            return 0;
        }
        int gravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
        if (gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            return 0;
        }
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection())
                & Gravity.HORIZONTAL_GRAVITY_MASK;
        return horizontal == Gravity.LEFT || horizontal == Gravity.RIGHT ? horizontal : 0;
    }
}
