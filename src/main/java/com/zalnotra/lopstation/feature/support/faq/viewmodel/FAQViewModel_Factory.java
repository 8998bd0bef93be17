/*
 * Creates FAQViewModel objects for Dagger from three providers: one for LoadCourierInfoUseCase and
 * one each for the question and answer use cases. The providers are stored at construction. Each
 * get() reads one value from each provider, then calls the view model's constructor through
 * newInstance.
 */
package com.zalnotra.lopstation.feature.support.faq.viewmodel;

import com.zalnotra.lopstation.feature.home.usecase.LoadCourierInfoUseCase;
import com.zalnotra.lopstation.feature.support.faq.usecase.GetAnswerUseCase;
import com.zalnotra.lopstation.feature.support.faq.usecase.GetQuestionsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FAQViewModel_Factory implements Factory<FAQViewModel> {
  private final Provider<LoadCourierInfoUseCase> loadCourierInfoUseCaseProvider;

  private final Provider<GetQuestionsUseCase> getQuestionsUseCaseProvider;

  private final Provider<GetAnswerUseCase> getAnswerUseCaseProvider;

  public FAQViewModel_Factory(Provider<LoadCourierInfoUseCase> loadCourierInfoUseCaseProvider,
      Provider<GetQuestionsUseCase> getQuestionsUseCaseProvider,
      Provider<GetAnswerUseCase> getAnswerUseCaseProvider) {
    // There are no checks here, so a null provider surfaces as NullPointerException on the first
    // get().
    this.loadCourierInfoUseCaseProvider = loadCourierInfoUseCaseProvider;
    this.getQuestionsUseCaseProvider = getQuestionsUseCaseProvider;
    this.getAnswerUseCaseProvider = getAnswerUseCaseProvider;
  }

  @Override
  public FAQViewModel get() {
    // Arguments are evaluated left to right, so the courier info use case is requested first, then
    // questions, then answer. Every call returns a new FAQViewModel.
    return newInstance(loadCourierInfoUseCaseProvider.get(), getQuestionsUseCaseProvider.get(), getAnswerUseCaseProvider.get());
  }

  public static FAQViewModel_Factory create(
      Provider<LoadCourierInfoUseCase> loadCourierInfoUseCaseProvider,
      Provider<GetQuestionsUseCase> getQuestionsUseCaseProvider,
      Provider<GetAnswerUseCase> getAnswerUseCaseProvider) {
    return new FAQViewModel_Factory(loadCourierInfoUseCaseProvider, getQuestionsUseCaseProvider, getAnswerUseCaseProvider);
  }

  // Offers a direct construction path for callers that already hold the three use cases, in the
  // order FAQViewModel's constructor takes them.
  public static FAQViewModel newInstance(LoadCourierInfoUseCase loadCourierInfoUseCase,
      GetQuestionsUseCase getQuestionsUseCase, GetAnswerUseCase getAnswerUseCase) {
    return new FAQViewModel(loadCourierInfoUseCase, getQuestionsUseCase, getAnswerUseCase);
  }
}
