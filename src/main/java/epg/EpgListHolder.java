/*
 * The EPG cache label of the live screen: epgText shows the epgItems entry that is stored.
 */
package epg;

import android.widget.TextView;

import common.LiveConfig;

import java.util.List;

public final class EpgListHolder {
    public final TextView epgText;
    public final List<String> epgItems;

    public EpgListHolder(TextView textView, List<String> items) {
        this.epgText = textView;
        this.epgItems = items;
        textView.setText(items.get(LiveConfig.getInstance().getEpgIndex()));
    }
}
