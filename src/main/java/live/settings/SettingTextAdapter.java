/*
 * Shows a plain list of strings as clickable text rows, each wired to SettingClickListener with
 * tag 1 and the row position. No selection state or highlighting is kept.
 */
package live.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.R;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;

import java.util.ArrayList;

public final class SettingTextAdapter extends RecyclerView.Adapter {
    public LivePlayActivity activity;
    /**
     * Public and may stay null, which getItemCount treats as an empty list.
     */
    public ArrayList list;

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.list;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public final long getItemId(int i) {
        // Ids are positions, so an id follows the row slot rather than the string in it.
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        String label = (String) this.list.get(i);
        itemViewHolder.titleView.setText(label);
        itemViewHolder.itemView.setOnClickListener(new SettingClickListener(this, i, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each row inflates item_setting_text, and its tv_text view is looked up once here, so
        // binding only sets the text and the listener.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_setting_text, viewGroup, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        itemViewHolder.titleView = (TextView) view.findViewById(R.id.tv_text);
        return itemViewHolder;
    }
}
