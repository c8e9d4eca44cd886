package app.pusher;

import com.pusher.client.d_2;

public class PusherClientOptions extends d_2 {

    /**
     * Defaults: the cluster host and encryption turned on.
     */
    private String host = "nativepushclient-cluster1.pusher.com";
    private boolean encrypted = true;
}
