// Stand-in for androidx's RecyclerView: a vertical list that shows one child per adapter item,
// created and bound by the adapter when the adapter is set. It does not recycle or scroll.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends android.widget.LinearLayout {

    // The adapter base, with the methods this list calls.
    public abstract static class Adapter {

        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);
    }

    // An item view and the adapter position it is bound to.
    public static class ViewHolder {

        public final View itemView;
        public int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        // The position, -1 while unbound.
        public final int getAbsoluteAdapterPosition() {
            return position;
        }
    }

    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private Adapter adapter = null;
    private GridLayoutManager layoutManager = null;
    private DefaultItemAnimator itemAnimator = null;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setItemAnimator(DefaultItemAnimator itemAnimator) {
        this.itemAnimator = itemAnimator;
    }

    // Replaces the children with one bound item view per adapter item.
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        holders.clear();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            // All items are made and bound at once with view type 0. Androidx binds only what
            // layout needs and takes each type from getItemViewType.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            holders.add(holder);
            addView(holder.itemView);
        }
    }

    // The holder of a child of a RecyclerView, or null for any other view.
    public static ViewHolder getChildViewHolderInt(View child) {
        if (child == null || !(child.getParent() instanceof RecyclerView)) {
            return null;
        }
        // Androidx reads the holder from the child's layout params; here the parent's holder list
        // is searched.
        for (ViewHolder holder : ((RecyclerView) child.getParent()).holders) {
            if (holder.itemView == child) {
                return holder;
            }
        }
        return null;
    }
}
