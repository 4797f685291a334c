// Stand-in for the OneAdapter list library (not served here): a RecyclerView adapter that binds
// its items through one item module, shows the emptiness module's row while it holds no items,
// asks the paging module for more near the end, and updates only the rows that changed
// (DiffUtil, with Diffable items compared by their identifiers and contents).
package com.idanatz.oneadapter;

import android.animation.Animator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.RowHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_EMPTY = 1;
    private static final int TYPE_PLACEHOLDER = 2;
    private static final EmptyState EMPTY = new EmptyState();
    private static final Object PLACEHOLDER = new Object();

    private BaseBinder binder;
    private ItemSpec itemSpec;
    private StateBinder stateBinder;
    private ItemSpec stateSpec;
    private Pager pager;
    private PlaceholderSpec placeholderSpec;

    private List<?> items = Collections.emptyList();
    /** What the adapter shows: the items, or the empty row, and the placeholder while loading. */
    private List<Object> rows = new ArrayList<>();
    private boolean loading;
    private int nextPage = 1;
    private int lastAnimatedPosition = -1;

    /** Becomes the recycler view's adapter. */
    public CourseListAdapter(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if ((dx != 0 || dy != 0) && view.getChildCount() > 0) {
                    loadMoreIfNear(view.getChildAdapterPosition(view.getChildAt(view.getChildCount() - 1)));
                }
            }
        });
    }

    public void setBinder(BaseBinder binder) {
        this.binder = binder;
        this.itemSpec = binder.createSpec();
        notifyDataSetChanged();
    }

    public void setStateBinder(StateBinder stateBinder) {
        this.stateBinder = stateBinder;
        this.stateSpec = stateBinder.createSpec();
        refresh();
    }

    public void setPager(Pager pager) {
        this.pager = pager;
        this.placeholderSpec = pager.createSpec();
    }

    /** Shows these items; a load that was pending has ended. */
    public void setItems(List<?> items) {
        this.items = items;
        loading = false;
        refresh();
    }

    public void clear() {
        setItems(Collections.emptyList());
    }

    /** Binds the row that shows this item again (after the item changed in place). */
    public void refreshItem(Object item) {
        int position = rows.indexOf(item);
        if (position >= 0) notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object row = rows.get(position);
        return row == EMPTY ? TYPE_EMPTY : row == PLACEHOLDER ? TYPE_PLACEHOLDER : TYPE_ITEM;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSpec spec = viewType == TYPE_EMPTY ? stateSpec : viewType == TYPE_PLACEHOLDER ? placeholderSpec : itemSpec;
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(spec.getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(final RowHolder holder, int position) {
        holder.item = new DownloadItem<>(rows.get(position), position);
        int type = getItemViewType(position);
        if (type == TYPE_EMPTY) {
            stateBinder.bindState(emptyItem(holder), holder.viewBinder);
        } else if (type == TYPE_ITEM) {
            binder.bind(holder.item, holder.viewBinder);
            if (binder.clickHandler != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SuppressWarnings({"unchecked", "rawtypes"})
                    public void onClick(View view) {
                        ((ClickableItemBinder) binder.clickHandler).bind(holder.item, holder.viewBinder);
                    }
                });
            }
            if (position > lastAnimatedPosition && itemSpec instanceof ItemLayoutSpec) {
                lastAnimatedPosition = position;
                Animator animator = ((ItemLayoutSpec) itemSpec).getAnimator();
                if (animator != null) {
                    animator.setTarget(holder.itemView);
                    animator.start();
                }
            }
        }
    }

    @Override
    public void onViewRecycled(RowHolder holder) {
        if (holder.getItemViewType() == TYPE_EMPTY && holder.item != null) {
            stateBinder.unbindState(emptyItem(holder), holder.viewBinder);
        }
    }

    @SuppressWarnings("unchecked")
    private static DownloadItem<EmptyState> emptyItem(RowHolder holder) {
        return (DownloadItem<EmptyState>) holder.item;
    }

    private void loadMoreIfNear(int lastVisible) {
        if (pager != null && !loading && !items.isEmpty()
                && lastVisible >= items.size() - 1 - placeholderSpec.getSpanCount()) {
            loading = true;
            refresh();
            pager.loadPage(nextPage++);
        }
    }

    private void refresh() {
        final List<Object> old = rows;
        final List<Object> next = new ArrayList<>(items);
        if (next.isEmpty() && stateBinder != null) {
            next.add(EMPTY);
        } else if (loading) {
            next.add(PLACEHOLDER);
        }
        rows = next;
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return old.size();
            }

            @Override
            public int getNewListSize() {
                return next.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                Object a = old.get(oldPosition);
                Object b = next.get(newPosition);
                if (a instanceof Diffable && b != null && a.getClass() == b.getClass()) {
                    return ((Diffable) a).getUniqueIdentifier() == ((Diffable) b).getUniqueIdentifier();
                }
                return a == b || (a != null && a.equals(b));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                Object a = old.get(oldPosition);
                Object b = next.get(newPosition);
                return a instanceof Diffable ? ((Diffable) a).areContentTheSame(b) : a == b || (a != null && a.equals(b));
            }
        }).dispatchUpdatesTo(this);
    }

    /** One row's view and its finder, with the item last bound to it. */
    static final class RowHolder extends RecyclerView.ViewHolder {
        final ViewBindingBase viewBinder;
        DownloadItem<?> item;

        RowHolder(View itemView) {
            super(itemView);
            viewBinder = new ViewBindingBase(itemView);
        }
    }
}
