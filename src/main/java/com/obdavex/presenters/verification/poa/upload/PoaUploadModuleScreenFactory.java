/*
 * Supplies AddressDocumentTypeArgs by asking the module to read them for a LifecycleComponent.
 * Unlike the other module factories in this package, the value returned is the module's own result
 * rather than the argument passed in.
 */
package com.obdavex.presenters.verification.poa.upload;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.verification.documenttype.AddressDocumentTypeArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoaUploadModuleScreenFactory implements Factory<AddressDocumentTypeArgs> {
  private final ProofOfAddressUploadModule module;

  private final Provider<LifecycleComponent> lifecycleProvider;

  public PoaUploadModuleScreenFactory(ProofOfAddressUploadModule module,
      Provider<LifecycleComponent> lifecycleProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
  }

  public static PoaUploadModuleScreenFactory create(ProofOfAddressUploadModule module,
      Provider<LifecycleComponent> lifecycleProvider) {
    return new PoaUploadModuleScreenFactory(module, lifecycleProvider);
  }

  public static AddressDocumentTypeArgs proxyProvideVerificationScreen(ProofOfAddressUploadModule instance, LifecycleComponent lifecycle) {
    // getArgs is called with whatever the lifecycle provider gives; if it returns null,
    // checkNotNull throws NullPointerException instead of handing null on to code that injects the
    // args.
    return Preconditions.checkNotNull(
        instance.getArgs(lifecycle),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AddressDocumentTypeArgs get() {
    return proxyProvideVerificationScreen(module, lifecycleProvider.get());
  }
}
