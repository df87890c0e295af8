/*
 * Stand-in for the Topstep/FC watch SDK (com.pritezo.melritec.sdk, not served): a custom card
 * (id, title, content) shown on the watch.
 */
package com.pritezo.melritec.sdk.v2.model.settings;

public class FcCustomCard {
    private final int id;
    private final String title;
    private final String content;

    public FcCustomCard(int id, String title, String content) {
        this.id = id;
        this.title = title;
        this.content = content;
    }

    public int getId() { return id; }
    public String getTitle() { return title; }
    public String getContent() { return content; }
}
