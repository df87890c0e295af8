package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's music state shown on the watch (the SDK is not served):
 * title, singer and album, the volume in percent, and the play state (1 playing, 2 paused).
 */
public class MusicData {
    private final String musicName, singer, album;
    private final int volume, status;

    public MusicData(String musicName, String singer, String album, int volume, int status) {
        this.musicName = musicName;
        this.singer = singer;
        this.album = album;
        this.volume = volume;
        this.status = status;
    }

    public String getMusicName() { return musicName; }
    public String getSinger() { return singer; }
    public String getAlbum() { return album; }
    public int getVolume() { return volume; }
    public int getStatus() { return status; }
    // the names the SDK's music command reads them by
    public String getMusicAlbum() { return album; }
    public String getSingerName() { return singer; }
    public int getPalyStatus() { return status; }
    public int getMusicVoiceLevel() { return volume; }
}
