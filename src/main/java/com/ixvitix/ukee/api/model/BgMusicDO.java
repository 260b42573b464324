package com.ixvitix.ukee.api.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-persisted background music track. url is where the server serves the file; musicPath is
 * the local file once it has been downloaded, and stays null until then.
 */
public class BgMusicDO extends RealmObject {
    @PrimaryKey
    private long id;
    private String name;
    private String url;
    private String musicPath;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMusicPath() {
        return musicPath;
    }

    public void setMusicPath(String musicPath) {
        this.musicPath = musicPath;
    }
}
