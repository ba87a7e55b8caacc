/*
 * A text row of SettingTextAdapter; its title view is set by the adapter after inflation.
 */
package live.settings;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public ItemViewHolder(View view) {
        super(view);
    }
}
