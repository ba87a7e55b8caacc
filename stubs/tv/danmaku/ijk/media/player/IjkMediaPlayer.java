/*
 * Stand-in for the native IJK media player, which is not rebuilt here: it only keeps the dot-port
 * switch that the DNS setting sets.
 */
package tv.danmaku.ijk.media.player;

public final class IjkMediaPlayer {
    public static boolean dotPort;

    public static void toggleDotPort(boolean on) {
        dotPort = on;
    }
}
