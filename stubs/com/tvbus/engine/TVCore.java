// Stand-in for the TVBus P2P engine core: keeps the address it is started with.
package com.tvbus.engine;

public class TVCore {
    public String address;

    public void start(String address) {
        this.address = address;
    }
}
