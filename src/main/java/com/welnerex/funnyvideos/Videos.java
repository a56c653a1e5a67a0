package com.welnerex.funnyvideos;

/**
 * One grid entry: a caption string resource and a cover drawable resource.
 */
public class Videos {
    private final int name;
    private final int imageResource;

    public Videos(int name, int imageResource) {
        this.name = name;
        this.imageResource = imageResource;
    }

    public int getName() {
        return name;
    }

    public int getImageResource() {
        return imageResource;
    }
}
