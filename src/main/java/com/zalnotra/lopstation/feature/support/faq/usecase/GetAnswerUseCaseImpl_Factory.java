/*
 * Dagger factory that builds a GetAnswerUseCaseImpl from a FAQRepository provider. The provider is
 * stored at construction and is queried only when get() runs, and each get() builds a new
 * instance.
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
public final class GetAnswerUseCaseImpl_Factory implements Factory<GetAnswerUseCaseImpl> {
  private final Provider<FAQRepository> faqRepositoryProvider;

  public GetAnswerUseCaseImpl_Factory(Provider<FAQRepository> faqRepositoryProvider) {
    this.faqRepositoryProvider = faqRepositoryProvider;
  }

  @Override
  public GetAnswerUseCaseImpl get() {
    // The repository is fetched from the provider on each call, so how FAQRepository is scoped
    // decides whether instances share one repository.
    return newInstance(faqRepositoryProvider.get());
  }

  public static GetAnswerUseCaseImpl_Factory create(
      Provider<FAQRepository> faqRepositoryProvider) {
    return new GetAnswerUseCaseImpl_Factory(faqRepositoryProvider);
  }

  public static GetAnswerUseCaseImpl newInstance(FAQRepository faqRepository) {
    return new GetAnswerUseCaseImpl(faqRepository);
  }
}
