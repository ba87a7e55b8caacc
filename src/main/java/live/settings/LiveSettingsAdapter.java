/*
 * Drives one page of the live-playback settings menu, with settingType fixed at construction
 * deciding which option list is shown. getChosenIndex reads the stored choice for that list from
 * LiveConfig or Hawk, and onBindSetting uses it to pick the highlighted row, except for the two
 * lists whose rows are independent on/off toggles. Taps reach onSettingClick through
 * SettingClickListener. It saves the new index to Hawk and then applies side effects, such as
 * switching the DNS resolver or refreshing the EPG label in the running LivePlayActivity.
 */
package live.settings;

import adapter.BaseHolder;
import adapter.BaseSettingAdapter;

import android.graphics.Color;
import android.widget.Toast;

import com.github.tvbox.osc.R;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.orhanobut.hawk.Hawk;

import common.LiveConfig;
import common.ToastUtils;

import epg.EpgListHolder;

import java.util.ArrayList;

import net.NetClient;

import okhttp3.HttpUrl;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public final class LiveSettingsAdapter extends BaseSettingAdapter {
    /**
     * Which settings list this adapter serves. Every switch in the class branches on it, and
     * values without a case fall back to the base adapter's behaviour or do nothing.
     */
    public final int settingType;

    public LiveSettingsAdapter(ArrayList list, LivePlayActivity activity, int settingType) {
        super(activity, list);
        this.settingType = settingType;
    }

    // Returns the option currently chosen for this setting.
    @Override
    public final int getChosenIndex() {
        // Lists 0 and 5 hold several independent toggles rather than one choice, so they report 0.
        // Their rows are highlighted in onBindSetting instead.
        switch (this.settingType) {
            case 0:
                return 0;
            case 1:
                return LiveConfig.getInstance().getDnsIndex();
            case 2:
                return LiveConfig.getInstance().getEpgIndex();
            case 3:
                return LiveConfig.getInstance().getPlayerIndex();
            case 4:
                return LiveConfig.getInstance().getGroupIndex();
            case 5:
                return 0;
            case 6:
                return LiveConfig.getInstance().getSeekEndIndex();
            case 7:
                return LiveConfig.getInstance().getScaleIndex();
            case 8:
                // For lists 8 and 11 the Hawk value wins, and the LiveConfig field is only the
                // default when the key is absent.
                return Hawk.get("渲染类型", LiveConfig.getInstance().renderType);
            case 9:
                return LiveConfig.getInstance().getSourceIndex();
            case 10:
                return LiveConfig.getInstance().getTagIndex();
            case 11:
                return Hawk.get("视频标签", LiveConfig.getInstance().videoTagIndex);
            default:
                // Any type above 11 lands here and reads this Hawk key, with 0 as the default.
                return Hawk.get("浏览内核", 0);
        }
    }

    @Override
    public final void onBindSetting(BaseHolder baseHolder, int i) {
        // Starts false so that rows without a mapped flag always render as off. For example, row 2
        // of list 0 has no flag.
        boolean enabled = false;
        switch (this.settingType) {
            case 0:
                String label = (String) this.list.get(i);
                // Row 0 shows this stored flag and row 1 shows the default-display flag.
                boolean autoStart = Hawk.get("开机自启", LiveConfig.getInstance().autoStart);
                boolean defaultDisplayEnabled = LiveConfig.getInstance().isDefaultDisplayEnabled();
                switch (i) {
                    case 0:
                        enabled = autoStart;
                        break;
                    case 1:
                        enabled = defaultDisplayEnabled;
                        break;
                }
                // An enabled toggle gets the translated label in the highlight colour, and a
                // disabled one keeps the raw label in white.
                if (!enabled) {
                    baseHolder.titleView.setText(label);
                    baseHolder.titleView.setTextColor(Color.WHITE);
                } else {
                    baseHolder.titleView.setText(BaseSettingAdapter.translate(label));
                    baseHolder.titleView.setTextColor(ThemeColors.getHighlightColor());
                }
                // The focused row resets the colour to white and swaps in the selected background,
                // so focus stays visible even on a highlighted row.
                if (this.selectedIndex == i) {
                    baseHolder.titleView.setTextColor(Color.WHITE);
                    baseHolder.itemView.setBackgroundResource(R.drawable.shape_theme_selected);
                } else {
                    baseHolder.itemView.setBackgroundResource(R.drawable.shape_theme_normal);
                }
                // The third argument tags which path SettingClickListener takes; lists 0, 5 and 6
                // pass 0, 3 and 5.
                baseHolder.itemView.setOnClickListener(new SettingClickListener(this, i, 0));
                return;
            case 5:
                String iconLabel = (String) this.list.get(i);
                boolean isM3uIconDefault = LiveConfig.getInstance().isM3uIconDefault();
                // Rows 0 to 2 map to the default-icon flag and these two Hawk flags; any later row
                // stays off.
                boolean m3uIconFirst = Hawk.get("M3U图标优先", LiveConfig.getInstance().m3uIconFirst);
                boolean iconFirstLetter = Hawk.get("图标首字", LiveConfig.getInstance().iconFirstLetter);
                switch (i) {
                    case 0:
                        enabled = isM3uIconDefault;
                        break;
                    case 1:
                        enabled = m3uIconFirst;
                        break;
                    case 2:
                        enabled = iconFirstLetter;
                        break;
                }
                if (!enabled) {
                    baseHolder.titleView.setText(iconLabel);
                    baseHolder.titleView.setTextColor(Color.WHITE);
                } else {
                    baseHolder.titleView.setText(BaseSettingAdapter.translate(iconLabel));
                    baseHolder.titleView.setTextColor(ThemeColors.getHighlightColor());
                }
                if (this.selectedIndex == i) {
                    baseHolder.titleView.setTextColor(Color.WHITE);
                    baseHolder.itemView.setBackgroundResource(R.drawable.shape_theme_selected);
                } else {
                    baseHolder.itemView.setBackgroundResource(R.drawable.shape_theme_normal);
                }
                baseHolder.itemView.setOnClickListener(new SettingClickListener(this, i, 3));
                return;
            case 6:
                String seekEndLabel = (String) this.list.get(i);
                boolean seekEndPlay = Hawk.get("时移结束播放设置", LiveConfig.getInstance().seekEndPlay);
                // List 6 mixes one exclusive choice with a separate flag. A row lights up when it
                // equals the stored index, and row 2 also lights up while the seek-end flag is on,
                // so two rows can be highlighted at once. For example, stored index 0 with the
                // flag true highlights rows 0 and 2.
                if (getChosenIndex() != i && (i != 2 || !seekEndPlay)) {
                    baseHolder.titleView.setText(seekEndLabel);
                    baseHolder.titleView.setTextColor(Color.WHITE);
                } else {
                    baseHolder.titleView.setText(BaseSettingAdapter.translate(seekEndLabel));
                    baseHolder.titleView.setTextColor(ThemeColors.getHighlightColor());
                }
                if (this.selectedIndex == i) {
                    baseHolder.titleView.setTextColor(Color.WHITE);
                    baseHolder.itemView.setBackgroundResource(R.drawable.shape_theme_selected);
                } else {
                    baseHolder.itemView.setBackgroundResource(R.drawable.shape_theme_normal);
                }
                baseHolder.itemView.setOnClickListener(new SettingClickListener(this, i, 5));
                return;
            default:
                // All other lists are single-choice and use the base adapter's binding.
                super.onBindSetting(baseHolder, i);
                return;
        }
    }

    @Override
    public final void onSettingClick(int i) {
        // Empty by default, so index 0 or any index above 6 leaves no resolver URL.
        String url = "";
        switch (this.settingType) {
            case 1:
                // Stored before the switch so getDnsIndex returns the new index on the next bind.
                Hawk.put("安全DNS", i);
                // Index 0 turns DNS-over-HTTPS off; other indices pick a resolver.
                switch (i) {
                    case 1:
                        url = "https://doh.pub/dns-query";
                        break;
                    case 2:
                        url = "https://dns.alidns.com/dns-query";
                        break;
                    case 3:
                        url = "https://doh.360.cn/dns-query";
                        break;
                    case 4:
                        url = "https://dns.google/dns-query";
                        break;
                    case 5:
                        url = "https://dns.adguard.com/dns-query";
                        break;
                    case 6:
                        url = "https://dns.quad9.net/dns-query";
                        break;
                }
                // An empty string becomes null, which clears the resolver URL in NetClient.dns
                // instead of passing the string to HttpUrl.get.
                NetClient.dns.setUrl(url.isEmpty() ? null : HttpUrl.get(url));
                // The player toggle follows the index alone: any positive index turns it on.
                IjkMediaPlayer.toggleDotPort(i > 0);
                return;
            case 2:
                // Saved first because getEpgIndex below reads the value back to pick the label.
                // For example, tapping row 3 stores 3, and then epgItems.get(3) becomes the shown
                // text.
                Hawk.put("EPG缓存设置", i);
                // This flag is reset every time the cache setting changes.
                Hawk.put("epg_cache_is_delete", false);
                // Needs the static LivePlayActivity.instance and its epgHolder to be set while
                // this menu is open.
                EpgListHolder epgListHolder = LivePlayActivity.instance.epgHolder;
                epgListHolder.epgText.setText(epgListHolder.epgItems.get(LiveConfig.getInstance().getEpgIndex()));
                // The message repeats the label of the tapped row from this adapter's list.
                ToastUtils.show(Toast.LENGTH_SHORT, "EPG缓存已设为 " + this.list.get(i));
                return;
            case 4:
                // Only shows a notice; nothing is stored in this method.
                ToastUtils.show(Toast.LENGTH_SHORT, "本地分组设置已更改，下次启动生效");
                return;
            // Other lists have no click side effect here.
            default:
                return;
        }
    }
}
