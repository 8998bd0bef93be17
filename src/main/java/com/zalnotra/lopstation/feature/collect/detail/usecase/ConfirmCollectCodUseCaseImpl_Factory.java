/*
 * Dagger factory that builds ConfirmCollectCodUseCaseImpl from three repositories: customer
 * collection, OssRepository and CpParcelRepository. Create is called once and stores the
 * providers. Each get resolves all three and forwards them to newInstance, which calls the
 * constructor. No instance is cached here, so the component decides how long each one lives.
 */
package com.zalnotra.lopstation.feature.collect.detail.usecase;

import com.zalnotra.lopstation.repository.CpParcelRepository;
import com.zalnotra.lopstation.repository.CustomerCollectionRepository;
import com.zalnotra.lopstation.repository.OssRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmCollectCodUseCaseImpl_Factory implements Factory<ConfirmCollectCodUseCaseImpl> {
  /**
   * Providers are held rather than instances, so each repository is resolved only when get runs
   * and keeps whatever scope its own binding gives it.
   */
  private final Provider<CustomerCollectionRepository> customerCollectionRepositoryProvider;

  private final Provider<OssRepository> ossRepositoryProvider;

  private final Provider<CpParcelRepository> cpParcelRepositoryProvider;

  private ConfirmCollectCodUseCaseImpl_Factory(
      Provider<CustomerCollectionRepository> customerCollectionRepositoryProvider,
      Provider<OssRepository> ossRepositoryProvider,
      Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    this.customerCollectionRepositoryProvider = customerCollectionRepositoryProvider;
    this.ossRepositoryProvider = ossRepositoryProvider;
    this.cpParcelRepositoryProvider = cpParcelRepositoryProvider;
  }

  @Override
  public ConfirmCollectCodUseCaseImpl get() {
    // Arguments are fetched in the constructor's parameter order: customer collection, then
    // OssRepository, then CpParcelRepository.
    return newInstance(customerCollectionRepositoryProvider.get(), ossRepositoryProvider.get(), cpParcelRepositoryProvider.get());
  }

  public static ConfirmCollectCodUseCaseImpl_Factory create(
      Provider<CustomerCollectionRepository> customerCollectionRepositoryProvider,
      Provider<OssRepository> ossRepositoryProvider,
      Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    return new ConfirmCollectCodUseCaseImpl_Factory(customerCollectionRepositoryProvider, ossRepositoryProvider, cpParcelRepositoryProvider);
  }

  public static ConfirmCollectCodUseCaseImpl newInstance(
      CustomerCollectionRepository customerCollectionRepository, OssRepository ossRepository,
      CpParcelRepository cpParcelRepository) {
    return new ConfirmCollectCodUseCaseImpl(customerCollectionRepository, ossRepository, cpParcelRepository);
  }
}
