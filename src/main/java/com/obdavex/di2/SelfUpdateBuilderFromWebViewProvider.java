/*
 * One of several providers of self-update subcomponent builders; this one creates each builder
 * from the web-view component it holds.
 */
package com.obdavex.di2;

import com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent;

import javax.inject.Provider;

class SelfUpdateBuilderFromWebViewProvider implements Provider<SelfUpdateSubcomponent.Builder> {
    final AppComponentImpl.WebViewComponentImpl owner;

    SelfUpdateBuilderFromWebViewProvider(final AppComponentImpl.WebViewComponentImpl owner) {
      this.owner = owner;
    }

    @Override
    public SelfUpdateSubcomponent.Builder get() {
      // A new builder on every call.
      return owner.new SelfUpdateBuilderImpl();
    }
  }
