/*
 * Drives the live settings menu through LivePlayActivity under Robolectric. Each test starts the
 * activity, opens a settings group by clicking its row in the groups list, and taps option rows.
 * It then checks the stored Hawk values, the tick prefix of row labels, row backgrounds, text
 * colours, toasts and the resolver state. Every helper reads rows through row(), and values
 * written with Hawk survive a second start within the same test.
 */
package live.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.R;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.orhanobut.hawk.Hawk;

import common.LiveConfig;

import net.NetClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class LiveSettingsTest {
    private LivePlayActivity activity;

    // Starts the app as the launcher does.
    private void start() {
        activity = Robolectric.buildActivity(LivePlayActivity.class).setup().get();
    }

    /**
     * Scrolling only schedules layout, and idling the main looper runs it, so the holder exists
     * and is bound before findViewHolderForAdapterPosition reads it. The cast expects the row's
     * root view to be the TextView itself.
     */
    private TextView row(int list, int i) {
        RecyclerView view = activity.findViewById(list);
        view.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        return (TextView) view.findViewHolderForAdapterPosition(i).itemView;
    }

    private void openGroup(int group) {
        row(R.id.rv_groups, group).performClick();
    }

    private TextView option(int i) {
        return row(R.id.rv_options, i);
    }

    private void tap(int i) {
        option(i).performClick();
    }

    // Whether option row i shows its chosen form.
    private boolean lit(int i) {
        return option(i).getText().toString().startsWith("✓ ");
    }

    /**
     * Reads the drawable resource id that the background was created from, so it can be compared
     * with shape_theme_selected or shape_theme_normal.
     */
    private int background(int i) {
        return shadowOf(option(i).getBackground()).getCreatedFromResId();
    }

    @Test
    public void startShowsGroupsAndATapOpensAGroup() {
        start();
        assertEquals("常用开关", row(R.id.rv_groups, 0).getText().toString());
        openGroup(3);
        assertEquals("✓ 系统播放器", option(0).getText().toString());
        assertEquals("IJK播放器", option(1).getText().toString());
    }

    @Test
    public void singleChoiceHighlightsTheStoredRowAndATapMovesFocus() {
        start();
        // Stored before the group opens, because showSettingGroup reads the chosen index when it
        // builds the adapter and puts focus there, which is why row 1 starts with the selected
        // background.
        Hawk.put("渲染类型", 1);
        openGroup(8);
        assertFalse(lit(0));
        assertEquals("✓ SurfaceView", option(1).getText().toString());
        assertEquals(R.drawable.shape_theme_selected, background(1));
        // Focus moves to row 0 while row 1 stays the stored choice. Row 1 then loses the selected
        // background and is expected to show the highlight colour.
        tap(0);
        assertEquals(R.drawable.shape_theme_selected, background(0));
        assertEquals(R.drawable.shape_theme_normal, background(1));
        assertEquals(ThemeColors.getHighlightColor(), option(1).getCurrentTextColor());
        // Types above 11 read the browser kernel.
        Hawk.put("浏览内核", 1);
        openGroup(12);
        assertFalse(lit(0));
        assertTrue(lit(1));
    }

    @Test
    public void dnsTapSwitchesTheResolver() {
        start();
        openGroup(1);
        // Choosing DNS option 4 must store the index, set an HTTPS resolver and turn on the
        // player's dot-port flag. Tapping option 0 afterwards must undo both, and a null doh makes
        // lookups fall back to Dns.SYSTEM.
        tap(4);
        assertEquals(4, (int) Hawk.get("安全DNS"));
        assertTrue(lit(4));
        assertFalse(lit(0));
        assertEquals("https://dns.google/dns-query", NetClient.dns.doh.url().toString());
        assertTrue(IjkMediaPlayer.dotPort);
        tap(0);
        assertNull(NetClient.dns.doh);
        assertFalse(IjkMediaPlayer.dotPort);
    }

    @Test
    public void epgCacheTapStoresAndShowsTheChoice() {
        start();
        // Preset to true so that the later assertFalse shows the EPG tap reset it.
        Hawk.put("epg_cache_is_delete", true);
        openGroup(2);
        tap(2);
        assertEquals(2, LiveConfig.getInstance().getEpgIndex());
        assertFalse(Hawk.get("epg_cache_is_delete"));
        assertEquals("缓存3天", ((TextView) activity.findViewById(R.id.tv_epg)).getText().toString());
        assertEquals("EPG缓存已设为 缓存3天", ShadowToast.getTextOfLatestToast());
        // The label shows the stored choice from the start.
        start();
        assertEquals("缓存3天", ((TextView) activity.findViewById(R.id.tv_epg)).getText().toString());
    }

    @Test
    public void localGroupTapShowsTheNotice() {
        start();
        openGroup(4);
        tap(1);
        assertEquals("本地分组设置已更改，下次启动生效", ShadowToast.getTextOfLatestToast());
    }

    // Taps every toggle row of a group on, then the last one off again.
    private void checkToggles(int group, String... keys) {
        start();
        openGroup(group);
        int last = keys.length - 1;
        for (int i = 0; i <= last; i++) {
            assertFalse(lit(i));
            tap(i);
            assertTrue(lit(i));
            assertTrue(Hawk.get(keys[i], false));
        }
        // Rows before the last stay on but lose focus once a later row is tapped, so they must
        // show the highlight colour. The last row still has focus and is left out of this check.
        for (int i = 0; i < last; i++) {
            assertEquals(ThemeColors.getHighlightColor(), option(i).getCurrentTextColor());
        }
        // The fallback of true in the read makes the check fail if the key was removed instead of
        // being stored as false.
        tap(last);
        assertFalse(lit(last));
        assertFalse(Hawk.get(keys[last], true));
    }

    @Test
    public void startupTogglesFlipOnAndOff() {
        checkToggles(0, "开机自启", LiveConfig.DEFAULT_DISPLAY);
    }

    @Test
    public void iconTogglesFlipOnAndOff() {
        checkToggles(5, LiveConfig.M3U_ICON_DEFAULT, "M3U图标优先", "图标首字");
    }

    @Test
    public void seekEndChoiceAndFlagLightTogether() {
        start();
        // The flag is stored before the group opens, so row 2 starts lit next to row 0, the
        // default seek-end choice because getSeekEndIndex returns 0.
        Hawk.put("时移结束播放设置", true);
        openGroup(6);
        assertTrue(lit(0));
        assertFalse(lit(1));
        assertTrue(lit(2));
        // Row 1 stores SEEK_END as 1 through SettingClickListener, which moves the tick from row 0
        // and leaves the flag row as it was.
        tap(1);
        assertEquals(1, LiveConfig.getInstance().getSeekEndIndex());
        assertFalse(lit(0));
        assertTrue(lit(1));
        assertTrue(lit(2));
        // Row 2 flips SEEK_END_PLAY instead of storing a choice, so row 1 stays lit.
        tap(2);
        assertFalse(lit(2));
        assertTrue(lit(1));
    }
}
