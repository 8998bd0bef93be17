/*
 * Supplies SurveyRepositoryImpl objects to Dagger. create wraps a SurveyApi provider, get resolves
 * a SurveyApi from it and hands it to newInstance, and newInstance builds the repository directly
 * from an api without any provider.
 */
package com.zalnotra.lmsandroid.survey.repository;

import com.zalnotra.lmsandroid.survey.api.SurveyApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SurveyRepositoryImpl_Factory implements Factory<SurveyRepositoryImpl> {
  private final Provider<SurveyApi> surveyApiProvider;

  public SurveyRepositoryImpl_Factory(Provider<SurveyApi> surveyApiProvider) {
    this.surveyApiProvider = surveyApiProvider;
  }

  @Override
  public SurveyRepositoryImpl get() {
    // No caching happens here, so each call asks the provider again and returns a new repository;
    // any reuse is up to whatever wraps this factory.
    return newInstance(surveyApiProvider.get());
  }

  public static SurveyRepositoryImpl_Factory create(Provider<SurveyApi> surveyApiProvider) {
    return new SurveyRepositoryImpl_Factory(surveyApiProvider);
  }

  public static SurveyRepositoryImpl newInstance(SurveyApi surveyApi) {
    return new SurveyRepositoryImpl(surveyApi);
  }
}
