/*
 * Shows one settings list as single-choice rows: the stored choice (getChosenIndex) is highlighted
 * and the focused row (selectedIndex) gets the selected background. Taps reach onSettingClick
 * through SettingClickListener.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.R;

import java.util.ArrayList;

import live.settings.SettingClickListener;
import live.settings.ThemeColors;

public abstract class BaseSettingAdapter extends RecyclerView.Adapter<BaseHolder> {
    public final ArrayList list;
    public int selectedIndex;

    public BaseSettingAdapter(Context context, ArrayList list) {
        this.list = list;
    }

    // Returns the option currently chosen for this setting.
    public abstract int getChosenIndex();

    public void onBindSetting(BaseHolder baseHolder, int i) {
        String label = (String) this.list.get(i);
        boolean chosen = getChosenIndex() == i;
        baseHolder.titleView.setText(chosen ? translate(label) : label);
        baseHolder.titleView.setTextColor(chosen && this.selectedIndex != i ? ThemeColors.getHighlightColor() : Color.WHITE);
        baseHolder.itemView.setBackgroundResource(this.selectedIndex == i ? R.drawable.shape_theme_selected : R.drawable.shape_theme_normal);
        // Tag 2: a single-choice row.
        baseHolder.itemView.setOnClickListener(new SettingClickListener(this, i, 2));
    }

    // Called after a tap has moved the focus to row i.
    public void onSettingClick(int i) {
    }

    // The label of a chosen row.
    public static String translate(String label) {
        return "✓ " + label;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BaseHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_setting, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(BaseHolder baseHolder, int i) {
        onBindSetting(baseHolder, i);
    }
}
