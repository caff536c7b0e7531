// Stand-in for the P2P engine that serves a channel on a local port: keeps the port.
package com.anymediacloud.iptv.standard;

public class ForceTV {
    public int port;

    public void start(int port) {
        this.port = port;
    }
}
