// Stand-in for the Appboy (Braze) SDK, not on Maven Central: a user's install attribution.
package com.appboy.models.outgoing;

public class AttributionData {
    public final String network;
    public final String campaign;
    public final String adGroup;
    public final String creative;

    public AttributionData(String network, String campaign, String adGroup, String creative) {
        this.network = network;
        this.campaign = campaign;
        this.adGroup = adGroup;
        this.creative = creative;
    }
}
