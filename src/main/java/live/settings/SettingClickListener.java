/*
 * Handles a tap on a settings row. Tag 1 opens a settings group in LivePlayActivity; on the other
 * tags it first flips the flag of a toggle row (tags 0, 3 and 5), then moves the adapter's focus
 * to the row, calls onSettingClick and rebinds, so the row shows its new state at once.
 */
package live.settings;

import adapter.BaseSettingAdapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;

import common.LiveConfig;

public final class SettingClickListener implements View.OnClickListener {
    private final RecyclerView.Adapter adapter;
    private final int position;
    private final int tag;

    public SettingClickListener(RecyclerView.Adapter adapter, int position, int tag) {
        this.adapter = adapter;
        this.position = position;
        this.tag = tag;
    }

    @Override
    public void onClick(View view) {
        if (this.tag == 1) {
            ((SettingTextAdapter) this.adapter).activity.showSettingGroup(this.position);
            return;
        }
        LiveConfig config = LiveConfig.getInstance();
        switch (this.tag) {
            case 0:
                if (this.position == 0) {
                    flip(LiveConfig.AUTO_START, config.autoStart);
                } else if (this.position == 1) {
                    Hawk.put(LiveConfig.DEFAULT_DISPLAY, !config.isDefaultDisplayEnabled());
                }
                break;
            case 3:
                if (this.position == 0) {
                    Hawk.put(LiveConfig.M3U_ICON_DEFAULT, !config.isM3uIconDefault());
                } else if (this.position == 1) {
                    flip(LiveConfig.M3U_ICON_FIRST, config.m3uIconFirst);
                } else if (this.position == 2) {
                    flip(LiveConfig.ICON_FIRST_LETTER, config.iconFirstLetter);
                }
                break;
            case 5:
                // Row 2 is a flag of its own; the others are the choice of what the end of time-shift does.
                if (this.position == 2) {
                    flip(LiveConfig.SEEK_END_PLAY, config.seekEndPlay);
                } else {
                    Hawk.put(LiveConfig.SEEK_END, this.position);
                }
                break;
        }
        BaseSettingAdapter settingAdapter = (BaseSettingAdapter) this.adapter;
        settingAdapter.selectedIndex = this.position;
        settingAdapter.onSettingClick(this.position);
        settingAdapter.notifyDataSetChanged();
    }

    private static void flip(String key, boolean byDefault) {
        Hawk.put(key, !Hawk.get(key, byDefault));
    }
}
