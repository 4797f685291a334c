package com.ralverix.app.data.model;

import java.io.Serializable;

/**
 * One playable quality of a video as VideoListAdapter lists it: its quality label.
 */
public class VideoList implements Serializable {
    private String quailty;

    public String getQuailty() {
        return quailty;
    }

    public void setQuailty(String quailty) {
        this.quailty = quailty;
    }
}
