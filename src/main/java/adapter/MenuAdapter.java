/*
 * Binds a list of MenuItem objects into RecyclerView rows inflated from menu_item, filling each
 * row's itemIcon and itemTitle and colouring its text and background by nightMode. The adapter is
 * every row's click listener and forwards each click to clickListener. items, context and
 * nightMode are public fields the owner sets, and context must be set before the first row is
 * created because inflation uses it.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsatec.torchlight.R;

import java.util.ArrayList;

import listener.ItemClickListener;

import model.MenuItem;

/**
 * Shows each MenuItem as an icon and a title, light on dark in night mode and dark on light
 * otherwise. A click goes to whatever clickListener holds at that moment.
 */
public final class MenuAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Raw list whose entries are cast to MenuItem when a row is bound; null counts as an empty
     * list.
     */
    public ArrayList items;
    public boolean nightMode;
    public Context context;
    public ItemClickListener clickListener;

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.menu_item, parent, false);
        itemView.setOnClickListener(this);
        return new RecyclerView.ViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuItem item = (MenuItem) items.get(position);
        ImageView icon = holder.itemView.findViewById(R.id.itemIcon);
        icon.setImageResource(item.icon);
        TextView title = holder.itemView.findViewById(R.id.itemTitle);
        title.setText(item.title);
        // Colours are applied on every bind, so a recycled row never keeps the other mode's
        // colours, and a change to nightMode reaches only rows bound after it.
        title.setTextColor(nightMode ? Color.WHITE : Color.BLACK);
        holder.itemView.setBackgroundColor(nightMode ? Color.BLACK : Color.WHITE);
    }

    @Override
    public final void onClick(View view) {
        // Read at click time: the activity sets the listener after the adapter is in place.
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }
}
