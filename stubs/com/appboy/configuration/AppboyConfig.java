// Stand-in for the Appboy (Braze) SDK, not on Maven Central: its configuration.
package com.appboy.configuration;

public class AppboyConfig {
    public final String defaultNotificationChannelName;
    public final String firebaseCloudMessagingSenderId;

    AppboyConfig(Builder builder) {
        defaultNotificationChannelName = builder.channelName;
        firebaseCloudMessagingSenderId = builder.senderId;
    }

    public static class Builder {
        private String channelName;
        private String senderId;

        public Builder setDefaultNotificationChannelName(String name) {
            channelName = name;
            return this;
        }

        public Builder setFirebaseCloudMessagingSenderIdKey(String senderId) {
            this.senderId = senderId;
            return this;
        }

        public AppboyConfig build() {
            return new AppboyConfig(this);
        }
    }
}
