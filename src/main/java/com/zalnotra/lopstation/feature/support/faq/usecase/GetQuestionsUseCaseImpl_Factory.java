/*
 * Dagger factory for GetQuestionsUseCaseImpl, built from one FAQRepository provider. create() or
 * the constructor keeps the provider, and each get() passes one repository from it to newInstance.
 */
package com.zalnotra.lopstation.feature.support.faq.usecase;

import com.zalnotra.lopstation.repository.FAQRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetQuestionsUseCaseImpl_Factory implements Factory<GetQuestionsUseCaseImpl> {
  private final Provider<FAQRepository> faqRepositoryProvider;

  public GetQuestionsUseCaseImpl_Factory(Provider<FAQRepository> faqRepositoryProvider) {
    this.faqRepositoryProvider = faqRepositoryProvider;
  }

  @Override
  public GetQuestionsUseCaseImpl get() {
    // Each call constructs a separate use case object; only the repository may be shared,
    // depending on how its provider is bound.
    return newInstance(faqRepositoryProvider.get());
  }

  public static GetQuestionsUseCaseImpl_Factory create(
      Provider<FAQRepository> faqRepositoryProvider) {
    return new GetQuestionsUseCaseImpl_Factory(faqRepositoryProvider);
  }

  public static GetQuestionsUseCaseImpl newInstance(FAQRepository faqRepository) {
    return new GetQuestionsUseCaseImpl(faqRepository);
  }
}
