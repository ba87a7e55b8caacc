/*
 * The live screen, started by the launcher. It shows the live settings menu: the settings groups
 * and, beside them, the options of the group that was tapped.
 */
package com.github.tvbox.osc.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.R;
import com.orhanobut.hawk.Hawk;

import common.ToastUtils;

import epg.EpgListHolder;

import java.util.ArrayList;
import java.util.Arrays;

import live.settings.LiveSettingsAdapter;
import live.settings.SettingTextAdapter;

public class LivePlayActivity extends Activity {
    // The running activity, for settings that update its views.
    public static LivePlayActivity instance;
    public EpgListHolder epgHolder;
    private RecyclerView optionsView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Hawk.init(this).build();
        ToastUtils.init(this);
        instance = this;
        setContentView(R.layout.activity_live_play);
        this.epgHolder = new EpgListHolder(findViewById(R.id.tv_epg), strings(R.array.live_setting_2));
        SettingTextAdapter groups = new SettingTextAdapter();
        groups.activity = this;
        groups.list = strings(R.array.live_setting_groups);
        RecyclerView groupsView = findViewById(R.id.rv_groups);
        groupsView.setLayoutManager(new LinearLayoutManager(this));
        groupsView.setAdapter(groups);
        this.optionsView = findViewById(R.id.rv_options);
        this.optionsView.setLayoutManager(new LinearLayoutManager(this));
    }

    // Shows the options of settings group n (LiveSettingsAdapter.settingType).
    public void showSettingGroup(int n) {
        int id = getResources().getIdentifier("live_setting_" + n, "array", getPackageName());
        LiveSettingsAdapter adapter = new LiveSettingsAdapter(strings(id), this, n);
        // Focus starts on the stored choice.
        adapter.selectedIndex = adapter.getChosenIndex();
        this.optionsView.setAdapter(adapter);
    }

    private ArrayList<String> strings(int id) {
        return new ArrayList<>(Arrays.asList(getResources().getStringArray(id)));
    }
}
