/*
 * Holds a settings row's title, icon and subtitle views, looked up once when the row is inflated
 * so later binds avoid repeated findViewById calls.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.R;

public final class BaseHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    public BaseHolder(View view) {
        super(view);
        // Any of the three fields is null if the layout lacks that id.
        this.titleView = (TextView) view.findViewById(R.id.title);
        this.iconView = (ImageView) view.findViewById(R.id.icon);
        this.subtitleView = (TextView) view.findViewById(R.id.subtitle);
    }
}
