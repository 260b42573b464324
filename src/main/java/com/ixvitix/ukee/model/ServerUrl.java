/*
 * Pairs a server address string with a display name for it; values are stored as passed, including
 * null.
 */
package com.ixvitix.ukee.model;

public class ServerUrl {

    private String server;
    private String serverName;

    /**
     * The empty constructor leaves both fields null until the setters run.
     */
    public ServerUrl() {
    }

    public ServerUrl(String server, String serverName) {
        this.server = server;
        this.serverName = serverName;
    }

    public String getServer() {
        return server;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
}
