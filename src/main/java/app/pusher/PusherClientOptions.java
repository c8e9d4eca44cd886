package app.pusher;

import com.pusher.client.PusherOptions;

public class PusherClientOptions extends PusherOptions {

    /**
     * Defaults, handed to the parent options: the cluster host and encryption turned on.
     */
    private String host = "nativepushclient-cluster1.pusher.com";
    private boolean encrypted = true;

    {
        setHost(host);
        setEncrypted(encrypted);
    }
}
