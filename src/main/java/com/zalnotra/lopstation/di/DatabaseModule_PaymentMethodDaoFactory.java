/*
 * A Dagger factory that supplies PaymentMethodDao by calling the DatabaseModule instance's
 * paymentMethodDao with a StationDatabase read from databaseProvider. It is unscoped: every get
 * resolves the database and calls the module again, and the component does not cache the DAO.
 */
package com.zalnotra.lopstation.di;

import com.zalnotra.lopstation.database.StationDatabase;
import com.zalnotra.lopstation.database.dao.PaymentMethodDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_PaymentMethodDaoFactory implements Factory<PaymentMethodDao> {
  // This keeps the module instance because paymentMethodDao is an instance method, so the factory
  // cannot call it statically.
  private final DatabaseModule module;

  private final Provider<StationDatabase> databaseProvider;

  private DatabaseModule_PaymentMethodDaoFactory(DatabaseModule module,
      Provider<StationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PaymentMethodDao get() {
    return paymentMethodDao(module, databaseProvider.get());
  }

  public static DatabaseModule_PaymentMethodDaoFactory create(DatabaseModule module,
      Provider<StationDatabase> databaseProvider) {
    return new DatabaseModule_PaymentMethodDaoFactory(module, databaseProvider);
  }

  public static PaymentMethodDao paymentMethodDao(DatabaseModule instance, StationDatabase database) {
    // A null from the module becomes a NullPointerException here rather than a null injection.
    return Preconditions.checkNotNullFromProvides(instance.paymentMethodDao(database));
  }
}
