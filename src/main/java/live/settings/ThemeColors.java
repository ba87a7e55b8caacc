/*
 * Colours of the settings menu.
 */
package live.settings;

public final class ThemeColors {
    // Amber, as an ARGB int: the text colour of a chosen or enabled row.
    public static int getHighlightColor() {
        return 0xFFFFC107;
    }
}
