/*
 * Supplies document-preview subcomponent builders from the document component given at
 * construction.
 */
package com.obdavex.di2;

import com.obdavex.presenters.verification.documentPreview.DocumentPreviewSubcomponent;

import javax.inject.Provider;

class DocumentPreviewBuilderProvider implements Provider<DocumentPreviewSubcomponent.Builder> {
    final AppComponent3.DocumentComponent owner;

    DocumentPreviewBuilderProvider(final AppComponent3.DocumentComponent owner) {
      this.owner = owner;
    }

    @Override
    public DocumentPreviewSubcomponent.Builder get() {
      // A new builder each call, bound to that document component.
      return owner.new DocumentPreviewBuilderImpl();
    }
  }
