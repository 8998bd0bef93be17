/*
 * A Dagger factory that supplies CollectParcelTokenDao by asking the DatabaseModule instance to
 * derive it from a StationDatabase. The database comes from databaseProvider, which is read on
 * every get. There is no scope, so every request calls the module again. Whether the same DAO
 * object comes back depends on the module and the database.
 */
package com.zalnotra.lopstation.di;

import com.zalnotra.lopstation.database.StationDatabase;
import com.zalnotra.lopstation.database.dao.CollectParcelTokenDao;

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
public final class DatabaseModule_CollectParcelTokenDaoFactory implements Factory<CollectParcelTokenDao> {
  // This holds the module instance because collectParcelTokenDao is an instance method, unlike the
  // companion-backed factories, which need no module object.
  private final DatabaseModule module;

  private final Provider<StationDatabase> databaseProvider;

  private DatabaseModule_CollectParcelTokenDaoFactory(DatabaseModule module,
      Provider<StationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CollectParcelTokenDao get() {
    return collectParcelTokenDao(module, databaseProvider.get());
  }

  public static DatabaseModule_CollectParcelTokenDaoFactory create(DatabaseModule module,
      Provider<StationDatabase> databaseProvider) {
    return new DatabaseModule_CollectParcelTokenDaoFactory(module, databaseProvider);
  }

  public static CollectParcelTokenDao collectParcelTokenDao(DatabaseModule instance,
      StationDatabase database) {
    // If the module returns null, this throws a NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.collectParcelTokenDao(database));
  }
}
