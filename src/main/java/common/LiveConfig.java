/*
 * The live-playback settings, stored with Hawk. The getters read the keys that the settings menu
 * writes, and the public fields are the defaults for the flags read straight from Hawk.
 */
package common;

import com.orhanobut.hawk.Hawk;

/**
 * Each constant is a Hawk key that the settings menu writes and the getters read, so both sides
 * must use the same string; renaming one leaves the value stored under the old key unread.
 */
public final class LiveConfig {
    public static final String DNS = "安全DNS";
    public static final String EPG = "EPG缓存设置";
    public static final String PLAYER = "播放器设置";
    public static final String GROUP = "本地分组设置";
    public static final String SEEK_END = "时移结束设置";
    public static final String SCALE = "画面缩放设置";
    public static final String SOURCE = "直播源设置";
    public static final String TAG = "频道标签设置";
    public static final String DEFAULT_DISPLAY = "默认显示";
    public static final String M3U_ICON_DEFAULT = "M3U默认图标";
    public static final String AUTO_START = "开机自启";
    public static final String M3U_ICON_FIRST = "M3U图标优先";
    public static final String ICON_FIRST_LETTER = "图标首字";
    public static final String SEEK_END_PLAY = "时移结束播放设置";

    /**
     * Created eagerly when the class loads, so getInstance needs no locking and every caller
     * shares the same field values.
     */
    private static final LiveConfig INSTANCE = new LiveConfig();

    /**
     * These stay false and 0 until assigned; SettingClickListener.flip uses the boolean ones only
     * as the fallback when Hawk has nothing stored for the key.
     */
    public boolean autoStart;
    public boolean m3uIconFirst;
    public boolean iconFirstLetter;
    public boolean seekEndPlay;
    public int renderType;
    public int videoTagIndex;

    public static LiveConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Each index getter returns 0, the first option of its list, until the menu has stored a
     * choice under its key.
     */
    public int getDnsIndex() {
        return Hawk.get(DNS, 0);
    }

    public int getEpgIndex() {
        return Hawk.get(EPG, 0);
    }

    public int getPlayerIndex() {
        return Hawk.get(PLAYER, 0);
    }

    public int getGroupIndex() {
        return Hawk.get(GROUP, 0);
    }

    public int getSeekEndIndex() {
        return Hawk.get(SEEK_END, 0);
    }

    public int getScaleIndex() {
        return Hawk.get(SCALE, 0);
    }

    public int getSourceIndex() {
        return Hawk.get(SOURCE, 0);
    }

    public int getTagIndex() {
        return Hawk.get(TAG, 0);
    }

    /**
     * Both boolean getters default to false; SettingClickListener toggles them by storing the
     * negation of what these return.
     */
    public boolean isDefaultDisplayEnabled() {
        return Hawk.get(DEFAULT_DISPLAY, false);
    }

    public boolean isM3uIconDefault() {
        return Hawk.get(M3U_ICON_DEFAULT, false);
    }
}
