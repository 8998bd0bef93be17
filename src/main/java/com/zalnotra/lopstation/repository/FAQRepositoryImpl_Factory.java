/*
 * Supplies FAQRepositoryImpl instances to Dagger from three providers: a chat API service and the
 * question-list and answer mappers. get resolves each provider and passes the values to
 * newInstance, which calls the repository constructor, so every get call yields a new repository.
 */
package com.zalnotra.lopstation.repository;

import com.zalnotra.lopstation.api.ChatApiService;
import com.zalnotra.lopstation.mapper.AnswerMapper;
import com.zalnotra.lopstation.mapper.QuestionListMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FAQRepositoryImpl_Factory implements Factory<FAQRepositoryImpl> {
  private final Provider<ChatApiService> chatApiProvider;

  private final Provider<QuestionListMapper> questionListMapperProvider;

  private final Provider<AnswerMapper> answerMapperProvider;

  /**
   * Keeps the providers unresolved until get runs.
   */
  public FAQRepositoryImpl_Factory(
      Provider<ChatApiService> chatApiProvider,
      Provider<QuestionListMapper> questionListMapperProvider,
      Provider<AnswerMapper> answerMapperProvider) {
    this.chatApiProvider = chatApiProvider;
    this.questionListMapperProvider = questionListMapperProvider;
    this.answerMapperProvider = answerMapperProvider;
  }

  /**
   * Resolves the providers in declaration order, chat API first, then the two mappers.
   */
  @Override
  public FAQRepositoryImpl get() {
    return newInstance(
        chatApiProvider.get(), questionListMapperProvider.get(), answerMapperProvider.get());
  }

  public static FAQRepositoryImpl_Factory create(
      Provider<ChatApiService> chatApiProvider,
      Provider<QuestionListMapper> questionListMapperProvider,
      Provider<AnswerMapper> answerMapperProvider) {
    return new FAQRepositoryImpl_Factory(
        chatApiProvider, questionListMapperProvider, answerMapperProvider);
  }

  /**
   * Positional call: the argument order must match FAQRepositoryImpl's constructor.
   */
  public static FAQRepositoryImpl newInstance(
      ChatApiService chatApi,
      QuestionListMapper questionListMapper,
      AnswerMapper answerMapper) {
    return new FAQRepositoryImpl(chatApi, questionListMapper, answerMapper);
  }
}
