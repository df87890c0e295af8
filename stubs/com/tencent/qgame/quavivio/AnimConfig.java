package com.tencent.qgame.quavivio;

/**
 * Stand-in for the VAP animation player's (Tencent animplayer, not served) description of the video
 * being played, which the player hands to its listener; no member of it is read by the project.
 */
public class AnimConfig {
}
