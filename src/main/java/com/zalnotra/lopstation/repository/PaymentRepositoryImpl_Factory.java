/*
 * Builds PaymentRepositoryImpl instances for the dependency graph from three providers: the
 * payment API, the payment method DAO and a coroutine dispatcher. The graph calls create once with
 * the providers, then calls get on each request. get reads a value from every provider and passes
 * them to newInstance, which is the only place the constructor is called.
 */
package com.zalnotra.lopstation.repository;

import com.zalnotra.lopstation.api.PaymentApi;
import com.zalnotra.lopstation.database.dao.PaymentMethodDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.zalnotra.lopstation.util.IoDispatcher")
@DaggerGenerated
public final class PaymentRepositoryImpl_Factory implements Factory<PaymentRepositoryImpl> {
  private final Provider<PaymentApi> paymentApiProvider;

  private final Provider<PaymentMethodDao> paymentMethodDaoProvider;

  /**
   * Supplies the dispatcher bound under the IoDispatcher qualifier, not an unqualified dispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private PaymentRepositoryImpl_Factory(Provider<PaymentApi> paymentApiProvider,
      Provider<PaymentMethodDao> paymentMethodDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.paymentApiProvider = paymentApiProvider;
    this.paymentMethodDaoProvider = paymentMethodDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PaymentRepositoryImpl get() {
    // Providers are read in constructor-parameter order, and nothing is cached here, so each call
    // builds a new repository.
    return newInstance(paymentApiProvider.get(), paymentMethodDaoProvider.get(), ioDispatcherProvider.get());
  }

  public static PaymentRepositoryImpl_Factory create(
      Provider<PaymentApi> paymentApiProvider,
      Provider<PaymentMethodDao> paymentMethodDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PaymentRepositoryImpl_Factory(paymentApiProvider, paymentMethodDaoProvider, ioDispatcherProvider);
  }

  /**
   * Builds from ready objects without going through providers.
   */
  public static PaymentRepositoryImpl newInstance(PaymentApi paymentApi,
      PaymentMethodDao paymentMethodDao, CoroutineDispatcher ioDispatcher) {
    return new PaymentRepositoryImpl(paymentApi, paymentMethodDao, ioDispatcher);
  }
}
