package app.pusher;

import com.pusher.client.PusherOptions;

public class PusherClientOptions extends PusherOptions {

    /**
     * Defaults: the cluster host and encryption turned on.
     */
    private String host = "nativepushclient-cluster1.pusher.com";
    private boolean encrypted = true;
}
