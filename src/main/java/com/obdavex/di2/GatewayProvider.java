/*
 * Creates ExtendedZopimChatActivity injector builders from the root AppComponent3, one new builder
 * per call.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class GatewayProvider implements Provider<ExtendedZopimChatActivityInjector.Builder> {

    final AppComponent3 component;

    GatewayProvider(AppComponent3 component) {
        this.component = component;
    }

    @Override
    public ExtendedZopimChatActivityInjector.Builder get() {
        return component.new ExtendedZopimBuilder();
    }
}
