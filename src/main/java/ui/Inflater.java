/*
 * Inflates layouts with the context of the view they are meant for.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class Inflater {
    public static View inflate(ViewGroup context, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(context.getContext()).inflate(layout, root, attach);
    }
}
