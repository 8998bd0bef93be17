/*
 * Builds the station app's object graph with Hilt and Dagger: one root component plus child
 * components for retained activities, services, ViewModels, activities, fragments and views. The
 * root holds the modules and a set of lazy providers for shared objects, such as the station and
 * log databases, the network APIs, the IO dispatcher and the preference stores; most are memoized
 * so each is built once. Repositories, use cases, mappers and ViewModels are built fresh on every
 * request by private factory methods that reach those providers. Child components keep references
 * to their parents and call back into the root's factories. A ViewModel is found by its class
 * name, which must appear in two maps that list the same names.
 */
package com.zalnotra.lopstation;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.firebase.messaging.FirebaseMessaging;
import com.zalnotra.lmsandroid.reportproblem.activity.ReportLogActivity;
import com.zalnotra.lmsandroid.reportproblem.activity.ReportLogActivity_MembersInjector;
import com.zalnotra.lmsandroid.reportproblem.api.ReportProblemNotifyService;
import com.zalnotra.lmsandroid.reportproblem.database.LogDao;
import com.zalnotra.lmsandroid.reportproblem.database.LogDatabase;
import com.zalnotra.lmsandroid.reportproblem.di.DataModule;
import com.zalnotra.lmsandroid.reportproblem.di.DataModule_DatabaseFactory;
import com.zalnotra.lmsandroid.reportproblem.di.DataModule_LogDaoFactory;
import com.zalnotra.lmsandroid.reportproblem.di.DataModule_LogRepositoryFactory;
import com.zalnotra.lmsandroid.reportproblem.di.DataModule_ReportProblemServiceFactory;
import com.zalnotra.lmsandroid.reportproblem.di.HiltWrapper_UseCaseModule;
import com.zalnotra.lmsandroid.reportproblem.repository.LogRepository;
import com.zalnotra.lmsandroid.reportproblem.usecase.GetLogFileUseCase;
import com.zalnotra.lmsandroid.reportproblem.usecase.GetLogFileUseCaseImpl;
import com.zalnotra.lmsandroid.reportproblem.usecase.UploadReportProblemLogUseCase;
import com.zalnotra.lmsandroid.reportproblem.usecase.UploadReportProblemLogUseCaseImpl;
import com.zalnotra.lmsandroid.survey.di.SurveyNetworkModule;
import com.zalnotra.lmsandroid.survey.feature.survey.SurveyActivity;
import com.zalnotra.lmsandroid.survey.feature.survey.usecase.GetQuestionUseCaseImpl;
import com.zalnotra.lmsandroid.survey.feature.survey.usecase.SubmitAnswersUseCaseImpl;
import com.zalnotra.lmsandroid.survey.feature.survey.viewmodel.SurveyViewModel;
import com.zalnotra.lmsandroid.survey.feature.survey.viewmodel.SurveyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lmsandroid.survey.repository.SurveyRepositoryImpl;
import com.zalnotra.lopstation.api.ChatApi;
import com.zalnotra.lopstation.api.ChatApiServiceImpl;
import com.zalnotra.lopstation.api.NotificationApi;
import com.zalnotra.lopstation.api.NotificationApiServiceImpl;
import com.zalnotra.lopstation.api.StationApi;
import com.zalnotra.lopstation.api.StationApiServiceImpl;
import com.zalnotra.lopstation.base.BaseSideMenuActivity;
import com.zalnotra.lopstation.base.BaseSideMenuActivity_MembersInjector;
import com.zalnotra.lopstation.core.account.AccountMgr;
import com.zalnotra.lopstation.core.account.I18NMgr;
import com.zalnotra.lopstation.core.orange.RemoteConfigSys;
import com.zalnotra.lopstation.database.StationDatabase;
import com.zalnotra.lopstation.database.StationSharedPrefs;
import com.zalnotra.lopstation.database.dao.CageDao;
import com.zalnotra.lopstation.database.dao.CpParcelDao;
import com.zalnotra.lopstation.database.dao.CpPendingParcelDao;
import com.zalnotra.lopstation.database.dao.DopParcelDao;
import com.zalnotra.lopstation.database.dao.ParcelHandoverDao;
import com.zalnotra.lopstation.database.dao.RejectReasonDao;
import com.zalnotra.lopstation.database.dao.CollectParcelTokenDao;
import com.zalnotra.lopstation.database.dao.StationDao;
import com.zalnotra.lopstation.database.dao.SyncEventDao;
import com.zalnotra.lopstation.di.CommonModule_Companion_AccountMgrFactory;
import com.zalnotra.lopstation.di.CommonModule_Companion_ConnectivityProviderFactory;
import com.zalnotra.lopstation.di.CommonModule_Companion_I18NMgrFactory;
import com.zalnotra.lopstation.di.CommonModule_Companion_LmsCrashReporterFactory;
import com.zalnotra.lopstation.di.CommonModule_Companion_PrinterPrefsFactory;
import com.zalnotra.lopstation.di.CommonModule_Companion_ProvideCalendarFactory;
import com.zalnotra.lopstation.di.CommonModule_Companion_ProvideFirebaseMessagingFactory;
import com.zalnotra.lopstation.di.CommonModule_Companion_ProvideIoDispatcherFactory;
import com.zalnotra.lopstation.di.CommonModule_Companion_StationSharedPrefsFactory;
import com.zalnotra.lopstation.di.DatabaseModule;
import com.zalnotra.lopstation.di.DatabaseModule_CageDaoFactory;
import com.zalnotra.lopstation.di.DatabaseModule_CpParcelDaoFactory;
import com.zalnotra.lopstation.di.DatabaseModule_CpPendingParcelDaoFactory;
import com.zalnotra.lopstation.di.DatabaseModule_DopParcelDaoFactory;
import com.zalnotra.lopstation.di.DatabaseModule_ParcelHandoverDaoFactory;
import com.zalnotra.lopstation.di.DatabaseModule_ProvideDatabaseFactory;
import com.zalnotra.lopstation.di.DatabaseModule_RejectReasonDaoFactory;
import com.zalnotra.lopstation.di.DatabaseModule_CollectParcelTokenDaoFactory;
import com.zalnotra.lopstation.di.DatabaseModule_StationDaoFactory;
import com.zalnotra.lopstation.di.DatabaseModule_SyncEventDaoFactory;
import com.zalnotra.lopstation.di.HiltWrapper_CommonModule;
import com.zalnotra.lopstation.di.HiltWrapper_NetworkModule;
import com.zalnotra.lopstation.di.HiltWrapper_RepositoryModule;
import com.zalnotra.lopstation.di.NetworkModule_Companion_ProvideChatApiFactory;
import com.zalnotra.lopstation.di.NetworkModule_Companion_ProvideNotificationApiFactory;
import com.zalnotra.lopstation.di.NetworkModule_Companion_ProvideRemoteConfigSysFactory;
import com.zalnotra.lopstation.di.NetworkModule_Companion_ProvideStationApiFactory;
import com.zalnotra.lopstation.feature.base.inboundscanner.InboundScannerActivity;
import com.zalnotra.lopstation.feature.account.AccountActivity;
import com.zalnotra.lopstation.feature.account.viewmodel.AccountViewModel;
import com.zalnotra.lopstation.feature.account.viewmodel.AccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.database.AccountPreferences;
import com.zalnotra.lopstation.di.CommonModule_Companion_AccountPreferencesFactory;
import com.zalnotra.lopstation.usecase.DeleteAccountUseCaseImpl;
import com.zalnotra.lopstation.core.monitor.ReportingService;
import com.zalnotra.lopstation.core.monitor.ReportingService_MembersInjector;
import com.zalnotra.lopstation.usecase.UploadLogUseCaseImpl;
import com.zalnotra.lopstation.util.UploadLogHelperImpl;
import com.zalnotra.lopstation.repository.NotifyReportRepositoryImpl;
import com.zalnotra.lopstation.util.AliDeviceInfoImpl;
import com.zalnotra.lopstation.feature.collect.cod.paymentconfirmation.PaymentConfirmationActivity;
import com.zalnotra.lopstation.feature.collect.cod.paymentdetails.PaymentDetailsActivity;
import com.zalnotra.lopstation.feature.collect.cod.paymentmethod.PaymentMethodsActivity;
import com.zalnotra.lopstation.feature.collect.detail.CustomerDetailActivity;
import com.zalnotra.lopstation.feature.collect.detail.usecase.ConfirmCollectUseCaseImpl;
import com.zalnotra.lopstation.feature.collect.detail.usecase.GetParcelsOfCustomerUseCaseImpl;
import com.zalnotra.lopstation.feature.collect.detail.viewmodel.CustomerDetailViewModel;
import com.zalnotra.lopstation.feature.collect.detail.viewmodel.CustomerDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.collect.fail.FailCollectionActivity;
import com.zalnotra.lopstation.feature.collect.fail.usecase.FailCollectionUseCaseImpl;
import com.zalnotra.lopstation.feature.collect.fail.usecase.GetRejectReasonsUseCaseImpl;
import com.zalnotra.lopstation.feature.collect.fail.usecase.ValidateOTPUseCaseImpl;
import com.zalnotra.lopstation.feature.collect.fail.viewmodel.FailCollectionViewModel;
import com.zalnotra.lopstation.feature.collect.fail.viewmodel.FailCollectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.collect.search.CustomerSearchActivity;
import com.zalnotra.lopstation.feature.collect.search.usecase.SearchParcelToCollectUseCaseImpl;
import com.zalnotra.lopstation.feature.collect.search.viewmodel.SearchCustomerViewModel;
import com.zalnotra.lopstation.feature.collect.search.viewmodel.SearchCustomerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.cp.allparcels.CpAllParcelsActivity;
import com.zalnotra.lopstation.feature.cp.allparcels.usecase.GetCpParcelsUseCaseImpl;
import com.zalnotra.lopstation.feature.cp.allparcels.viewmodel.CpParcelsViewModel;
import com.zalnotra.lopstation.feature.cp.allparcels.viewmodel.CpParcelsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.cp.confirmhandover3pl.ConfirmHandover3PlActivity;
import com.zalnotra.lopstation.feature.cp.confirmhandover3pl.HandoverLostParcelsActivity;
import com.zalnotra.lopstation.feature.cp.confirmhandover3pl.usecase.ConfirmHandoverUseCaseImpl;
import com.zalnotra.lopstation.feature.cp.confirmhandover3pl.viewmodel.ConfirmHandoverViewModel;
import com.zalnotra.lopstation.feature.cp.confirmhandover3pl.viewmodel.ConfirmHandoverViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.cp.confirminbound.CpConfirmInboundActivity;
import com.zalnotra.lopstation.feature.cp.confirminbound.CpConfirmInboundViewModel;
import com.zalnotra.lopstation.feature.cp.confirminbound.CpConfirmInboundViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.cp.confirminbound.usecase.FinishCpInboundUseCaseImpl;
import com.zalnotra.lopstation.feature.cp.dashboard.CpDashboardFragment;
import com.zalnotra.lopstation.feature.cp.dashboard.CpDashboardFragment_MembersInjector;
import com.zalnotra.lopstation.feature.cp.dashboard.usecase.LoadCpDashboardUseCaseImpl;
import com.zalnotra.lopstation.feature.cp.dashboard.viewmodel.CpDashboardViewModel;
import com.zalnotra.lopstation.feature.cp.dashboard.viewmodel.CpDashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.cp.dispatchedcouriers.DispatchedCouriersActivity;
import com.zalnotra.lopstation.feature.cp.dispatchedcouriers.DispatchedCouriersViewModel;
import com.zalnotra.lopstation.feature.cp.dispatchedcouriers.DispatchedCouriersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.cp.dispatchedcouriers.usecase.GetDispatchedCouriersUseCaseImpl;
import com.zalnotra.lopstation.feature.cp.handover3pl.Handover3PlScannerActivity;
import com.zalnotra.lopstation.feature.cp.handover3pl.usecase.Scan3PlParcelUseCaseImpl;
import com.zalnotra.lopstation.feature.cp.handover3pl.usecase.SearchCpParcelsToHandoverUseCaseImpl;
import com.zalnotra.lopstation.feature.cp.handover3pl.usecase.Unscan3PlParcelUseCaseImpl;
import com.zalnotra.lopstation.feature.cp.handover3pl.viewmodel.Handover3PlScannerViewModel;
import com.zalnotra.lopstation.feature.cp.handover3pl.viewmodel.Handover3PlScannerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.cp.handovermanifestdetails.ManifestDetailsActivity;
import com.zalnotra.lopstation.feature.cp.handovermanifestdetails.usecase.LoadManifestDetailsUseCaseImpl;
import com.zalnotra.lopstation.feature.cp.handovermanifestdetails.viewmodel.ManifestDetailsViewModel;
import com.zalnotra.lopstation.feature.cp.handovermanifestdetails.viewmodel.ManifestDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.cp.handovermanifests.HandoverManifestsActivity;
import com.zalnotra.lopstation.feature.cp.handovermanifests.usecase.LoadHandoverManifestsUseCaseImpl;
import com.zalnotra.lopstation.feature.cp.handovermanifests.viewmodel.HandoverManifestsViewModel;
import com.zalnotra.lopstation.feature.cp.handovermanifests.viewmodel.HandoverManifestsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.cp.inboundscanner.CpInboundScannerActivity;
import com.zalnotra.lopstation.feature.cp.inboundscanner.usecase.LoadCpScannedParcelsUseCaseImpl;
import com.zalnotra.lopstation.feature.cp.inboundscanner.usecase.ScanCpParcelUseCaseImpl;
import com.zalnotra.lopstation.feature.cp.inboundscanner.usecase.SearchCpParcelsToInboundUseCaseImpl;
import com.zalnotra.lopstation.feature.cp.inboundscanner.usecase.UnscanCpParcelUseCaseImpl;
import com.zalnotra.lopstation.feature.cp.inboundscanner.viewmodel.CpInboundScannerViewModel;
import com.zalnotra.lopstation.feature.cp.inboundscanner.viewmodel.CpInboundScannerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.cp.lostnfound.fragment.CpInboundedFragment;
import com.zalnotra.lopstation.feature.cp.lostnfound.fragment.CpLostFragment;
import com.zalnotra.lopstation.feature.cp.lostnfound.usecase.GetInboundedCpParcelsUseCaseImpl;
import com.zalnotra.lopstation.feature.cp.lostnfound.usecase.GetLostCpParcelsUseCaseImpl;
import com.zalnotra.lopstation.feature.cp.lostnfound.usecase.SearchLostFoundCpParcelUseCaseImpl;
import com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel.CpInboundedViewModel;
import com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel.CpInboundedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel.CpLostViewModel;
import com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel.CpLostViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel.SearchCpLostNFoundViewModel;
import com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel.SearchCpLostNFoundViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.cp.pendingparcels.CpPendingParcelsActivity;
import com.zalnotra.lopstation.feature.cp.pendingparcels.viewmodel.CpPendingParcelsViewModel;
import com.zalnotra.lopstation.feature.cp.pendingparcels.viewmodel.CpPendingParcelsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.dop.confirminbound.DopConfirmInboundActivity;
import com.zalnotra.lopstation.feature.dop.confirminbound.DopConfirmInboundViewModel;
import com.zalnotra.lopstation.feature.dop.confirminbound.DopConfirmInboundViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.dop.confirminbound.usecase.FinishDopInboundUseCaseImpl;
import com.zalnotra.lopstation.feature.dop.dashboard.DopDashboardFragment;
import com.zalnotra.lopstation.feature.dop.dashboard.usecase.LoadDopDashboardUseCaseImpl;
import com.zalnotra.lopstation.feature.dop.dashboard.viewmodel.DopDashboardViewModel;
import com.zalnotra.lopstation.feature.dop.dashboard.viewmodel.DopDashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.dop.inbound.InboundActivity;
import com.zalnotra.lopstation.feature.dop.inbound.fragment.CageScannerFragment;
import com.zalnotra.lopstation.feature.dop.inbound.fragment.CageSelectionFragment;
import com.zalnotra.lopstation.feature.dop.inbound.usecase.LoadPendingCpParcelsUseCaseImpl;
import com.zalnotra.lopstation.feature.dop.inbound.viewmodel.InboundViewModel;
import com.zalnotra.lopstation.feature.dop.inbound.viewmodel.InboundViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.dop.inboundscanner.DopInboundScannerActivity;
import com.zalnotra.lopstation.feature.dop.inboundscanner.usecase.LoadDopScannedParcelsUseCaseImpl;
import com.zalnotra.lopstation.feature.dop.inboundscanner.usecase.ScanDopParcelUseCaseImpl;
import com.zalnotra.lopstation.feature.dop.inboundscanner.usecase.SearchDopParcelsUseCaseImpl;
import com.zalnotra.lopstation.feature.dop.inboundscanner.usecase.UnscanDopParcelUseCaseImpl;
import com.zalnotra.lopstation.feature.dop.inboundscanner.viewmodel.DopInboundScannerViewModel;
import com.zalnotra.lopstation.feature.dop.inboundscanner.viewmodel.DopInboundScannerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.dop.lostnfound.fragment.DopInboundedFragment;
import com.zalnotra.lopstation.feature.dop.lostnfound.fragment.DopLostFragment;
import com.zalnotra.lopstation.feature.dop.lostnfound.usecase.GetInboundedDopParcelsUseCaseImpl;
import com.zalnotra.lopstation.feature.dop.lostnfound.usecase.GetLostDopParcelsUseCaseImpl;
import com.zalnotra.lopstation.feature.dop.lostnfound.usecase.SearchLostFoundDopParcelUseCaseImpl;
import com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel.DopInboundedViewModel;
import com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel.DopInboundedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel.DopLostViewModel;
import com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel.DopLostViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel.SearchDopLostNFoundViewModel;
import com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel.SearchDopLostNFoundViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.dop.pendingparcels.DopPendingParcelsActivity;
import com.zalnotra.lopstation.feature.dop.pendingparcels.usecase.GetDopPendingParcelsUseCaseImpl;
import com.zalnotra.lopstation.feature.dop.pendingparcels.viewmodel.DopPendingParcelsViewModel;
import com.zalnotra.lopstation.feature.dop.pendingparcels.viewmodel.DopPendingParcelsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.home.HomeActivity;
import com.zalnotra.lopstation.feature.home.usecase.LoadCourierInfoUseCaseImpl;
import com.zalnotra.lopstation.feature.home.usecase.LogoutUseCaseImpl;
import com.zalnotra.lopstation.feature.home.viewmodel.HomeViewModel;
import com.zalnotra.lopstation.feature.home.viewmodel.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.language.LanguageActivity;
import com.zalnotra.lopstation.feature.language.LanguageActivity_MembersInjector;
import com.zalnotra.lopstation.feature.login.activity.StationSelectionActivity;
import com.zalnotra.lopstation.feature.login.viewmodel.StationSelectionViewModel;
import com.zalnotra.lopstation.feature.login.viewmodel.StationSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.lostnfound.LostNFoundActivity;
import com.zalnotra.lopstation.feature.lostnfound.usecase.MarkParcelUseCaseImpl;
import com.zalnotra.lopstation.feature.notification.details.NotificationDetailsActivity;
import com.zalnotra.lopstation.feature.notification.details.viewmodel.NotificationDetailsViewModel;
import com.zalnotra.lopstation.feature.notification.details.viewmodel.NotificationDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.notification.list.NotificationsActivity;
import com.zalnotra.lopstation.feature.notification.list.viewmodel.NotificationsViewModel;
import com.zalnotra.lopstation.feature.notification.list.viewmodel.NotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.parcelinfo.details.ParcelInfoActivity;
import com.zalnotra.lopstation.feature.parcelinfo.details.viewmodel.ParcelInfoViewModel;
import com.zalnotra.lopstation.feature.parcelinfo.details.viewmodel.ParcelInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.parcelinfo.scanning.SearchByScanningActivity;
import com.zalnotra.lopstation.feature.parcelinfo.scanning.usecase.GetParcelsInfoUseCaseImpl;
import com.zalnotra.lopstation.feature.parcelinfo.scanning.viewmodel.SearchByScanningViewModel;
import com.zalnotra.lopstation.feature.parcelinfo.scanning.viewmodel.SearchByScanningViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.printing.PdfPreviewViewModel;
import com.zalnotra.lopstation.feature.printing.PdfPreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.printing.PrintPreviewActivity;
import com.zalnotra.lopstation.feature.printing.PrintPreviewFragment;
import com.zalnotra.lopstation.feature.printing.PrintPreviewFragment_MembersInjector;
import com.zalnotra.lopstation.feature.printing.settings.PrinterListFragment;
import com.zalnotra.lopstation.feature.printing.settings.PrinterListFragment_MembersInjector;
import com.zalnotra.lopstation.feature.printing.settings.PrinterPrefs;
import com.zalnotra.lopstation.feature.printing.settings.PrinterSettingsActivity;
import com.zalnotra.lopstation.feature.printing.settings.PrinterSetupGuidingFragment;
import com.zalnotra.lopstation.feature.printing.settings.UsbPrinterFragment;
import com.zalnotra.lopstation.feature.printing.settings.UsbPrinterFragment_MembersInjector;
import com.zalnotra.lopstation.feature.splash.SplashActivity;
import com.zalnotra.lopstation.feature.splash.usecase.StartupCheckUseCaseImpl;
import com.zalnotra.lopstation.feature.splash.viewmodel.SplashViewModel;
import com.zalnotra.lopstation.feature.splash.viewmodel.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.support.chat.ChatFragment;
import com.zalnotra.lopstation.feature.support.chat.usecase.ChangeMessageStatusUseCaseImpl;
import com.zalnotra.lopstation.feature.support.chat.usecase.FetchMessagesUseCaseImpl;
import com.zalnotra.lopstation.feature.support.chat.usecase.GetMqttTokenUseCaseImpl;
import com.zalnotra.lopstation.feature.support.chat.usecase.GetUserInfoUseCaseImpl;
import com.zalnotra.lopstation.feature.support.chat.usecase.SendMessageUseCaseImpl;
import com.zalnotra.lopstation.feature.support.chat.usecase.SendPhotoUseCaseImpl;
import com.zalnotra.lopstation.feature.support.chat.viewmodel.ChatViewModel;
import com.zalnotra.lopstation.feature.support.chat.viewmodel.ChatViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.support.faq.FAQActivity;
import com.zalnotra.lopstation.feature.support.faq.usecase.GetAnswerUseCaseImpl;
import com.zalnotra.lopstation.feature.support.faq.usecase.GetQuestionsUseCaseImpl;
import com.zalnotra.lopstation.feature.support.faq.viewmodel.FAQViewModel;
import com.zalnotra.lopstation.feature.support.faq.viewmodel.FAQViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.support.newrequest.RequestActivity;
import com.zalnotra.lopstation.feature.support.newrequest.usecase.CreateTicketUseCaseImpl;
import com.zalnotra.lopstation.feature.support.newrequest.usecase.GetMasterDataUseCaseImpl;
import com.zalnotra.lopstation.feature.support.newrequest.viewmodel.RequestViewModel;
import com.zalnotra.lopstation.feature.support.newrequest.viewmodel.RequestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.support.requestdetails.RequestDetailsActivity;
import com.zalnotra.lopstation.feature.support.requestdetails.RequestDetailsFragment;
import com.zalnotra.lopstation.feature.support.requestdetails.usecase.GetTicketDetailsUseCaseImpl;
import com.zalnotra.lopstation.feature.support.requestdetails.usecase.MarkTicketAsResolvedUseCaseImpl;
import com.zalnotra.lopstation.feature.support.requestdetails.viewmodel.RequestDetailsViewModel;
import com.zalnotra.lopstation.feature.support.requestdetails.viewmodel.RequestDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.support.requestlist.SupportActivity;
import com.zalnotra.lopstation.feature.support.requestlist.SupportFragment;
import com.zalnotra.lopstation.feature.support.requestlist.usecase.GetTicketCountUseCaseImpl;
import com.zalnotra.lopstation.feature.support.requestlist.usecase.GetTicketsUseCaseImpl;
import com.zalnotra.lopstation.feature.support.requestlist.viewmodel.RequestListViewModel;
import com.zalnotra.lopstation.feature.support.requestlist.viewmodel.RequestListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.support.requestlist.viewmodel.SupportViewModel;
import com.zalnotra.lopstation.feature.support.requestlist.viewmodel.SupportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.sync.UnsyncedParcelsActivity;
import com.zalnotra.lopstation.feature.sync.UnsyncedParcelsViewModel;
import com.zalnotra.lopstation.feature.sync.UnsyncedParcelsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.mapper.AnswerMapper;
import com.zalnotra.lopstation.mapper.CageMapper;
import com.zalnotra.lopstation.mapper.ChatMessageMapper;
import com.zalnotra.lopstation.mapper.CpDashboardMapper;
import com.zalnotra.lopstation.mapper.CpPagingParcelListMapper;
import com.zalnotra.lopstation.mapper.CpParcelListMapper;
import com.zalnotra.lopstation.mapper.CpScannedParcelMapper;
import com.zalnotra.lopstation.mapper.CpScannedParcelsMapper;
import com.zalnotra.lopstation.mapper.DopDashboardMapper;
import com.zalnotra.lopstation.mapper.DopPagingParcelListMapper;
import com.zalnotra.lopstation.mapper.DopParcelListMapper;
import com.zalnotra.lopstation.mapper.IssueMapper;
import com.zalnotra.lopstation.mapper.MqttTokenMapper;
import com.zalnotra.lopstation.mapper.NotificationMapper;
import com.zalnotra.lopstation.mapper.ParcelsOfCustomerMapper;
import com.zalnotra.lopstation.mapper.QuestionListMapper;
import com.zalnotra.lopstation.mapper.RejectReasonMapper;
import com.zalnotra.lopstation.mapper.Scan3PlParcelDataMapper;
import com.zalnotra.lopstation.mapper.SendMessageMapper;
import com.zalnotra.lopstation.mapper.StationMapper;
import com.zalnotra.lopstation.mapper.TicketCountMapper;
import com.zalnotra.lopstation.mapper.TicketListMapper;
import com.zalnotra.lopstation.mapper.TicketMapper;
import com.zalnotra.lopstation.mapper.TrackingNumbersMapper;
import com.zalnotra.lopstation.mapper.UserInfoMapper;
import com.zalnotra.lopstation.mqtt.MqttManagerImpl;
import com.zalnotra.lopstation.mqtt.MqttProviderImpl;
import com.zalnotra.lopstation.repository.AccountRepositoryImpl;
import com.zalnotra.lopstation.repository.ChatRepositoryImpl;
import com.zalnotra.lopstation.repository.CpParcelRepository;
import com.zalnotra.lopstation.repository.CpParcelRepositoryImpl;
import com.zalnotra.lopstation.repository.CustomerCollectionRepositoryImpl;
import com.zalnotra.lopstation.repository.DopParcelRepository;
import com.zalnotra.lopstation.repository.DopParcelRepositoryImpl;
import com.zalnotra.lopstation.repository.FAQRepositoryImpl;
import com.zalnotra.lopstation.repository.NotificationRepositoryImpl;
import com.zalnotra.lopstation.repository.OssRepositoryImpl;
import com.zalnotra.lopstation.feature.collect.cod.paymentconfirmation.viewmodel.PaymentConfirmationViewModel;
import com.zalnotra.lopstation.feature.collect.cod.paymentconfirmation.viewmodel.PaymentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.collect.cod.paymentdetails.viewmodel.PaymentDetailsViewModel;
import com.zalnotra.lopstation.feature.collect.cod.paymentdetails.viewmodel.PaymentDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.collect.cod.paymentmethod.viewmodel.PaymentMethodsViewModel;
import com.zalnotra.lopstation.feature.collect.cod.paymentmethod.viewmodel.PaymentMethodsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalnotra.lopstation.feature.collect.cod.paymentconfirmation.usecase.GetPaymentMethodUseCaseImpl;
import com.zalnotra.lopstation.feature.collect.cod.paymentdetails.usecase.CheckPaymentStatusUseCaseImpl;
import com.zalnotra.lopstation.feature.collect.cod.paymentdetails.usecase.CollectLaterUseCaseImpl;
import com.zalnotra.lopstation.feature.collect.cod.paymentdetails.usecase.GeneratePaymentQrUseCaseImpl;
import com.zalnotra.lopstation.feature.collect.cod.paymentmethod.usecase.LoadPaymentMethodsUseCaseImpl;
import com.zalnotra.lopstation.feature.collect.detail.usecase.ConfirmCollectCodUseCaseImpl;
import com.zalnotra.lopstation.repository.PaymentRepositoryImpl;
import com.zalnotra.lopstation.di.DatabaseModule_PaymentMethodDaoFactory;
import com.zalnotra.lopstation.di.NetworkModule_Companion_ProvidePaymentApiFactory;
import com.zalnotra.lopstation.repository.ParcelInfoRepositoryImpl;
import com.zalnotra.lopstation.repository.StationRepository;
import com.zalnotra.lopstation.repository.StationRepositoryImpl;
import com.zalnotra.lopstation.repository.SyncEventRepositoryImpl;
import com.zalnotra.lopstation.repository.TicketRepositoryImpl;
import com.zalnotra.lopstation.repository.UserInfoRepositoryImpl;
import com.zalnotra.lopstation.service.NotificationService;
import com.zalnotra.lopstation.service.NotificationService_MembersInjector;
import com.zalnotra.lopstation.usecase.GetCagesUseCaseImpl;
import com.zalnotra.lopstation.usecase.GetStationsUseCaseImpl;
import com.zalnotra.lopstation.usecase.GetUnsyncedParcelsUseCaseImpl;
import com.zalnotra.lopstation.usecase.RegisterTokenUseCaseImpl;
import com.zalnotra.lopstation.usecase.SaveAccountInfoUseCaseImpl;
import com.zalnotra.lopstation.usecase.SyncEventsUseCase;
import com.zalnotra.lopstation.usecase.SyncEventsUseCaseImpl;
import com.zalnotra.lopstation.usecase.notification.AckNotificationUseCaseImpl;
import com.zalnotra.lopstation.usecase.notification.FetchNotificationDetailsUseCaseImpl;
import com.zalnotra.lopstation.usecase.notification.FetchNotificationsUseCaseImpl;
import com.zalnotra.lopstation.usecase.notification.FetchStickyNotificationsUseCaseImpl;
import com.zalnotra.lopstation.usecase.notification.MarkNotificationsAsReadUseCaseImpl;
import com.zalnotra.lopstation.usecase.notification.MarkNotificationsAsReceivedUseCaseImpl;
import com.zalnotra.lopstation.usecase.notification.SearchNotificationsUseCaseImpl;
import com.zalnotra.lopstation.util.FeatureToggleImpl;
import com.zalnotra.lopstation.util.FileHelper;
import com.zalnotra.lopstation.util.LmsCrashReporter;
import com.zalnotra.lopstation.util.TimeProviderImpl;
import com.zalnotra.lopstation.util.connectivity.ConnectivityProvider;
import com.zalnotra.lopstation.util.printer.PrinterHelperImpl;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.LazyClassKeyMap;

import java.util.Calendar;
import java.util.Map;
import java.util.Collections;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Root component, built only through Builder.build() because its constructor is private. The
 * constructor stores the three modules and creates every shared provider. Public accessors serve
 * code that reads the graph through entry points. Accessors backed by a memoized provider return
 * the same object on every call. cpParcelRepository(), dopParcelRepository(), stationRepository(),
 * syncEventsUseCase(), uploadReportProblemLogUseCase() and getLogFileUseCase() build a new object
 * on every call.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStationApp_HiltComponents_SingletonC extends StationApp_HiltComponents.SingletonC {
  // Supplies the application Context. The Builder refuses to build without it. Every Context-based
  // factory below reads it through ApplicationContextModule_ProvideContextFactory, including the
  // two databases, the preference stores, connectivity and the printer helpers.
  private final ApplicationContextModule applicationContextModule;

  // Module behind the log database, its DAO, the log repository and the report-problem service.
  // build() puts in a default instance when the caller set none.
  private final DataModule dataModule;

  // Passed to every station DAO factory together with the shared StationDatabase. build() puts in
  // a default instance when none was set.
  private final DatabaseModule databaseModule;

  // Self reference handed to every SwitchingProvider and child builder so they can reach this
  // root's private fields and factory methods. Java runs field initializers before the constructor
  // body, so the field is already set when initialize() passes it on.
  private final DaggerStationApp_HiltComponents_SingletonC singletonC = this;

  // Memoized report service, id 0. It is built from dataModule on the first get() and then reused
  // by every UploadReportProblemLogUseCaseImpl.
  private Provider<ReportProblemNotifyService> reportProblemServiceProvider;

  // Memoized LogDatabase, id 2. logDao() reads it, so all log DAO requests go to one database
  // object.
  private Provider<LogDatabase> databaseProvider;

  // Memoized LogRepository, id 1. Both logRepository() and the ReportLogActivity injection hand
  // out this one object.
  private Provider<LogRepository> logRepositoryProvider;

  // Memoized crash reporter, id 3, built from the application Context and set on StationApp at
  // injection.
  private Provider<LmsCrashReporter> lmsCrashReporterProvider;

  // Memoized AccountMgr, id 4. Account repositories, courier-info and startup use cases, and
  // AccountViewModel all read the same instance.
  private Provider<AccountMgr> accountMgrProvider;

  // Memoized StationApi, id 5. Every StationApiServiceImpl wraps this same object.
  private Provider<StationApi> provideStationApiProvider;

  // Memoized IO dispatcher, id 6. It is passed to API services and repositories throughout the
  // graph.
  private Provider<CoroutineDispatcher> provideIoDispatcherProvider;

  // Memoized StationDatabase, id 7. Every station DAO method calls get() on it, so they all work
  // against one database object.
  private Provider<StationDatabase> provideDatabaseProvider;

  // Calendar provider, id 8. It is the only root provider left without DoubleCheck (see
  // initialize).
  private Provider<Calendar> provideCalendarProvider;

  // Memoized connectivity object, id 9. Repositories, use cases and the connectivityProvider()
  // entry point all read it, not connectivityProvider2().
  private Provider<ConnectivityProvider> connectivityProvider;

  // Memoized RemoteConfigSys, id 10. It is one of the two inputs of every FeatureToggleImpl.
  private Provider<RemoteConfigSys> provideRemoteConfigSysProvider;

  // Memoized I18NMgr, id 11. It is shared by feature toggles, account repositories, the startup
  // use case and LanguageActivity.
  private Provider<I18NMgr> i18NMgrProvider;

  // Memoized StationSharedPrefs, id 12. It is injected into BaseSideMenuActivity and HomeActivity
  // and is used when saving account info.
  private Provider<StationSharedPrefs> stationSharedPrefsProvider;

  // Memoized AccountPreferences, id 18. The provider is assigned last in initialize() although it
  // is declared here.
  private Provider<AccountPreferences> accountPreferencesProvider;

  // Memoized PrinterPrefs of this app's printing package, id 13. The printer-library screens use a
  // different PrinterPrefs type made per injection.
  private Provider<PrinterPrefs> printerPrefsProvider;

  // Memoized ChatApi, id 14. Every ChatApiServiceImpl wraps it: the chat, FAQ, ticket and
  // user-info repositories each create one.
  private Provider<ChatApi> provideChatApiProvider;

  // Memoized NotificationApi, id 15. Each NotificationApiServiceImpl wraps it.
  private Provider<NotificationApi> provideNotificationApiProvider;

  // Memoized FirebaseMessaging, id 16. Every RegisterTokenUseCaseImpl receives it.
  private Provider<FirebaseMessaging> provideFirebaseMessagingProvider;

  // Memoized PrinterHelper from the printer library, id 17. It is used only by the library's
  // preview and settings activities. The fragments of this app get a new PrinterHelperImpl each
  // time instead.
  private Provider<com.zalnotra.lmsandroid.printer.utils.PrinterHelper> providePrinterHelperProvider;

  // The three modules are stored before initialize() runs. The providers made there read them only
  // later, when a get() reaches a SwitchingProvider case, but by then the fields must already be
  // set.
  private DaggerStationApp_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam,
      DataModule dataModuleParam, DatabaseModule databaseModuleParam) {
    this.dataModule = dataModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    this.databaseModule = databaseModuleParam;
    initialize(applicationContextModuleParam, dataModuleParam, databaseModuleParam);
  }

  // The only way to obtain the root. See Builder.build() for which modules may be left out.
  public static Builder builder() {
    return new Builder();
  }

  // Creates one SwitchingProvider per shared binding, keyed by the id that its get() switches on.
  // DoubleCheck.provider memoizes the result: the first get() builds the object and every later
  // call returns that same object, with the first build guarded against concurrent callers.
  // Nothing is built here. For example, accountMgrProvider runs case 4 only on its first get(),
  // and later gets skip the factory.
  private void initialize(final ApplicationContextModule applicationContextModuleParam,
      final DataModule dataModuleParam, final DatabaseModule databaseModuleParam) {
    this.reportProblemServiceProvider = DoubleCheck.provider(new SwitchingProvider<ReportProblemNotifyService>(singletonC, 0));
    // Assigned before the log repository provider although its id is higher. No get() runs during
    // initialize(), so the assignment order here does not decide build order. Build order follows
    // from which get() calls which: id 1 reads id 2 through logDao().
    this.databaseProvider = DoubleCheck.provider(new SwitchingProvider<LogDatabase>(singletonC, 2));
    this.logRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LogRepository>(singletonC, 1));
    this.lmsCrashReporterProvider = DoubleCheck.provider(new SwitchingProvider<LmsCrashReporter>(singletonC, 3));
    this.accountMgrProvider = DoubleCheck.provider(new SwitchingProvider<AccountMgr>(singletonC, 4));
    this.provideStationApiProvider = DoubleCheck.provider(new SwitchingProvider<StationApi>(singletonC, 5));
    this.provideIoDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(singletonC, 6));
    this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<StationDatabase>(singletonC, 7));
    // Not wrapped in DoubleCheck, so every get() runs case 8 and calls provideCalendar again
    // instead of returning a cached Calendar. Wrapping it would make all time providers read one
    // Calendar object fixed at the first call.
    this.provideCalendarProvider = new SwitchingProvider<Calendar>(singletonC, 8);
    this.connectivityProvider = DoubleCheck.provider(new SwitchingProvider<ConnectivityProvider>(singletonC, 9));
    this.provideRemoteConfigSysProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigSys>(singletonC, 10));
    this.i18NMgrProvider = DoubleCheck.provider(new SwitchingProvider<I18NMgr>(singletonC, 11));
    this.stationSharedPrefsProvider = DoubleCheck.provider(new SwitchingProvider<StationSharedPrefs>(singletonC, 12));
    this.printerPrefsProvider = DoubleCheck.provider(new SwitchingProvider<PrinterPrefs>(singletonC, 13));
    this.provideChatApiProvider = DoubleCheck.provider(new SwitchingProvider<ChatApi>(singletonC, 14));
    this.provideNotificationApiProvider = DoubleCheck.provider(new SwitchingProvider<NotificationApi>(singletonC, 15));
    this.provideFirebaseMessagingProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseMessaging>(singletonC, 16));
    this.providePrinterHelperProvider = DoubleCheck.provider(new SwitchingProvider<com.zalnotra.lmsandroid.printer.utils.PrinterHelper>(singletonC, 17));
    // Id 18 ties this field to case 18 of the switch. The position in this method and the
    // declaration order play no part.
    this.accountPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<AccountPreferences>(singletonC, 18));
  }

  @Override
  public void injectStationApp(StationApp stationApp) {
    // Field injection into the application object. It receives the memoized crash reporter, so the
    // app and any later reader of lmsCrashReporterProvider share one reporter.
    injectStationApp2(stationApp);
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Returns a new builder that holds only the root. Each retained-activity scope that Hilt opens
    // gets its own ActivityRetainedCImpl from it.
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Returns a new service builder per call. The Service given to it is required at build().
    return new ServiceCBuilder(singletonC);
  }

  @Override
  public CpParcelRepository cpParcelRepository() {
    // Each call assembles a new CpParcelRepositoryImpl graph. The only parts shared between two
    // calls are the memoized singletons and the database behind the DAOs.
    return cpParcelRepositoryImpl();
  }

  @Override
  public DopParcelRepository dopParcelRepository() {
    // A new DopParcelRepositoryImpl on every call, including a new FeatureToggleImpl inside it.
    return dopParcelRepositoryImpl();
  }

  @Override
  public StationRepository stationRepository() {
    // A new StationRepositoryImpl on every call, over the singleton AccountMgr and the shared
    // station and cage DAOs.
    return stationRepositoryImpl();
  }

  @Override
  public SyncEventsUseCase syncEventsUseCase() {
    // Builds the large graph traced at syncEventsUseCaseImpl() on every call, so callers that need
    // it often should keep the result.
    return syncEventsUseCaseImpl();
  }

  @Override
  public UploadReportProblemLogUseCase uploadReportProblemLogUseCase() {
    // A new use case per call around the one report service from id 0.
    return uploadReportProblemLogUseCaseImpl();
  }

  @Override
  public LogRepository logRepository() {
    // Memoized, so repeated calls return the same LogRepository.
    return logRepositoryProvider.get();
  }

  @Override
  public AccountMgr accountMgr() {
    // Memoized, so the caller gets the AccountMgr that the rest of the graph uses.
    return accountMgrProvider.get();
  }

  @Override
  public ConnectivityProvider connectivityProvider() {
    // Returns the cached object from id 9. connectivityProvider2() runs only once, from inside
    // case 9.
    return connectivityProvider.get();
  }

  @Override
  public GetLogFileUseCase getLogFileUseCase() {
    // The use case takes no arguments here, so each call is a plain new instance.
    return new GetLogFileUseCaseImpl();
  }

  private StationApp injectStationApp2(StationApp instance) {
    // Sets the single field this component injects into StationApp. Any other StationApp fields
    // are left as they are.
    StationApp_MembersInjector.injectLmsCrashReporter(instance, lmsCrashReporterProvider.get());
    return instance;
  }

  // Reached only from case 7 of the SwitchingProvider. Other code must use provideDatabaseProvider
  // to keep one StationDatabase; calling this directly would skip the memoized provider and run
  // the module factory again.
  private StationDatabase stationDatabase() {
    return DatabaseModule_ProvideDatabaseFactory.provideDatabase(this.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule));
  }

  // Asks the module for a DAO bound to the one memoized StationDatabase. This class does not cache
  // the DAO, so every call goes back to the module factory. The DAO methods below follow the same
  // pattern.
  private StationDao stationDao() {
    return DatabaseModule_StationDaoFactory.stationDao(this.databaseModule, provideDatabaseProvider.get());
  }

  // Used only by stationRepositoryImpl(). The cage list and the station list share a database
  // because both DAOs come from provideDatabaseProvider.
  private CageDao cageDao() {
    return DatabaseModule_CageDaoFactory.cageDao(this.databaseModule, provideDatabaseProvider.get());
  }

  // A new API service per call, wrapping the singleton StationApi and IO dispatcher. Many
  // repositories each build their own wrapper: one CpParcelRepositoryImpl makes one, and
  // syncEventsUseCaseImpl() makes seven.
  private StationApiServiceImpl stationApiServiceImpl() {
    return new StationApiServiceImpl(provideStationApiProvider.get(), provideIoDispatcherProvider.get());
  }

  // The payment API comes from providePaymentApi() on every call, not from a memoized field. The
  // payment-method DAO uses the shared StationDatabase. Four ViewModel-side calls build these;
  // PaymentDetailsViewModel alone builds two.
  private PaymentRepositoryImpl paymentRepositoryImpl() {
    return new PaymentRepositoryImpl(NetworkModule_Companion_ProvidePaymentApiFactory.providePaymentApi(),
        DatabaseModule_PaymentMethodDaoFactory.paymentMethodDao(this.databaseModule, provideDatabaseProvider.get()), provideIoDispatcherProvider.get());
  }

  // CP parcel DAO. Both the CP repository and the customer collection repository request one from
  // the shared database.
  private CpParcelDao cpParcelDao() {
    return DatabaseModule_CpParcelDaoFactory.cpParcelDao(this.databaseModule, provideDatabaseProvider.get());
  }

  // Pending CP parcel DAO. Only cpParcelRepositoryImpl() requests it.
  private CpPendingParcelDao cpPendingParcelDao() {
    return DatabaseModule_CpPendingParcelDaoFactory.cpPendingParcelDao(this.databaseModule, provideDatabaseProvider.get());
  }

  // Handover DAO. Only cpParcelRepositoryImpl() requests it.
  private ParcelHandoverDao parcelHandoverDao() {
    return DatabaseModule_ParcelHandoverDaoFactory.parcelHandoverDao(this.databaseModule, provideDatabaseProvider.get());
  }

  // Requested once per SyncEventRepositoryImpl, so a graph with nine sync repositories makes nine
  // DAO requests, all against the same StationDatabase.
  private SyncEventDao syncEventDao() {
    return DatabaseModule_SyncEventDaoFactory.syncEventDao(this.databaseModule, provideDatabaseProvider.get());
  }

  private SyncEventRepositoryImpl syncEventRepositoryImpl() {
    // A new repository per call, with its own TimeProviderImpl. Separate instances share the
    // database behind the DAO and the IO dispatcher, not the repository object.
    return new SyncEventRepositoryImpl(syncEventDao(), timeProviderImpl(), provideIoDispatcherProvider.get());
  }

  private TimeProviderImpl timeProviderImpl() {
    // Receives the Calendar provider itself rather than one Calendar. Any get() it makes therefore
    // reaches case 8, which has no DoubleCheck.
    return new TimeProviderImpl(provideCalendarProvider);
  }

  private CpParcelRepositoryImpl cpParcelRepositoryImpl() {
    // Passes sixteen arguments. Per call it creates one StationApiServiceImpl, seven mappers, one
    // SyncEventRepositoryImpl and two TimeProviderImpl objects (one passed here, one inside the
    // sync repository). It requests four DAOs from the shared database. The connectivity object
    // and the IO dispatcher are singletons. Arguments are positional, so a constructor change must
    // be matched here.
    return new CpParcelRepositoryImpl(stationApiServiceImpl(), new CpDashboardMapper(), new CpParcelListMapper(), new CpPagingParcelListMapper(), new TrackingNumbersMapper(), new CpScannedParcelsMapper(), new CpScannedParcelMapper(), new Scan3PlParcelDataMapper(), parcelHandoverDao(), cpParcelDao(), cpPendingParcelDao(), collectParcelTokenDao(), syncEventRepositoryImpl(), connectivityProvider.get(), timeProviderImpl(), provideIoDispatcherProvider.get());
  }

  private DopParcelDao dopParcelDao() {
    // DOP parcel DAO. Only dopParcelRepositoryImpl() requests it.
    return DatabaseModule_DopParcelDaoFactory.dopParcelDao(this.databaseModule, provideDatabaseProvider.get());
  }

  private DopParcelRepositoryImpl dopParcelRepositoryImpl() {
    // Eight arguments. Unlike the CP repository, it gets a FeatureToggleImpl and no IO dispatcher
    // or sync-event repository. Each call also builds a new toggle over the singleton remote
    // config and I18N manager.
    return new DopParcelRepositoryImpl(stationApiServiceImpl(), new DopDashboardMapper(), new DopParcelListMapper(), new DopPagingParcelListMapper(), dopParcelDao(), connectivityProvider.get(), timeProviderImpl(), featureToggleImpl());
  }

  private StationRepositoryImpl stationRepositoryImpl() {
    // Gets the singleton AccountMgr along with its own API service, two mappers, and the station
    // and cage DAOs. The connectivity object and the dispatcher are shared.
    return new StationRepositoryImpl(stationApiServiceImpl(), new StationMapper(), new CageMapper(), stationDao(), cageDao(), accountMgrProvider.get(), connectivityProvider.get(), provideIoDispatcherProvider.get());
  }

  private SyncEventsUseCaseImpl syncEventsUseCaseImpl() {
    // Heavy graph. Tracing each call: confirm-handover, mark-parcel, finish-inbound and scan each
    // build one CpParcelRepositoryImpl (4). Confirm-collect and fail-collection each build a
    // CustomerCollectionRepositoryImpl (2), and mark-parcel adds a DopParcelRepositoryImpl.
    // SyncEventRepositoryImpl count: 1 direct, 2 from confirm-handover, 2 from mark-parcel, 1 each
    // from finish, scan, confirm-collect and fail-collection, for 9 in all. StationApiServiceImpl
    // count: 4 + 2 + 1 = 7.
    return new SyncEventsUseCaseImpl(syncEventRepositoryImpl(), confirmHandoverUseCaseImpl(), markParcelUseCaseImpl(), finishCpInboundUseCaseImpl(), confirmCollectUseCaseImpl(), failCollectionUseCaseImpl(), scanCpParcelUseCaseImpl(), connectivityProvider.get(), timeProviderImpl());
  }

  private UploadReportProblemLogUseCaseImpl uploadReportProblemLogUseCaseImpl() {
    // Wraps the memoized report service. It is the body behind uploadReportProblemLogUseCase().
    return new UploadReportProblemLogUseCaseImpl(reportProblemServiceProvider.get());
  }

  private FeatureToggleImpl featureToggleImpl() {
    // A new toggle per call. Both collaborators are memoized, so two toggles read the same
    // RemoteConfigSys and I18NMgr objects.
    return new FeatureToggleImpl(provideRemoteConfigSysProvider.get(), i18NMgrProvider.get());
  }

  private LogDao logDao() {
    // Called only by logRepository2(), which runs once under DoubleCheck. It reads the LogDatabase
    // from id 2, so a first get() on id 1 may trigger id 2 first.
    return DataModule_LogDaoFactory.logDao(this.dataModule, databaseProvider.get());
  }

  private LogDatabase logDatabase() {
    // Reached only through case 2, which DoubleCheck wraps. It builds the log database from the
    // application Context and dataModule.
    return DataModule_DatabaseFactory.database(this.dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule));
  }

  private ConfirmHandoverUseCaseImpl confirmHandoverUseCaseImpl() {
    // Builds its own CP repository and sync-event repository, and a new OssRepositoryImpl that
    // takes no arguments. ConfirmHandoverViewModel and syncEventsUseCaseImpl() each get a separate
    // one.
    return new ConfirmHandoverUseCaseImpl(cpParcelRepositoryImpl(), new OssRepositoryImpl(), syncEventRepositoryImpl(), connectivityProvider.get());
  }

  private MarkParcelUseCaseImpl markParcelUseCaseImpl() {
    // Takes both the DOP and CP repositories, plus its own sync-event repository and time
    // provider. syncEventsUseCaseImpl(), Handover3PlScannerViewModel, ParcelInfoViewModel and the
    // six lost-and-found ViewModels each build a separate one.
    return new MarkParcelUseCaseImpl(dopParcelRepositoryImpl(), cpParcelRepositoryImpl(), syncEventRepositoryImpl(), connectivityProvider.get(), timeProviderImpl());
  }

  private FinishCpInboundUseCaseImpl finishCpInboundUseCaseImpl() {
    // Needs only a CP repository. It is shared as a root method so syncEventsUseCaseImpl() and
    // CpConfirmInboundViewModel can both build it.
    return new FinishCpInboundUseCaseImpl(cpParcelRepositoryImpl());
  }

  private ConfirmCollectUseCaseImpl confirmCollectUseCaseImpl() {
    // Backed by a new CustomerCollectionRepositoryImpl. Used by CustomerDetailViewModel and
    // syncEventsUseCaseImpl().
    return new ConfirmCollectUseCaseImpl(customerCollectionRepositoryImpl());
  }

  private CustomerCollectionRepositoryImpl customerCollectionRepositoryImpl() {
    // Nine arguments. Here the IO dispatcher comes before the connectivity object, the reverse of
    // the CP repository. The reject-reason and collect-token DAOs are last. Five use cases build
    // one each, and so do the COD confirmation use case and the root's sync graph.
    return new CustomerCollectionRepositoryImpl(stationApiServiceImpl(), new RejectReasonMapper(), new ParcelsOfCustomerMapper(), cpParcelDao(), syncEventRepositoryImpl(), provideIoDispatcherProvider.get(), connectivityProvider.get(), rejectReasonDao(), collectParcelTokenDao());
  }

  private FailCollectionUseCaseImpl failCollectionUseCaseImpl() {
    // A new collection repository per use case. FailCollectionViewModel and
    // syncEventsUseCaseImpl() each build one.
    return new FailCollectionUseCaseImpl(customerCollectionRepositoryImpl());
  }

  private ScanCpParcelUseCaseImpl scanCpParcelUseCaseImpl() {
    // Root-level because syncEventsUseCaseImpl() and CpInboundScannerViewModel both use it. Each
    // call builds a new CP repository.
    return new ScanCpParcelUseCaseImpl(cpParcelRepositoryImpl());
  }

  private RejectReasonDao rejectReasonDao() {
    // Reject-reason DAO. It is requested once per customer collection repository.
    return DatabaseModule_RejectReasonDaoFactory.rejectReasonDao(this.databaseModule, provideDatabaseProvider.get());
  }

  private CollectParcelTokenDao collectParcelTokenDao() {
    // Collect-token DAO. Both the CP repository and the customer collection repository request it.
    return DatabaseModule_CollectParcelTokenDaoFactory.collectParcelTokenDao(this.databaseModule, provideDatabaseProvider.get());
  }

  private MqttManagerImpl mqttManagerImpl() {
    // Wires the MQTT manager with the application Context, a token use case over a new chat
    // repository, and a new MqttProviderImpl. ChatViewModel builds one per ViewModel instance.
    return new MqttManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule), getMqttTokenUseCaseImpl(), new MqttProviderImpl());
  }

  private GetMqttTokenUseCaseImpl getMqttTokenUseCaseImpl() {
    // Each call builds its own ChatRepositoryImpl. The MQTT manager's token lookup therefore does
    // not share a repository with the chat screen's other use cases.
    return new GetMqttTokenUseCaseImpl(chatRepositoryImpl());
  }

  private ChatRepositoryImpl chatRepositoryImpl() {
    // A new chat repository with a new API service and three new mappers per call.
    return new ChatRepositoryImpl(chatApiServiceImpl(), new ChatMessageMapper(), new SendMessageMapper(), new MqttTokenMapper());
  }

  private ChatApiServiceImpl chatApiServiceImpl() {
    // Wraps the singleton ChatApi and IO dispatcher. The chat, FAQ, ticket and user-info
    // repositories each create one.
    return new ChatApiServiceImpl(provideChatApiProvider.get(), provideIoDispatcherProvider.get());
  }

  private PrinterHelperImpl printerHelperImpl() {
    // Built per injection from the application Context. Nothing caches it, so UsbPrinterFragment
    // and PrintPreviewFragment each get their own, unlike the library helper in id 17.
    return new PrinterHelperImpl(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule));
  }

  private AccountRepositoryImpl accountRepositoryImpl() {
    // Built only from singletons: AccountMgr, I18NMgr and the dispatcher. Callers include logout,
    // both dashboard loaders, account saving and deletion, and log upload.
    return new AccountRepositoryImpl(accountMgrProvider.get(), i18NMgrProvider.get(), provideIoDispatcherProvider.get());
  }

  private ConnectivityProvider connectivityProvider2() {
    // Called only from case 9. Entry points and repositories read the memoized
    // connectivityProvider field instead, so one connectivity object serves the app.
    return CommonModule_Companion_ConnectivityProviderFactory.connectivityProvider(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule));
  }

  private ChangeMessageStatusUseCaseImpl changeMessageStatusUseCaseImpl() {
    // Root-level because both NotificationService injection and ChatViewModel use it. Each call
    // builds a new chat repository.
    return new ChangeMessageStatusUseCaseImpl(chatRepositoryImpl());
  }

  private NotificationRepositoryImpl notificationRepositoryImpl() {
    // A new repository with its own API service and mapper per call.
    return new NotificationRepositoryImpl(notificationApiServiceImpl(), new NotificationMapper(), provideIoDispatcherProvider.get());
  }

  private NotificationApiServiceImpl notificationApiServiceImpl() {
    // Wraps the singleton NotificationApi and dispatcher.
    return new NotificationApiServiceImpl(provideNotificationApiProvider.get(), provideIoDispatcherProvider.get());
  }

  private RegisterTokenUseCaseImpl registerTokenUseCaseImpl() {
    // Pairs a new notification repository with the singleton FirebaseMessaging. HomeViewModel and
    // NotificationService injection each build one.
    return new RegisterTokenUseCaseImpl(notificationRepositoryImpl(), provideFirebaseMessagingProvider.get());
  }

  private ParcelInfoRepositoryImpl parcelInfoRepositoryImpl() {
    // Reuses the DOP and CP list mapper types, each created new here. It is used only by the
    // scanning lookup use case.
    return new ParcelInfoRepositoryImpl(stationApiServiceImpl(), new DopParcelListMapper(), new CpParcelListMapper());
  }

  private FAQRepositoryImpl fAQRepositoryImpl() {
    // Takes a chat API service and two new mappers. The FAQ question and answer use cases each
    // build their own.
    return new FAQRepositoryImpl(chatApiServiceImpl(), new QuestionListMapper(), new AnswerMapper());
  }

  private TicketRepositoryImpl ticketRepositoryImpl() {
    // The ticket list and ticket mappers come from helper methods because they need a time
    // provider; the count and issue mappers are built with no arguments.
    return new TicketRepositoryImpl(chatApiServiceImpl(), ticketListMapper(), new TicketCountMapper(), ticketMapper(), new IssueMapper());
  }

  private TicketListMapper ticketListMapper() {
    // Holds its own TimeProviderImpl, so one ticket repository carries two time providers.
    return new TicketListMapper(timeProviderImpl());
  }

  private TicketMapper ticketMapper() {
    return new TicketMapper(timeProviderImpl());
  }

  private UserInfoRepositoryImpl userInfoRepositoryImpl() {
    // Built over the chat API service. Only the chat screen's user-info use case uses it.
    return new UserInfoRepositoryImpl(chatApiServiceImpl(), new UserInfoMapper());
  }

  private StationSharedPrefs stationSharedPrefs() {
    // Called only from case 12. Consumers read the memoized field.
    return CommonModule_Companion_StationSharedPrefsFactory.stationSharedPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule));
  }

  private PrinterPrefs printerPrefs() {
    // Called only from case 13. Consumers read the memoized field.
    return CommonModule_Companion_PrinterPrefsFactory.printerPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule));
  }

  private LogRepository logRepository2() {
    // Called only from case 1. It builds the LogRepository from dataModule and a DAO on the cached
    // LogDatabase.
    return DataModule_LogRepositoryFactory.logRepository(this.dataModule, logDao());
  }

  private LmsCrashReporter lmsCrashReporter() {
    // Called only from case 3. It builds the reporter from the application Context.
    return CommonModule_Companion_LmsCrashReporterFactory.lmsCrashReporter(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule));
  }

  private GetCagesUseCaseImpl getCagesUseCaseImpl() {
    // Builds a new StationRepositoryImpl per call. InboundViewModel is its only caller.
    return new GetCagesUseCaseImpl(stationRepositoryImpl());
  }

  private GetUnsyncedParcelsUseCaseImpl getUnsyncedParcelsUseCaseImpl() {
    // Root-level because CpDashboardViewModel and UnsyncedParcelsViewModel both use it. Each call
    // builds a new sync-event repository.
    return new GetUnsyncedParcelsUseCaseImpl(syncEventRepositoryImpl());
  }

  private LoadHandoverManifestsUseCaseImpl loadHandoverManifestsUseCaseImpl() {
    // A new CP repository per call. The use case sits at root level, but only
    // HandoverManifestsViewModel calls it.
    return new LoadHandoverManifestsUseCaseImpl(cpParcelRepositoryImpl());
  }

  private LoadManifestDetailsUseCaseImpl loadManifestDetailsUseCaseImpl() {
    // A new CP repository per call. Only ManifestDetailsViewModel calls it.
    return new LoadManifestDetailsUseCaseImpl(cpParcelRepositoryImpl());
  }

  private LoadPendingCpParcelsUseCaseImpl loadPendingCpParcelsUseCaseImpl() {
    // Used by both CpPendingParcelsViewModel and InboundViewModel. Each call builds a new CP
    // repository.
    return new LoadPendingCpParcelsUseCaseImpl(cpParcelRepositoryImpl());
  }

  // A single Provider class serves all root bindings. It stores the root and an integer id, and
  // get() dispatches on that id to the matching factory. An id with no case fails only when get()
  // is called, not at construction.
  public static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerStationApp_HiltComponents_SingletonC singletonC;

    private final int id;

    /**
     * Ids are fixed in initialize(), and this constructor does not check them.
     */
    public SwitchingProvider(DaggerStationApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Each case returns the raw binding. Caching comes from the DoubleCheck wrapper around the
      // provider, not from the switch, and case 8 has none. The unchecked cast holds only while
      // initialize() pairs each id with a field of the matching type.
      switch (id) {
        case 0: // com.zalnotra.lmsandroid.reportproblem.api.ReportProblemNotifyService 
        // Built from dataModule with no Context.
        return (T) DataModule_ReportProblemServiceFactory.reportProblemService(singletonC.dataModule);

        case 1: // com.zalnotra.lmsandroid.reportproblem.repository.LogRepository 
        // Goes through logRepository2() and logDao(), which call databaseProvider.get(), so the
        // first get() on id 1 also builds id 2 when it is not yet cached.
        return (T) singletonC.logRepository2();

        case 2: // com.zalnotra.lmsandroid.reportproblem.database.LogDatabase 
        return (T) singletonC.logDatabase();

        case 3: // com.zalnotra.lopstation.util.LmsCrashReporter 
        return (T) singletonC.lmsCrashReporter();

        case 4: // com.zalnotra.lopstation.core.account.AccountMgr 
        // The module builds AccountMgr from nothing passed here. It is cached by DoubleCheck.
        return (T) CommonModule_Companion_AccountMgrFactory.accountMgr();

        case 5: // com.zalnotra.lopstation.api.StationApi 
        return (T) NetworkModule_Companion_ProvideStationApiFactory.provideStationApi();

        case 6: // kotlinx.coroutines.CoroutineDispatcher 
        return (T) CommonModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher();

        case 7: // com.zalnotra.lopstation.database.StationDatabase 
        // The first get() builds the StationDatabase. Every DAO method then reuses this cached
        // result.
        return (T) singletonC.stationDatabase();

        case 8: // java.util.Calendar 
        // Runs on every get() of the Calendar provider because this id is not memoized.
        return (T) CommonModule_Companion_ProvideCalendarFactory.provideCalendar();

        case 9: // com.zalnotra.lopstation.util.connectivity.ConnectivityProvider 
        // Builds the connectivity object from the application Context. It is cached after the
        // first call.
        return (T) singletonC.connectivityProvider2();

        case 10: // com.zalnotra.lopstation.core.orange.RemoteConfigSys 
        return (T) NetworkModule_Companion_ProvideRemoteConfigSysFactory.provideRemoteConfigSys();

        case 11: // com.zalnotra.lopstation.core.account.I18NMgr 
        return (T) CommonModule_Companion_I18NMgrFactory.i18NMgr();

        case 12: // com.zalnotra.lopstation.database.StationSharedPrefs 
        return (T) singletonC.stationSharedPrefs();

        case 13: // com.zalnotra.lopstation.feature.printing.settings.PrinterPrefs 
        return (T) singletonC.printerPrefs();

        case 14: // com.zalnotra.lopstation.api.ChatApi 
        return (T) NetworkModule_Companion_ProvideChatApiFactory.provideChatApi();

        case 15: // com.zalnotra.lopstation.api.NotificationApi 
        return (T) NetworkModule_Companion_ProvideNotificationApiFactory.provideNotificationApi();

        case 16: // com.google.firebase.messaging.FirebaseMessaging 
        return (T) CommonModule_Companion_ProvideFirebaseMessagingFactory.provideFirebaseMessaging();

        case 17: // com.zalnotra.lmsandroid.printer.utils.PrinterHelper 
        // Written with its full package name because the factory comes from the printer library,
        // next to the imported CommonModule_Companion factories of this app.
        return (T) com.zalnotra.lmsandroid.printer.di.CommonModule_Companion_ProvidePrinterHelperFactory.providePrinterHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
        case 18: // com.zalnotra.lopstation.database.AccountPreferences 
        // Reads the application Context from the root's module field, like case 17.
        return (T) CommonModule_Companion_AccountPreferencesFactory.accountPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        // An id with no case fails fast with the id in the AssertionError.
        default: throw new AssertionError(id);
      }
    }
  }

  // Collects modules before build(). Each setter rejects null through Preconditions.checkNotNull,
  // which throws NullPointerException, and returns this so calls can chain.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private DatabaseModule databaseModule;

    private DataModule dataModule;

    private Builder() {
    }

    /**
     * Required: build() throws IllegalStateException if this setter was never called.
     */
    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Optional. When left unset, build() uses a new DatabaseModule.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Optional. When left unset, build() uses a new DataModule.
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Deprecated. It null-checks the argument and then drops it, so calling it changes nothing in
     * the built component.
     */
    @Deprecated
    public Builder hiltWrapper_CommonModule(HiltWrapper_CommonModule hiltWrapper_CommonModule) {
      Preconditions.checkNotNull(hiltWrapper_CommonModule);
      return this;
    }

    /**
     * Takes the use-case module wrapper from this app's di package, written with its full name.
     * The next overload takes the imported wrapper from the report-problem library. Both only
     * null-check.
     */
    @Deprecated
    public Builder hiltWrapper_UseCaseModule(
        com.zalnotra.lopstation.di.HiltWrapper_UseCaseModule hiltWrapper_UseCaseModule) {
      Preconditions.checkNotNull(hiltWrapper_UseCaseModule);
      return this;
    }

    /**
     * Same effect as the overload above: a null check, then the argument is discarded.
     */
    @Deprecated
    public Builder hiltWrapper_UseCaseModule(HiltWrapper_UseCaseModule hiltWrapper_UseCaseModule) {
      Preconditions.checkNotNull(hiltWrapper_UseCaseModule);
      return this;
    }

    /**
     * Deprecated. It only null-checks; the repository module wrapper is not stored.
     */
    @Deprecated
    public Builder hiltWrapper_RepositoryModule(
        HiltWrapper_RepositoryModule hiltWrapper_RepositoryModule) {
      Preconditions.checkNotNull(hiltWrapper_RepositoryModule);
      return this;
    }

    /**
     * Deprecated. It only null-checks; the network module wrapper is not stored.
     */
    @Deprecated
    public Builder hiltWrapper_NetworkModule(HiltWrapper_NetworkModule hiltWrapper_NetworkModule) {
      Preconditions.checkNotNull(hiltWrapper_NetworkModule);
      return this;
    }

    /**
     * Checks the Context module first, then fills in defaults for the two optional modules, then
     * constructs the component. For example, builder().applicationContextModule(m).build() yields
     * a component with a new DataModule and a new DatabaseModule. Leaving out
     * applicationContextModule throws before anything is created.
     */
    public StationApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      return new DaggerStationApp_HiltComponents_SingletonC(applicationContextModule, dataModule, databaseModule);
    }
  }

  // Builder for the retained-activity scope. It holds the root and the SavedStateHandleHolder that
  // Hilt sets before build().
  public static final class ActivityRetainedCBuilder implements StationApp_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerStationApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerStationApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Rejects null with NullPointerException. Hilt sets it before build().
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public StationApp_HiltComponents.ActivityRetainedC build() {
      // Refuses to build unless the holder was set. The new component is handed only the root.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  // Builder for a service's component. Hilt sets the Service and then calls build().
  public static final class ServiceCBuilder implements StationApp_HiltComponents.ServiceC.Builder {
    private final DaggerStationApp_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerStationApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null is rejected here, and a missing Service is rejected at build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public StationApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  // Scope that lasts across one activity's configuration changes. It owns one memoized
  // ActivityRetainedLifecycle. It builds the account, station and notification use cases that
  // ViewModels take from it, each new on every call and backed by root singletons.
  public static final class ActivityRetainedCImpl extends StationApp_HiltComponents.ActivityRetainedC {
    private final DaggerStationApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    /**
     * Java assigns activityRetainedCImpl in its field initializer before this body runs, so
     * initialize() can pass a non-null self reference.
     */
    private ActivityRetainedCImpl(DaggerStationApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    private void initialize() {
      // DoubleCheck gives one lifecycle object per retained component. A second
      // ActivityRetainedCImpl gets its own.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity created in this retained scope gets a new builder tied to this scope, so
      // recreated activities share its lifecycle.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same lifecycle object on every call within this retained scope.
      return lifecycleProvider.get();
    }

    private LoadCourierInfoUseCaseImpl loadCourierInfoUseCaseImpl() {
      // Takes only the singleton AccountMgr. DopDashboard, Home, ParcelInfo and FAQ ViewModels
      // each call it.
      return new LoadCourierInfoUseCaseImpl(singletonC.accountMgrProvider.get());
    }

    private StartupCheckUseCaseImpl startupCheckUseCaseImpl() {
      // Uses two singletons, AccountMgr and I18NMgr. Only SplashViewModel uses it.
      return new StartupCheckUseCaseImpl(singletonC.accountMgrProvider.get(), singletonC.i18NMgrProvider.get());
    }

    private GetStationsUseCaseImpl getStationsUseCaseImpl() {
      // Builds a new StationRepositoryImpl. HomeViewModel and StationSelectionViewModel each get
      // their own.
      return new GetStationsUseCaseImpl(singletonC.stationRepositoryImpl());
    }

    private SaveAccountInfoUseCaseImpl saveAccountInfoUseCaseImpl() {
      // Saves through a new account repository and the singleton StationSharedPrefs, the same
      // prefs object that BaseSideMenuActivity receives.
      return new SaveAccountInfoUseCaseImpl(singletonC.accountRepositoryImpl(), singletonC.stationSharedPrefsProvider.get());
    }

    private FetchNotificationsUseCaseImpl fetchNotificationsUseCaseImpl() {
      // Each notification use case below builds its own NotificationRepositoryImpl and therefore
      // its own NotificationApiServiceImpl. NotificationsViewModel ends up holding four
      // repositories, and NotificationDetailsViewModel three.
      return new FetchNotificationsUseCaseImpl(singletonC.notificationRepositoryImpl());
    }

    private FetchStickyNotificationsUseCaseImpl fetchStickyNotificationsUseCaseImpl() {
      return new FetchStickyNotificationsUseCaseImpl(singletonC.notificationRepositoryImpl());
    }

    private SearchNotificationsUseCaseImpl searchNotificationsUseCaseImpl() {
      return new SearchNotificationsUseCaseImpl(singletonC.notificationRepositoryImpl());
    }

    private MarkNotificationsAsReceivedUseCaseImpl markNotificationsAsReceivedUseCaseImpl() {
      return new MarkNotificationsAsReceivedUseCaseImpl(singletonC.notificationRepositoryImpl());
    }

    private MarkNotificationsAsReadUseCaseImpl markNotificationsAsReadUseCaseImpl() {
      return new MarkNotificationsAsReadUseCaseImpl(singletonC.notificationRepositoryImpl());
    }

    private FetchNotificationDetailsUseCaseImpl fetchNotificationDetailsUseCaseImpl() {
      return new FetchNotificationDetailsUseCaseImpl(singletonC.notificationRepositoryImpl());
    }

    private AckNotificationUseCaseImpl ackNotificationUseCaseImpl() {
      return new AckNotificationUseCaseImpl(singletonC.notificationRepositoryImpl());
    }

    private LogoutUseCaseImpl logoutUseCaseImpl() {
      // Logs out through a new AccountRepositoryImpl over the singleton AccountMgr.
      return new LogoutUseCaseImpl(singletonC.accountRepositoryImpl());
    }

    /**
     * Provider for this scope's single binding. It has the same id-dispatch design as the root's
     * SwitchingProvider.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerStationApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(DaggerStationApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The only binding of this scope. DoubleCheck in initialize() caches it.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 fails here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service scope. It injects fields into the notification and reporting services using root
  // factories, and keeps no reference to the service itself.
  public static final class ServiceCImpl extends StationApp_HiltComponents.ServiceC {
    private final DaggerStationApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * The Service argument is required by the builder but is not stored.
     */
    private ServiceCImpl(DaggerStationApp_HiltComponents_SingletonC singletonC, Service service) {
      this.singletonC = singletonC;
    }

    /**
     * Sets two fields, each from a new use case. The token-registration use case shares the
     * singleton FirebaseMessaging.
     */
    private NotificationService injectNotificationService2(NotificationService instance) {
      NotificationService_MembersInjector.injectChangeMessageStatusUseCase(instance, singletonC.changeMessageStatusUseCaseImpl());
      NotificationService_MembersInjector.injectRegisterTokenUseCase(instance, singletonC.registerTokenUseCaseImpl());
      return instance;
    }

    @Override
    public void injectNotificationService(NotificationService notificationService) {
      injectNotificationService2(notificationService);
    }

    @Override
    public void injectReportingService(ReportingService reportingService) {
      // The log-upload use case is assembled inline from five parts: a new account repository, a
      // new UploadLogHelperImpl, a notify-report repository over a new StationApiServiceImpl, a
      // new time provider and a new AliDeviceInfoImpl.
      ReportingService_MembersInjector.injectUploadLogUseCase(reportingService, new UploadLogUseCaseImpl(singletonC.accountRepositoryImpl(), new UploadLogHelperImpl(),
          new NotifyReportRepositoryImpl(singletonC.stationApiServiceImpl()), singletonC.timeProviderImpl(), new AliDeviceInfoImpl()));
    }
  }

  // Per-ViewModel scope. Each ViewModel request goes through ViewModelCBuilder to a new
  // ViewModelCImpl; Hilt looks the class up in getHiltViewModelMap() and calls get() on the
  // provider found there. The factories below combine root repositories and use cases with those
  // of the retained activity scope.
  public static final class ViewModelCImpl extends StationApp_HiltComponents.ViewModelC {
    private final DaggerStationApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field is set in initialize() to a SwitchingProvider with a fixed id. The
     * field, its id, its switch case and its map key must stay paired.
     */
    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<ConfirmHandoverViewModel> confirmHandoverViewModelProvider;

    private Provider<CpConfirmInboundViewModel> cpConfirmInboundViewModelProvider;

    private Provider<CpDashboardViewModel> cpDashboardViewModelProvider;

    private Provider<CpInboundScannerViewModel> cpInboundScannerViewModelProvider;

    private Provider<CpInboundedViewModel> cpInboundedViewModelProvider;

    private Provider<CpLostViewModel> cpLostViewModelProvider;

    private Provider<CpParcelsViewModel> cpParcelsViewModelProvider;

    private Provider<CpPendingParcelsViewModel> cpPendingParcelsViewModelProvider;

    private Provider<CustomerDetailViewModel> customerDetailViewModelProvider;

    private Provider<DopConfirmInboundViewModel> dopConfirmInboundViewModelProvider;

    private Provider<DopDashboardViewModel> dopDashboardViewModelProvider;

    private Provider<DopInboundScannerViewModel> dopInboundScannerViewModelProvider;

    private Provider<DopInboundedViewModel> dopInboundedViewModelProvider;

    private Provider<DopLostViewModel> dopLostViewModelProvider;

    private Provider<DopPendingParcelsViewModel> dopPendingParcelsViewModelProvider;

    private Provider<FAQViewModel> fAQViewModelProvider;

    private Provider<FailCollectionViewModel> failCollectionViewModelProvider;

    private Provider<Handover3PlScannerViewModel> handover3PlScannerViewModelProvider;

    private Provider<HandoverManifestsViewModel> handoverManifestsViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<InboundViewModel> inboundViewModelProvider;

    private Provider<ManifestDetailsViewModel> manifestDetailsViewModelProvider;

    private Provider<NotificationDetailsViewModel> notificationDetailsViewModelProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<ParcelInfoViewModel> parcelInfoViewModelProvider;

    /**
     * This app's printing PdfPreviewViewModel, id 26. Field pdfPreviewViewModelProvider2 holds the
     * printer library's class of the same simple name.
     */
    private Provider<PdfPreviewViewModel> pdfPreviewViewModelProvider;

    private Provider<RequestDetailsViewModel> requestDetailsViewModelProvider;

    private Provider<RequestListViewModel> requestListViewModelProvider;

    private Provider<RequestViewModel> requestViewModelProvider;

    private Provider<SearchByScanningViewModel> searchByScanningViewModelProvider;

    private Provider<SearchCpLostNFoundViewModel> searchCpLostNFoundViewModelProvider;

    private Provider<SearchCustomerViewModel> searchCustomerViewModelProvider;

    private Provider<SearchDopLostNFoundViewModel> searchDopLostNFoundViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<StationSelectionViewModel> stationSelectionViewModelProvider;

    private Provider<SupportViewModel> supportViewModelProvider;

    private Provider<UnsyncedParcelsViewModel> unsyncedParcelsViewModelProvider;

    /**
     * Ids 0 to 37 follow the ViewModels' simple class names in sorted order. Ids 38 onward are
     * dispatched couriers, the three payment screens, survey, the library preview and account.
     */
    private Provider<DispatchedCouriersViewModel> dispatchedCouriersViewModelProvider;
    private Provider<PaymentConfirmationViewModel> paymentConfirmationViewModelProvider;
    private Provider<PaymentDetailsViewModel> paymentDetailsViewModelProvider;
    private Provider<PaymentMethodsViewModel> paymentMethodsViewModelProvider;
    private Provider<SurveyViewModel> surveyViewModelProvider;

    /**
     * Printer-library PdfPreviewViewModel, id 43. Both maps tell it apart from the field above by
     * its full class name.
     */
    private Provider<com.zalnotra.lmsandroid.printer.feature.preview.PdfPreviewViewModel> pdfPreviewViewModelProvider2;

    private Provider<AccountViewModel> accountViewModelProvider;

    /**
     * Holds both parent scopes so that ViewModel factories can reach root singletons and
     * retained-scope use cases.
     */
    private ViewModelCImpl(DaggerStationApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * These providers are deliberately not wrapped in DoubleCheck: a ViewModel must be a new
     * object each time the factory asks. Ids 0 to 42 must match the cases in the nested
     * SwitchingProvider and the map entries in getHiltViewModelMap().
     */
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Ids run from 0 to 44, one per ViewModel, 45 providers in all. Each id must equal the case
      // number in the nested SwitchingProvider that builds that ViewModel. For example,
      // homeViewModelProvider uses id 20, and case 20 calls homeViewModel().
      this.chatViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.confirmHandoverViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.cpConfirmInboundViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.cpDashboardViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.cpInboundScannerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.cpInboundedViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.cpLostViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.cpParcelsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.cpPendingParcelsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.customerDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.dopConfirmInboundViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.dopDashboardViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.dopInboundScannerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.dopInboundedViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.dopLostViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.dopPendingParcelsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.fAQViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.failCollectionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.handover3PlScannerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.handoverManifestsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.inboundViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.manifestDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.notificationDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.notificationsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.parcelInfoViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.pdfPreviewViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
      this.requestDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
      this.requestListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
      this.requestViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
      this.searchByScanningViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
      this.searchCpLostNFoundViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
      this.searchCustomerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
      this.searchDopLostNFoundViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 33);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 34);
      this.stationSelectionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 35);
      this.supportViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 36);
      this.unsyncedParcelsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 37);
      this.dispatchedCouriersViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 38);
      this.paymentConfirmationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 39);
      this.paymentDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 40);
      this.paymentMethodsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 41);
      this.surveyViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 42);
      // Id 43 builds the printer-library PdfPreviewViewModel, and id 44 builds AccountViewModel.
      this.pdfPreviewViewModelProvider2 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 43);
      this.accountViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 44);
    }

    /**
     * Keys are fully qualified class names and must equal the strings in
     * ActivityCImpl.getViewModelKeys(). A ViewModel whose key is missing from either side cannot
     * be created through Hilt. The size hint of 43 matches the entry count; adding a ViewModel
     * means updating the map, the key set and the switch together. The raw Provider casts let the
     * typed providers be stored as Provider<ViewModel>.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // Forty-five entries, matching newMapBuilder(45). Each key is a full class name string, and
      // LazyClassKeyMap lets the map be queried with a Class while storing only names. For
      // example, a request for HomeViewModel finds its name, takes homeViewModelProvider, and that
      // get() returns a new HomeViewModel.
      return LazyClassKeyMap.<Provider<ViewModel>>of(MapBuilder.<String, Provider<ViewModel>>newMapBuilder(45).put("com.zalnotra.lopstation.feature.support.chat.viewmodel.ChatViewModel", ((Provider) chatViewModelProvider)).put("com.zalnotra.lopstation.feature.cp.confirmhandover3pl.viewmodel.ConfirmHandoverViewModel", ((Provider) confirmHandoverViewModelProvider)).put("com.zalnotra.lopstation.feature.cp.confirminbound.CpConfirmInboundViewModel", ((Provider) cpConfirmInboundViewModelProvider)).put("com.zalnotra.lopstation.feature.cp.dashboard.viewmodel.CpDashboardViewModel", ((Provider) cpDashboardViewModelProvider)).put("com.zalnotra.lopstation.feature.cp.inboundscanner.viewmodel.CpInboundScannerViewModel", ((Provider) cpInboundScannerViewModelProvider)).put("com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel.CpInboundedViewModel", ((Provider) cpInboundedViewModelProvider)).put("com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel.CpLostViewModel", ((Provider) cpLostViewModelProvider)).put("com.zalnotra.lopstation.feature.cp.allparcels.viewmodel.CpParcelsViewModel", ((Provider) cpParcelsViewModelProvider)).put("com.zalnotra.lopstation.feature.cp.pendingparcels.viewmodel.CpPendingParcelsViewModel", ((Provider) cpPendingParcelsViewModelProvider)).put("com.zalnotra.lopstation.feature.collect.detail.viewmodel.CustomerDetailViewModel", ((Provider) customerDetailViewModelProvider)).put("com.zalnotra.lopstation.feature.dop.confirminbound.DopConfirmInboundViewModel", ((Provider) dopConfirmInboundViewModelProvider)).put("com.zalnotra.lopstation.feature.dop.dashboard.viewmodel.DopDashboardViewModel", ((Provider) dopDashboardViewModelProvider)).put("com.zalnotra.lopstation.feature.dop.inboundscanner.viewmodel.DopInboundScannerViewModel", ((Provider) dopInboundScannerViewModelProvider)).put("com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel.DopInboundedViewModel", ((Provider) dopInboundedViewModelProvider)).put("com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel.DopLostViewModel", ((Provider) dopLostViewModelProvider)).put("com.zalnotra.lopstation.feature.dop.pendingparcels.viewmodel.DopPendingParcelsViewModel", ((Provider) dopPendingParcelsViewModelProvider)).put("com.zalnotra.lopstation.feature.support.faq.viewmodel.FAQViewModel", ((Provider) fAQViewModelProvider)).put("com.zalnotra.lopstation.feature.collect.fail.viewmodel.FailCollectionViewModel", ((Provider) failCollectionViewModelProvider)).put("com.zalnotra.lopstation.feature.cp.handover3pl.viewmodel.Handover3PlScannerViewModel", ((Provider) handover3PlScannerViewModelProvider)).put("com.zalnotra.lopstation.feature.cp.handovermanifests.viewmodel.HandoverManifestsViewModel", ((Provider) handoverManifestsViewModelProvider)).put("com.zalnotra.lopstation.feature.home.viewmodel.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.zalnotra.lopstation.feature.dop.inbound.viewmodel.InboundViewModel", ((Provider) inboundViewModelProvider)).put("com.zalnotra.lopstation.feature.cp.handovermanifestdetails.viewmodel.ManifestDetailsViewModel", ((Provider) manifestDetailsViewModelProvider)).put("com.zalnotra.lopstation.feature.notification.details.viewmodel.NotificationDetailsViewModel", ((Provider) notificationDetailsViewModelProvider)).put("com.zalnotra.lopstation.feature.notification.list.viewmodel.NotificationsViewModel", ((Provider) notificationsViewModelProvider)).put("com.zalnotra.lopstation.feature.parcelinfo.details.viewmodel.ParcelInfoViewModel", ((Provider) parcelInfoViewModelProvider)).put("com.zalnotra.lopstation.feature.printing.PdfPreviewViewModel", ((Provider) pdfPreviewViewModelProvider)).put("com.zalnotra.lopstation.feature.support.requestdetails.viewmodel.RequestDetailsViewModel", ((Provider) requestDetailsViewModelProvider)).put("com.zalnotra.lopstation.feature.support.requestlist.viewmodel.RequestListViewModel", ((Provider) requestListViewModelProvider)).put("com.zalnotra.lopstation.feature.support.newrequest.viewmodel.RequestViewModel", ((Provider) requestViewModelProvider)).put("com.zalnotra.lopstation.feature.parcelinfo.scanning.viewmodel.SearchByScanningViewModel", ((Provider) searchByScanningViewModelProvider)).put("com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel.SearchCpLostNFoundViewModel", ((Provider) searchCpLostNFoundViewModelProvider)).put("com.zalnotra.lopstation.feature.collect.search.viewmodel.SearchCustomerViewModel", ((Provider) searchCustomerViewModelProvider)).put("com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel.SearchDopLostNFoundViewModel", ((Provider) searchDopLostNFoundViewModelProvider)).put("com.zalnotra.lopstation.feature.splash.viewmodel.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.zalnotra.lopstation.feature.login.viewmodel.StationSelectionViewModel", ((Provider) stationSelectionViewModelProvider)).put("com.zalnotra.lopstation.feature.support.requestlist.viewmodel.SupportViewModel", ((Provider) supportViewModelProvider)).put("com.zalnotra.lopstation.feature.sync.UnsyncedParcelsViewModel", ((Provider) unsyncedParcelsViewModelProvider)).put("com.zalnotra.lopstation.feature.cp.dispatchedcouriers.DispatchedCouriersViewModel", ((Provider) dispatchedCouriersViewModelProvider)).put("com.zalnotra.lopstation.feature.collect.cod.paymentconfirmation.viewmodel.PaymentConfirmationViewModel", ((Provider) paymentConfirmationViewModelProvider)).put("com.zalnotra.lopstation.feature.collect.cod.paymentdetails.viewmodel.PaymentDetailsViewModel", ((Provider) paymentDetailsViewModelProvider)).put("com.zalnotra.lopstation.feature.collect.cod.paymentmethod.viewmodel.PaymentMethodsViewModel", ((Provider) paymentMethodsViewModelProvider)).put("com.zalnotra.lmsandroid.survey.feature.survey.viewmodel.SurveyViewModel", ((Provider) surveyViewModelProvider)).put("com.zalnotra.lmsandroid.printer.feature.preview.PdfPreviewViewModel", ((Provider) pdfPreviewViewModelProvider2)).put("com.zalnotra.lopstation.feature.account.viewmodel.AccountViewModel", ((Provider) accountViewModelProvider)).build());
    }

    /**
     * Collections.emptyMap is immutable, so callers cannot add entries through it.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No view model here is built by an assisted factory.
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * Combines a local dashboard loader with the root's unsynced-parcels use case. The dashboard
     * therefore holds two SyncEventRepositoryImpl objects: one inside its CP repository and one
     * for unsynced parcels.
     */
    private CpDashboardViewModel cpDashboardViewModel() {
      return new CpDashboardViewModel(loadCpDashboardUseCaseImpl(), singletonC.getUnsyncedParcelsUseCaseImpl());
    }

    /**
     * Loads account data through a new account repository and parcel data through a new CP
     * repository.
     */
    private LoadCpDashboardUseCaseImpl loadCpDashboardUseCaseImpl() {
      return new LoadCpDashboardUseCaseImpl(singletonC.accountRepositoryImpl(), singletonC.cpParcelRepositoryImpl());
    }

    /**
     * Single dependency: a paging-capable parcel list use case over a new CP repository.
     */
    private CpParcelsViewModel cpParcelsViewModel() {
      return new CpParcelsViewModel(getCpParcelsUseCaseImpl());
    }

    private GetCpParcelsUseCaseImpl getCpParcelsUseCaseImpl() {
      return new GetCpParcelsUseCaseImpl(singletonC.cpParcelRepositoryImpl());
    }

    /**
     * The three local use cases each build their own CpParcelRepositoryImpl, and
     * markParcelUseCaseImpl builds a fourth plus one DopParcelRepositoryImpl.
     */
    private Handover3PlScannerViewModel handover3PlScannerViewModel() {
      return new Handover3PlScannerViewModel(searchCpParcelsToHandoverUseCaseImpl(), scan3PlParcelUseCaseImpl(), unscan3PlParcelUseCaseImpl(), singletonC.markParcelUseCaseImpl());
    }

    /**
     * Search step of the 3PL handover scanner, over a new CP repository.
     */
    private SearchCpParcelsToHandoverUseCaseImpl searchCpParcelsToHandoverUseCaseImpl() {
      return new SearchCpParcelsToHandoverUseCaseImpl(singletonC.cpParcelRepositoryImpl());
    }

    /**
     * Scan step of the handover, over a new CP repository.
     */
    private Scan3PlParcelUseCaseImpl scan3PlParcelUseCaseImpl() {
      return new Scan3PlParcelUseCaseImpl(singletonC.cpParcelRepositoryImpl());
    }

    /**
     * Shared by the handover scanner and confirm ViewModels. Each call builds a separate instance.
     */
    private Unscan3PlParcelUseCaseImpl unscan3PlParcelUseCaseImpl() {
      return new Unscan3PlParcelUseCaseImpl(singletonC.cpParcelRepositoryImpl());
    }

    /**
     * Confirm-handover comes from the root; it is the same factory that syncEventsUseCaseImpl()
     * uses. Unscan is the local factory shared with the scanner screen.
     */
    private ConfirmHandoverViewModel confirmHandoverViewModel() {
      return new ConfirmHandoverViewModel(singletonC.confirmHandoverUseCaseImpl(), unscan3PlParcelUseCaseImpl());
    }

    /**
     * The use case is a root method, though only this ViewModel calls it.
     */
    private ManifestDetailsViewModel manifestDetailsViewModel() {
      return new ManifestDetailsViewModel(singletonC.loadManifestDetailsUseCaseImpl());
    }

    /**
     * The use case is a root method, though only this ViewModel calls it.
     */
    private HandoverManifestsViewModel handoverManifestsViewModel() {
      return new HandoverManifestsViewModel(singletonC.loadHandoverManifestsUseCaseImpl());
    }

    /**
     * Four arguments, including a new TimeProviderImpl. Loading and unscanning each get their own
     * CP repository, and finishing comes from the root.
     */
    private CpConfirmInboundViewModel cpConfirmInboundViewModel() {
      return new CpConfirmInboundViewModel(loadCpScannedParcelsUseCaseImpl(), unscanCpParcelUseCaseImpl(), singletonC.finishCpInboundUseCaseImpl(), singletonC.timeProviderImpl());
    }

    /**
     * Shared by the CP scanner and CP confirm-inbound ViewModels. Each call builds a new CP
     * repository.
     */
    private LoadCpScannedParcelsUseCaseImpl loadCpScannedParcelsUseCaseImpl() {
      return new LoadCpScannedParcelsUseCaseImpl(singletonC.cpParcelRepositoryImpl());
    }

    /**
     * Shared by the CP scanner and confirm ViewModels, with a new instance per call.
     */
    private UnscanCpParcelUseCaseImpl unscanCpParcelUseCaseImpl() {
      return new UnscanCpParcelUseCaseImpl(singletonC.cpParcelRepositoryImpl());
    }

    /**
     * The scan use case is the root method that syncEventsUseCaseImpl() also uses. The load,
     * unscan and search use cases are built in this scope.
     */
    private CpInboundScannerViewModel cpInboundScannerViewModel() {
      return new CpInboundScannerViewModel(loadCpScannedParcelsUseCaseImpl(), singletonC.scanCpParcelUseCaseImpl(), unscanCpParcelUseCaseImpl(), searchCpParcelsToInboundUseCaseImpl());
    }

    private SearchCpParcelsToInboundUseCaseImpl searchCpParcelsToInboundUseCaseImpl() {
      return new SearchCpParcelsToInboundUseCaseImpl(singletonC.cpParcelRepositoryImpl());
    }

    /**
     * A single dependency, taken from the root's pending-parcel use case.
     */
    private CpPendingParcelsViewModel cpPendingParcelsViewModel() {
      return new CpPendingParcelsViewModel(singletonC.loadPendingCpParcelsUseCaseImpl());
    }

    /**
     * The lost, inbounded and search ViewModels for both CP and DOP share this shape: a loader,
     * markParcelUseCaseImpl and a full syncEventsUseCaseImpl. Each one therefore builds the large
     * graph traced at the root's syncEventsUseCaseImpl().
     */
    private CpLostViewModel cpLostViewModel() {
      return new CpLostViewModel(getLostCpParcelsUseCaseImpl(), singletonC.markParcelUseCaseImpl(), singletonC.syncEventsUseCaseImpl());
    }

    /**
     * A loader over a new CP repository.
     */
    private GetLostCpParcelsUseCaseImpl getLostCpParcelsUseCaseImpl() {
      return new GetLostCpParcelsUseCaseImpl(singletonC.cpParcelRepositoryImpl());
    }

    /**
     * Same shape as CpLostViewModel, with a loader for inbounded CP parcels.
     */
    private CpInboundedViewModel cpInboundedViewModel() {
      return new CpInboundedViewModel(getInboundedCpParcelsUseCaseImpl(), singletonC.markParcelUseCaseImpl(), singletonC.syncEventsUseCaseImpl());
    }

    /**
     * A loader over a new CP repository.
     */
    private GetInboundedCpParcelsUseCaseImpl getInboundedCpParcelsUseCaseImpl() {
      return new GetInboundedCpParcelsUseCaseImpl(singletonC.cpParcelRepositoryImpl());
    }

    /**
     * Same shape, with a lost-and-found search use case.
     */
    private SearchCpLostNFoundViewModel searchCpLostNFoundViewModel() {
      return new SearchCpLostNFoundViewModel(searchLostFoundCpParcelUseCaseImpl(), singletonC.markParcelUseCaseImpl(), singletonC.syncEventsUseCaseImpl());
    }

    private SearchLostFoundCpParcelUseCaseImpl searchLostFoundCpParcelUseCaseImpl() {
      return new SearchLostFoundCpParcelUseCaseImpl(singletonC.cpParcelRepositoryImpl());
    }

    /**
     * The cage use case builds a new StationRepositoryImpl, and the pending-parcel use case builds
     * a new CP repository.
     */
    private InboundViewModel inboundViewModel() {
      return new InboundViewModel(singletonC.getCagesUseCaseImpl(), singletonC.loadPendingCpParcelsUseCaseImpl());
    }

    /**
     * Confirm-collect comes from the root. The parcel and OTP use cases each build their own
     * CustomerCollectionRepositoryImpl, three in all.
     */
    private CustomerDetailViewModel customerDetailViewModel() {
      return new CustomerDetailViewModel(getParcelsOfCustomerUseCaseImpl(), singletonC.confirmCollectUseCaseImpl(), validateOTPUseCaseImpl());
    }

    private GetParcelsOfCustomerUseCaseImpl getParcelsOfCustomerUseCaseImpl() {
      return new GetParcelsOfCustomerUseCaseImpl(singletonC.customerCollectionRepositoryImpl());
    }

    /**
     * Shared by the customer-detail and fail-collection ViewModels. Each call builds a new
     * collection repository.
     */
    private ValidateOTPUseCaseImpl validateOTPUseCaseImpl() {
      return new ValidateOTPUseCaseImpl(singletonC.customerCollectionRepositoryImpl());
    }

    /**
     * Same pattern with reject reasons: three CustomerCollectionRepositoryImpl objects, one per
     * use case.
     */
    private FailCollectionViewModel failCollectionViewModel() {
      return new FailCollectionViewModel(getRejectReasonsUseCaseImpl(), singletonC.failCollectionUseCaseImpl(), validateOTPUseCaseImpl());
    }

    private GetRejectReasonsUseCaseImpl getRejectReasonsUseCaseImpl() {
      return new GetRejectReasonsUseCaseImpl(singletonC.customerCollectionRepositoryImpl());
    }

    /**
     * Courier info comes from the retained scope and the dashboard loader from this scope.
     */
    private DopDashboardViewModel dopDashboardViewModel() {
      return new DopDashboardViewModel(loadDopDashboardUseCaseImpl(), activityRetainedCImpl.loadCourierInfoUseCaseImpl());
    }

    /**
     * Reads account data through a new account repository and parcels through a new DOP
     * repository, each with its own feature toggle.
     */
    private LoadDopDashboardUseCaseImpl loadDopDashboardUseCaseImpl() {
      return new LoadDopDashboardUseCaseImpl(singletonC.accountRepositoryImpl(), singletonC.dopParcelRepositoryImpl());
    }

    /**
     * Same shape as the CP lost-and-found ViewModels, with a loader over a DOP repository.
     */
    private DopInboundedViewModel dopInboundedViewModel() {
      return new DopInboundedViewModel(getInboundedDopParcelsUseCaseImpl(), singletonC.markParcelUseCaseImpl(), singletonC.syncEventsUseCaseImpl());
    }

    private GetInboundedDopParcelsUseCaseImpl getInboundedDopParcelsUseCaseImpl() {
      return new GetInboundedDopParcelsUseCaseImpl(singletonC.dopParcelRepositoryImpl());
    }

    /**
     * Same shape, with a loader for lost DOP parcels.
     */
    private DopLostViewModel dopLostViewModel() {
      return new DopLostViewModel(getLostDopParcelsUseCaseImpl(), singletonC.markParcelUseCaseImpl(), singletonC.syncEventsUseCaseImpl());
    }

    private GetLostDopParcelsUseCaseImpl getLostDopParcelsUseCaseImpl() {
      return new GetLostDopParcelsUseCaseImpl(singletonC.dopParcelRepositoryImpl());
    }

    /**
     * Same shape, with a DOP lost-and-found search use case.
     */
    private SearchDopLostNFoundViewModel searchDopLostNFoundViewModel() {
      return new SearchDopLostNFoundViewModel(searchLostFoundDopParcelUseCaseImpl(), singletonC.markParcelUseCaseImpl(), singletonC.syncEventsUseCaseImpl());
    }

    private SearchLostFoundDopParcelUseCaseImpl searchLostFoundDopParcelUseCaseImpl() {
      return new SearchLostFoundDopParcelUseCaseImpl(singletonC.dopParcelRepositoryImpl());
    }

    /**
     * Six arguments: four use cases over separate DOP repositories, a fifth
     * DopParcelRepositoryImpl passed directly, and a new FeatureToggleImpl. Each
     * DopParcelRepositoryImpl carries its own toggle too, so one ViewModel holds six
     * FeatureToggleImpl objects.
     */
    private DopInboundScannerViewModel dopInboundScannerViewModel() {
      return new DopInboundScannerViewModel(loadDopScannedParcelsUseCaseImpl(), scanDopParcelUseCaseImpl(), unscanDopParcelUseCaseImpl(), searchDopParcelsUseCaseImpl(), singletonC.dopParcelRepositoryImpl(), singletonC.featureToggleImpl());
    }

    /**
     * Shared by the DOP scanner and DOP confirm-inbound ViewModels, with a new instance per call.
     */
    private LoadDopScannedParcelsUseCaseImpl loadDopScannedParcelsUseCaseImpl() {
      return new LoadDopScannedParcelsUseCaseImpl(singletonC.dopParcelRepositoryImpl());
    }

    private ScanDopParcelUseCaseImpl scanDopParcelUseCaseImpl() {
      return new ScanDopParcelUseCaseImpl(singletonC.dopParcelRepositoryImpl());
    }

    /**
     * Shared by the DOP scanner and confirm ViewModels, with a new instance per call.
     */
    private UnscanDopParcelUseCaseImpl unscanDopParcelUseCaseImpl() {
      return new UnscanDopParcelUseCaseImpl(singletonC.dopParcelRepositoryImpl());
    }

    private SearchDopParcelsUseCaseImpl searchDopParcelsUseCaseImpl() {
      return new SearchDopParcelsUseCaseImpl(singletonC.dopParcelRepositoryImpl());
    }

    /**
     * The confirm screen reuses the scanner's load and unscan factories, each giving a new object,
     * plus a local finish use case.
     */
    private DopConfirmInboundViewModel dopConfirmInboundViewModel() {
      return new DopConfirmInboundViewModel(loadDopScannedParcelsUseCaseImpl(), unscanDopParcelUseCaseImpl(), finishDopInboundUseCaseImpl());
    }

    private FinishDopInboundUseCaseImpl finishDopInboundUseCaseImpl() {
      return new FinishDopInboundUseCaseImpl(singletonC.dopParcelRepositoryImpl());
    }

    /**
     * A single dependency, built over a new DOP repository.
     */
    private DopPendingParcelsViewModel dopPendingParcelsViewModel() {
      return new DopPendingParcelsViewModel(getDopPendingParcelsUseCaseImpl());
    }

    private GetDopPendingParcelsUseCaseImpl getDopPendingParcelsUseCaseImpl() {
      return new GetDopPendingParcelsUseCaseImpl(singletonC.dopParcelRepositoryImpl());
    }

    /**
     * Three retained-scope use cases plus the root's token-registration use case, which carries
     * the singleton FirebaseMessaging.
     */
    private HomeViewModel homeViewModel() {
      return new HomeViewModel(activityRetainedCImpl.loadCourierInfoUseCaseImpl(), activityRetainedCImpl.logoutUseCaseImpl(), activityRetainedCImpl.getStationsUseCaseImpl(), singletonC.registerTokenUseCaseImpl());
    }

    /**
     * Its only dependency is the retained-scope startup check over AccountMgr and I18NMgr.
     */
    private SplashViewModel splashViewModel() {
      return new SplashViewModel(activityRetainedCImpl.startupCheckUseCaseImpl());
    }

    /**
     * Both use cases come from the retained scope. Saving writes through the singleton
     * StationSharedPrefs.
     */
    private StationSelectionViewModel stationSelectionViewModel() {
      return new StationSelectionViewModel(activityRetainedCImpl.getStationsUseCaseImpl(), activityRetainedCImpl.saveAccountInfoUseCaseImpl());
    }

    /**
     * Takes markParcelUseCaseImpl from the root and courier info from the retained scope.
     */
    private ParcelInfoViewModel parcelInfoViewModel() {
      return new ParcelInfoViewModel(singletonC.markParcelUseCaseImpl(), activityRetainedCImpl.loadCourierInfoUseCaseImpl());
    }

    /**
     * FileHelper from this app's util package, built from the application Context. Only the local
     * PdfPreviewViewModel uses it.
     */
    private FileHelper fileHelper() {
      return new FileHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private PdfPreviewViewModel pdfPreviewViewModel() {
      return new PdfPreviewViewModel(fileHelper());
    }

    /**
     * The printer-library PdfPreviewViewModel takes that library's FileHelper, created with
     * FileHelper_Factory.newInstance from the application Context. Both names are written in full
     * to keep them apart from this app's classes of the same simple name.
     */
    private com.zalnotra.lmsandroid.printer.feature.preview.PdfPreviewViewModel pdfPreviewViewModel2() {
      return new com.zalnotra.lmsandroid.printer.feature.preview.PdfPreviewViewModel(com.zalnotra.lmsandroid.printer.utils.FileHelper_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));
    }

    /**
     * Courier info comes from the retained scope, and questions and answers each get their own FAQ
     * repository.
     */
    private FAQViewModel fAQViewModel() {
      return new FAQViewModel(activityRetainedCImpl.loadCourierInfoUseCaseImpl(), getQuestionsUseCaseImpl(), getAnswerUseCaseImpl());
    }

    private GetQuestionsUseCaseImpl getQuestionsUseCaseImpl() {
      return new GetQuestionsUseCaseImpl(singletonC.fAQRepositoryImpl());
    }

    /**
     * DispatchedCouriersViewModel also calls this, so it too builds a FAQRepositoryImpl.
     */
    private GetAnswerUseCaseImpl getAnswerUseCaseImpl() {
      return new GetAnswerUseCaseImpl(singletonC.fAQRepositoryImpl());
    }

    /**
     * Both ticket use cases get a new ticket repository and a new time provider each.
     */
    private SupportViewModel supportViewModel() {
      return new SupportViewModel(getTicketsUseCaseImpl(), getTicketCountUseCaseImpl());
    }

    private GetTicketsUseCaseImpl getTicketsUseCaseImpl() {
      return new GetTicketsUseCaseImpl(singletonC.ticketRepositoryImpl(), singletonC.timeProviderImpl());
    }

    private GetTicketCountUseCaseImpl getTicketCountUseCaseImpl() {
      return new GetTicketCountUseCaseImpl(singletonC.ticketRepositoryImpl(), singletonC.timeProviderImpl());
    }

    /**
     * Details and resolve each get a separate ticket repository.
     */
    private RequestDetailsViewModel requestDetailsViewModel() {
      return new RequestDetailsViewModel(getTicketDetailsUseCaseImpl(), markTicketAsResolvedUseCaseImpl());
    }

    private GetTicketDetailsUseCaseImpl getTicketDetailsUseCaseImpl() {
      return new GetTicketDetailsUseCaseImpl(singletonC.ticketRepositoryImpl());
    }

    private MarkTicketAsResolvedUseCaseImpl markTicketAsResolvedUseCaseImpl() {
      return new MarkTicketAsResolvedUseCaseImpl(singletonC.ticketRepositoryImpl());
    }

    /**
     * The master-data and ticket-creation use cases each build their own ticket repository.
     */
    private RequestViewModel requestViewModel() {
      return new RequestViewModel(getMasterDataUseCaseImpl(), createTicketUseCaseImpl());
    }

    private GetMasterDataUseCaseImpl getMasterDataUseCaseImpl() {
      return new GetMasterDataUseCaseImpl(singletonC.ticketRepositoryImpl());
    }

    /**
     * Ticket creation gets a new OssRepositoryImpl. So do photo sending, handover confirmation and
     * COD confirmation.
     */
    private CreateTicketUseCaseImpl createTicketUseCaseImpl() {
      return new CreateTicketUseCaseImpl(singletonC.ticketRepositoryImpl(), new OssRepositoryImpl());
    }

    private FetchMessagesUseCaseImpl fetchMessagesUseCaseImpl() {
      return new FetchMessagesUseCaseImpl(singletonC.chatRepositoryImpl());
    }

    private GetUserInfoUseCaseImpl getUserInfoUseCaseImpl() {
      return new GetUserInfoUseCaseImpl(singletonC.userInfoRepositoryImpl());
    }

    /**
     * Sending takes a chat repository and a new time provider.
     */
    private SendMessageUseCaseImpl sendMessageUseCaseImpl() {
      return new SendMessageUseCaseImpl(singletonC.chatRepositoryImpl(), singletonC.timeProviderImpl());
    }

    /**
     * Photo sending combines a chat repository, a new OSS repository and a time provider.
     */
    private SendPhotoUseCaseImpl sendPhotoUseCaseImpl() {
      return new SendPhotoUseCaseImpl(singletonC.chatRepositoryImpl(), new OssRepositoryImpl(), singletonC.timeProviderImpl());
    }

    /**
     * Six arguments. The fetch, send, photo, status and MQTT-token paths each build their own
     * ChatRepositoryImpl, five in all. User info adds a sixth ChatApiServiceImpl through its own
     * repository. All of them wrap the singleton ChatApi.
     */
    private ChatViewModel chatViewModel() {
      return new ChatViewModel(fetchMessagesUseCaseImpl(), getUserInfoUseCaseImpl(), sendMessageUseCaseImpl(), sendPhotoUseCaseImpl(), singletonC.changeMessageStatusUseCaseImpl(), singletonC.mqttManagerImpl());
    }

    /**
     * Wraps a new GetAnswerUseCaseImpl, so this ViewModel builds a FAQRepositoryImpl over the chat
     * API.
     */
    private DispatchedCouriersViewModel dispatchedCouriersViewModel() {
      return new DispatchedCouriersViewModel(new GetDispatchedCouriersUseCaseImpl(getAnswerUseCaseImpl()));
    }

    /**
     * COD confirmation combines collection, OSS and CP repositories in one use case. The chosen
     * payment method is read through a new PaymentRepositoryImpl.
     */
    private PaymentConfirmationViewModel paymentConfirmationViewModel() {
      return new PaymentConfirmationViewModel(new ConfirmCollectCodUseCaseImpl(singletonC.customerCollectionRepositoryImpl(), new OssRepositoryImpl(), singletonC.cpParcelRepositoryImpl()),
          new GetPaymentMethodUseCaseImpl(singletonC.paymentRepositoryImpl()));
    }

    /**
     * QR generation and status checks each get a separate PaymentRepositoryImpl. collectLater
     * builds a CP repository, and the time provider is new.
     */
    private PaymentDetailsViewModel paymentDetailsViewModel() {
      return new PaymentDetailsViewModel(new GeneratePaymentQrUseCaseImpl(singletonC.paymentRepositoryImpl()),
          new CheckPaymentStatusUseCaseImpl(singletonC.paymentRepositoryImpl()), collectLaterUseCaseImpl(), singletonC.timeProviderImpl());
    }

    /**
     * AccountMgr and AccountPreferences come from memoized ids 4 and 18, so the ViewModel and its
     * delete-account use case hold the same AccountPreferences object.
     */
    private AccountViewModel accountViewModel() {
      return new AccountViewModel(singletonC.accountMgrProvider.get(), singletonC.accountPreferencesProvider.get(),
          new DeleteAccountUseCaseImpl(singletonC.accountRepositoryImpl(), singletonC.accountPreferencesProvider.get()));
    }

    /**
     * Loading methods uses a new payment repository. Collect-later is shared in shape with the
     * payment details screen.
     */
    private PaymentMethodsViewModel paymentMethodsViewModel() {
      return new PaymentMethodsViewModel(new LoadPaymentMethodsUseCaseImpl(singletonC.paymentRepositoryImpl()), collectLaterUseCaseImpl());
    }

    /**
     * The question and submit use cases each get their own SurveyRepositoryImpl.
     */
    private SurveyViewModel surveyViewModel() {
      return new SurveyViewModel(new GetQuestionUseCaseImpl(surveyRepositoryImpl()), new SubmitAnswersUseCaseImpl(surveyRepositoryImpl()));
    }

    /**
     * Creates a new SurveyNetworkModule on each call and asks it for the survey API. Nothing here
     * caches that API.
     */
    private SurveyRepositoryImpl surveyRepositoryImpl() {
      return new SurveyRepositoryImpl(new SurveyNetworkModule().surveyApi());
    }

    /**
     * Used by both payment details and payment methods. Each call builds a new CP repository.
     */
    private CollectLaterUseCaseImpl collectLaterUseCaseImpl() {
      return new CollectLaterUseCaseImpl(singletonC.cpParcelRepositoryImpl());
    }

    /**
     * The unsynced-parcels use case comes from the root and builds a new sync-event repository.
     */
    private UnsyncedParcelsViewModel unsyncedParcelsViewModel() {
      return new UnsyncedParcelsViewModel(singletonC.getUnsyncedParcelsUseCaseImpl());
    }

    /**
     * The scanning lookup runs through a new ParcelInfoRepositoryImpl.
     */
    private SearchByScanningViewModel searchByScanningViewModel() {
      return new SearchByScanningViewModel(getParcelsInfoUseCaseImpl());
    }

    private GetParcelsInfoUseCaseImpl getParcelsInfoUseCaseImpl() {
      return new GetParcelsInfoUseCaseImpl(singletonC.parcelInfoRepositoryImpl());
    }

    /**
     * A single use case over a new CP repository.
     */
    private SearchCustomerViewModel searchCustomerViewModel() {
      return new SearchCustomerViewModel(searchParcelToCollectUseCaseImpl());
    }

    private SearchParcelToCollectUseCaseImpl searchParcelToCollectUseCaseImpl() {
      return new SearchParcelToCollectUseCaseImpl(singletonC.cpParcelRepositoryImpl());
    }

    /**
     * Four retained-scope use cases, each with its own notification repository.
     */
    private NotificationsViewModel notificationsViewModel() {
      return new NotificationsViewModel(activityRetainedCImpl.fetchNotificationsUseCaseImpl(), activityRetainedCImpl.fetchStickyNotificationsUseCaseImpl(), activityRetainedCImpl.searchNotificationsUseCaseImpl(), activityRetainedCImpl.markNotificationsAsReceivedUseCaseImpl());
    }

    /**
     * Three retained-scope use cases, each with its own notification repository.
     */
    private NotificationDetailsViewModel notificationDetailsViewModel() {
      return new NotificationDetailsViewModel(activityRetainedCImpl.fetchNotificationDetailsUseCaseImpl(), activityRetainedCImpl.markNotificationsAsReadUseCaseImpl(), activityRetainedCImpl.ackNotificationUseCaseImpl());
    }

    /**
     * Unlike the root's providers, these are never wrapped in DoubleCheck, so every get() runs a
     * factory method and returns a new ViewModel with its whole dependency graph.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerStationApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      public SwitchingProvider(DaggerStationApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The case numbers must match the ids set in initialize() and the keys in
        // getHiltViewModelMap().
        switch (id) {
          case 0: // com.zalnotra.lopstation.feature.support.chat.viewmodel.ChatViewModel 
          return (T) viewModelCImpl.chatViewModel();

          case 1: // com.zalnotra.lopstation.feature.cp.confirmhandover3pl.viewmodel.ConfirmHandoverViewModel 
          return (T) viewModelCImpl.confirmHandoverViewModel();

          case 2: // com.zalnotra.lopstation.feature.cp.confirminbound.CpConfirmInboundViewModel 
          return (T) viewModelCImpl.cpConfirmInboundViewModel();

          case 3: // com.zalnotra.lopstation.feature.cp.dashboard.viewmodel.CpDashboardViewModel 
          return (T) viewModelCImpl.cpDashboardViewModel();

          case 4: // com.zalnotra.lopstation.feature.cp.inboundscanner.viewmodel.CpInboundScannerViewModel 
          return (T) viewModelCImpl.cpInboundScannerViewModel();

          case 5: // com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel.CpInboundedViewModel 
          return (T) viewModelCImpl.cpInboundedViewModel();

          case 6: // com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel.CpLostViewModel 
          return (T) viewModelCImpl.cpLostViewModel();

          case 7: // com.zalnotra.lopstation.feature.cp.allparcels.viewmodel.CpParcelsViewModel 
          return (T) viewModelCImpl.cpParcelsViewModel();

          case 8: // com.zalnotra.lopstation.feature.cp.pendingparcels.viewmodel.CpPendingParcelsViewModel 
          return (T) viewModelCImpl.cpPendingParcelsViewModel();

          case 9: // com.zalnotra.lopstation.feature.collect.detail.viewmodel.CustomerDetailViewModel 
          return (T) viewModelCImpl.customerDetailViewModel();

          case 10: // com.zalnotra.lopstation.feature.dop.confirminbound.DopConfirmInboundViewModel 
          return (T) viewModelCImpl.dopConfirmInboundViewModel();

          case 11: // com.zalnotra.lopstation.feature.dop.dashboard.viewmodel.DopDashboardViewModel 
          return (T) viewModelCImpl.dopDashboardViewModel();

          case 12: // com.zalnotra.lopstation.feature.dop.inboundscanner.viewmodel.DopInboundScannerViewModel 
          return (T) viewModelCImpl.dopInboundScannerViewModel();

          case 13: // com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel.DopInboundedViewModel 
          return (T) viewModelCImpl.dopInboundedViewModel();

          case 14: // com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel.DopLostViewModel 
          return (T) viewModelCImpl.dopLostViewModel();

          case 15: // com.zalnotra.lopstation.feature.dop.pendingparcels.viewmodel.DopPendingParcelsViewModel 
          return (T) viewModelCImpl.dopPendingParcelsViewModel();

          case 16: // com.zalnotra.lopstation.feature.support.faq.viewmodel.FAQViewModel 
          return (T) viewModelCImpl.fAQViewModel();

          case 17: // com.zalnotra.lopstation.feature.collect.fail.viewmodel.FailCollectionViewModel 
          return (T) viewModelCImpl.failCollectionViewModel();

          case 18: // com.zalnotra.lopstation.feature.cp.handover3pl.viewmodel.Handover3PlScannerViewModel 
          return (T) viewModelCImpl.handover3PlScannerViewModel();

          case 19: // com.zalnotra.lopstation.feature.cp.handovermanifests.viewmodel.HandoverManifestsViewModel 
          return (T) viewModelCImpl.handoverManifestsViewModel();

          case 20: // com.zalnotra.lopstation.feature.home.viewmodel.HomeViewModel 
          return (T) viewModelCImpl.homeViewModel();

          case 21: // com.zalnotra.lopstation.feature.dop.inbound.viewmodel.InboundViewModel 
          return (T) viewModelCImpl.inboundViewModel();

          case 22: // com.zalnotra.lopstation.feature.cp.handovermanifestdetails.viewmodel.ManifestDetailsViewModel 
          return (T) viewModelCImpl.manifestDetailsViewModel();

          case 23: // com.zalnotra.lopstation.feature.notification.details.viewmodel.NotificationDetailsViewModel 
          return (T) viewModelCImpl.notificationDetailsViewModel();

          case 24: // com.zalnotra.lopstation.feature.notification.list.viewmodel.NotificationsViewModel 
          return (T) viewModelCImpl.notificationsViewModel();

          case 25: // com.zalnotra.lopstation.feature.parcelinfo.details.viewmodel.ParcelInfoViewModel 
          return (T) viewModelCImpl.parcelInfoViewModel();

          case 26: // com.zalnotra.lopstation.feature.printing.PdfPreviewViewModel 
          // This app's PdfPreviewViewModel. Case 43 builds the printer-library class of the same
          // simple name.
          return (T) viewModelCImpl.pdfPreviewViewModel();

          case 27: // com.zalnotra.lopstation.feature.support.requestdetails.viewmodel.RequestDetailsViewModel 
          return (T) viewModelCImpl.requestDetailsViewModel();

          case 28: // com.zalnotra.lopstation.feature.support.requestlist.viewmodel.RequestListViewModel 
          // RequestListViewModel takes no dependencies here and is constructed directly in the
          // switch, not through a factory method.
          return (T) new RequestListViewModel();

          case 29: // com.zalnotra.lopstation.feature.support.newrequest.viewmodel.RequestViewModel 
          return (T) viewModelCImpl.requestViewModel();

          case 30: // com.zalnotra.lopstation.feature.parcelinfo.scanning.viewmodel.SearchByScanningViewModel 
          return (T) viewModelCImpl.searchByScanningViewModel();

          case 31: // com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel.SearchCpLostNFoundViewModel 
          return (T) viewModelCImpl.searchCpLostNFoundViewModel();

          case 32: // com.zalnotra.lopstation.feature.collect.search.viewmodel.SearchCustomerViewModel 
          return (T) viewModelCImpl.searchCustomerViewModel();

          case 33: // com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel.SearchDopLostNFoundViewModel 
          return (T) viewModelCImpl.searchDopLostNFoundViewModel();

          case 34: // com.zalnotra.lopstation.feature.splash.viewmodel.SplashViewModel 
          return (T) viewModelCImpl.splashViewModel();

          case 35: // com.zalnotra.lopstation.feature.login.viewmodel.StationSelectionViewModel 
          return (T) viewModelCImpl.stationSelectionViewModel();

          case 36: // com.zalnotra.lopstation.feature.support.requestlist.viewmodel.SupportViewModel 
          return (T) viewModelCImpl.supportViewModel();

          case 37: // com.zalnotra.lopstation.feature.sync.UnsyncedParcelsViewModel 
          return (T) viewModelCImpl.unsyncedParcelsViewModel();

          case 38: // com.zalnotra.lopstation.feature.cp.dispatchedcouriers.DispatchedCouriersViewModel 
          return (T) viewModelCImpl.dispatchedCouriersViewModel();

          case 39: // com.zalnotra.lopstation.feature.collect.cod.paymentconfirmation.viewmodel.PaymentConfirmationViewModel
          return (T) viewModelCImpl.paymentConfirmationViewModel();

          case 40: // com.zalnotra.lopstation.feature.collect.cod.paymentdetails.viewmodel.PaymentDetailsViewModel
          return (T) viewModelCImpl.paymentDetailsViewModel();

          case 41: // com.zalnotra.lopstation.feature.collect.cod.paymentmethod.viewmodel.PaymentMethodsViewModel
          return (T) viewModelCImpl.paymentMethodsViewModel();

          case 42: // com.zalnotra.lmsandroid.survey.feature.survey.viewmodel.SurveyViewModel
          return (T) viewModelCImpl.surveyViewModel();
          // Printer-library preview, set apart from case 26 only by its package.
          case 43: // com.zalnotra.lmsandroid.printer.feature.preview.PdfPreviewViewModel
          return (T) viewModelCImpl.pdfPreviewViewModel2();
          case 44: // com.zalnotra.lopstation.feature.account.viewmodel.AccountViewModel
          return (T) viewModelCImpl.accountViewModel();

          // An id outside 0 to 44 fails here, with the id in the AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builder for one activity's component. Hilt sets the Activity, and build() passes it on with
  // both parent scopes.
  public static final class ActivityCBuilder implements StationApp_HiltComponents.ActivityC.Builder {
    private final DaggerStationApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerStationApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public StationApp_HiltComponents.ActivityC build() {
      // Throws IllegalStateException when activity() was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  // Builder behind every ViewModel request. Hilt sets a SavedStateHandle and a ViewModelLifecycle
  // before build(); both are required, and the handle is passed to the new ViewModelCImpl.
  public static final class ViewModelCBuilder implements StationApp_HiltComponents.ViewModelC.Builder {
    private final DaggerStationApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(DaggerStationApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public StationApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // Both checks must pass; either missing value throws IllegalStateException before any
      // ViewModel graph is built.
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Builder for a view's component under an activity. It carries the root, retained and activity
  // scopes.
  public static final class ViewCBuilder implements StationApp_HiltComponents.ViewC.Builder {
    private final DaggerStationApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerStationApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public StationApp_HiltComponents.ViewC build() {
      // A view must be set before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builder for a view inside a fragment. It carries all four enclosing scopes.
  public static final class ViewWithFragmentCBuilder implements StationApp_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerStationApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerStationApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public StationApp_HiltComponents.ViewWithFragmentC build() {
      // A view must be set before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builder for a fragment's component. Hilt sets the Fragment before build().
  public static final class FragmentCBuilder implements StationApp_HiltComponents.FragmentC.Builder {
    private final DaggerStationApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerStationApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public StationApp_HiltComponents.FragmentC build() {
      // A fragment must be set before build().
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // View scope. It keeps references to its parents and declares no bindings of its own.
  public static final class ViewCImpl extends StationApp_HiltComponents.ViewC {
    private final DaggerStationApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerStationApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Fragment scope. It injects fields into the printer and CP dashboard fragments, and leaves the
  // other fragments' inject methods empty. ViewModel creation is delegated to the enclosing
  // activity's factory.
  public static final class FragmentCImpl extends StationApp_HiltComponents.FragmentC {
    private final DaggerStationApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerStationApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so a fragment sees the same 45 ViewModel keys and builds
      // through a new ViewModelCBuilder tied to the same retained scope.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call makes a new builder for views under this fragment.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    private PrinterListFragment injectPrinterListFragment2(PrinterListFragment instance) {
      // The fragment receives the singleton PrinterPrefs from id 13.
      PrinterListFragment_MembersInjector.injectPrinterPrefs(instance, singletonC.printerPrefsProvider.get());
      return instance;
    }

    private CpDashboardFragment injectCpDashboardFragment2(CpDashboardFragment instance) {
      // A new FeatureToggleImpl per injection, backed by the singleton RemoteConfigSys and
      // I18NMgr.
      CpDashboardFragment_MembersInjector.injectFeatureToggle(instance, singletonC.featureToggleImpl());
      return instance;
    }

    private UsbPrinterFragment injectUsbPrinterFragment2(UsbPrinterFragment instance) {
      // A new PrinterHelperImpl per injection. It is not shared with PrintPreviewFragment.
      UsbPrinterFragment_MembersInjector.injectPrinterHelper(instance, singletonC.printerHelperImpl());
      return instance;
    }

    private PrintPreviewFragment injectPrintPreviewFragment2(PrintPreviewFragment instance) {
      // PrinterPrefs is the shared singleton from id 13, while the printer helper is built new for
      // this fragment.
      PrintPreviewFragment_MembersInjector.injectPrinterPrefs(instance, singletonC.printerPrefsProvider.get());
      PrintPreviewFragment_MembersInjector.injectPrinterHelper(instance, singletonC.printerHelperImpl());
      return instance;
    }

    @Override
    public void injectUsbPrinterFragment(UsbPrinterFragment usbPrinterFragment) {
      injectUsbPrinterFragment2(usbPrinterFragment);
    }

    /**
     * Empty body. Here and in the other fragment methods with no calls, these fragments get no
     * field injection from this component.
     */
    @Override
    public void injectPrinterSetupGuidingFragment(PrinterSetupGuidingFragment printerSetupGuidingFragment) {
    }

    @Override
    public void injectChatFragment(ChatFragment chatFragment) {
    }

    @Override
    public void injectSupportFragment(SupportFragment supportFragment) {
    }

    @Override
    public void injectRequestDetailsFragment(RequestDetailsFragment requestDetailsFragment) {
    }

    @Override
    public void injectCpInboundedFragment(CpInboundedFragment cpInboundedFragment) {
    }

    @Override
    public void injectCpLostFragment(CpLostFragment cpLostFragment) {
    }

    @Override
    public void injectDopInboundedFragment(DopInboundedFragment dopInboundedFragment) {
    }

    @Override
    public void injectDopLostFragment(DopLostFragment dopLostFragment) {
    }

    @Override
    public void injectPrinterListFragment(PrinterListFragment printerListFragment) {
      injectPrinterListFragment2(printerListFragment);
    }

    @Override
    public void injectCpDashboardFragment(CpDashboardFragment cpDashboardFragment) {
      injectCpDashboardFragment2(cpDashboardFragment);
    }

    @Override
    public void injectDopDashboardFragment(DopDashboardFragment dopDashboardFragment) {
    }

    @Override
    public void injectCageScannerFragment(CageScannerFragment cageScannerFragment) {
    }

    @Override
    public void injectCageSelectionFragment(CageSelectionFragment cageSelectionFragment) {
    }

    @Override
    public void injectPrintPreviewFragment(PrintPreviewFragment printPreviewFragment) {
      injectPrintPreviewFragment2(printPreviewFragment);
    }
  }

  // Scope for a view inside a fragment. It keeps its four parents and declares no bindings of its
  // own.
  public static final class ViewWithFragmentCImpl extends StationApp_HiltComponents.ViewWithFragmentC {
    private final DaggerStationApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerStationApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Activity scope. Most inject methods are empty. The ones with bodies set the station
  // preferences, the I18N manager, the log repository or printer objects on the activity. It also
  // hands out the ViewModel factory and the fragment and view builders.
  public static final class ActivityCImpl extends StationApp_HiltComponents.ActivityC {
    private final DaggerStationApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerStationApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Empty body. Like every activity method here without a call, this activity gets no fields set
     * by this component.
     */
    @Override
    public void injectCustomerSearchActivity(CustomerSearchActivity customerSearchActivity) {
    }

    @Override
    public void injectHandover3PlScannerActivity(Handover3PlScannerActivity handover3PlScannerActivity) {
    }

    @Override
    public void injectUnsyncedParcelsActivity(UnsyncedParcelsActivity unsyncedParcelsActivity) {
    }

    @Override
    public void injectHandoverLostParcelsActivity(HandoverLostParcelsActivity handoverLostParcelsActivity) {
    }

    @Override
    public void injectRequestActivity(RequestActivity requestActivity) {
    }

    @Override
    public void injectLostNFoundActivity(LostNFoundActivity lostNFoundActivity) {
    }

    @Override
    public void injectInboundActivity(InboundActivity inboundActivity) {
    }

    @Override
    public void injectPrintPreviewActivity(PrintPreviewActivity printPreviewActivity) {
    }

    @Override
    public void injectCpConfirmInboundActivity(CpConfirmInboundActivity cpConfirmInboundActivity) {
    }

    @Override
    public void injectDopInboundScannerActivity(DopInboundScannerActivity dopInboundScannerActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
      // Delegates to a helper that sets the shared StationSharedPrefs.
      injectHomeActivity2(homeActivity);
    }

    @Override
    public void injectPrintPreviewActivity(com.zalnotra.lmsandroid.printer.feature.preview.PrintPreviewActivity printPreviewActivity) {
      // The printer-library preview activity gets the memoized library PrinterHelper from id 17,
      // and a PrinterPrefs from PrinterPrefs_Factory.newInstance. That factory is called again on
      // each injection, so the library PrinterPrefs is not cached here.
      com.zalnotra.lmsandroid.printer.feature.preview.PrintPreviewActivity_MembersInjector.injectPrinterHelper(printPreviewActivity, singletonC.providePrinterHelperProvider.get());
      com.zalnotra.lmsandroid.printer.feature.preview.PrintPreviewActivity_MembersInjector.injectPrinterPrefs(printPreviewActivity, com.zalnotra.lmsandroid.printer.data.PrinterPrefs_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));
    }

    @Override
    public void injectPrinterSettingsActivity(com.zalnotra.lmsandroid.printer.feature.settings.PrinterSettingsActivity printerSettingsActivity) {
      // Same pairing for the printer-library settings activity. This overload differs from the
      // empty one further down only by the package of its parameter.
      com.zalnotra.lmsandroid.printer.feature.settings.PrinterSettingsActivity_MembersInjector.injectPrinterHelper(printerSettingsActivity, singletonC.providePrinterHelperProvider.get());
      com.zalnotra.lmsandroid.printer.feature.settings.PrinterSettingsActivity_MembersInjector.injectPrinterPrefs(printerSettingsActivity, com.zalnotra.lmsandroid.printer.data.PrinterPrefs_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));
    }

    @Override
    public void injectCpInboundScannerActivity(CpInboundScannerActivity cpInboundScannerActivity) {
    }

    @Override
    public void injectParcelInfoActivity(ParcelInfoActivity parcelInfoActivity) {
    }

    @Override
    public void injectNotificationsActivity(NotificationsActivity notificationsActivity) {
    }

    @Override
    public void injectConfirmHandover3PlActivity(ConfirmHandover3PlActivity confirmHandover3PlActivity) {
    }

    @Override
    public void injectStationSelectionActivity(StationSelectionActivity stationSelectionActivity) {
    }

    @Override
    public void injectBaseSideMenuActivity(BaseSideMenuActivity baseSideMenuActivity) {
      // Sets the singleton StationSharedPrefs through a helper.
      injectBaseSideMenuActivity2(baseSideMenuActivity);
    }

    @Override
    public void injectFailCollectionActivity(FailCollectionActivity failCollectionActivity) {
    }

    @Override
    public void injectReportLogActivity(ReportLogActivity reportLogActivity) {
      // Sets the memoized LogRepository through a helper.
      injectReportLogActivity2(reportLogActivity);
    }

    @Override
    public void injectSearchByScanningActivity(SearchByScanningActivity searchByScanningActivity) {
    }

    @Override
    public void injectCpAllParcelsActivity(CpAllParcelsActivity cpAllParcelsActivity) {
    }

    /**
     * This app's own PrinterSettingsActivity. Unlike the library overload above, it gets no
     * fields.
     */
    @Override
    public void injectPrinterSettingsActivity(PrinterSettingsActivity printerSettingsActivity) {
    }

    @Override
    public void injectHandoverManifestsActivity(HandoverManifestsActivity handoverManifestsActivity) {
    }

    @Override
    public void injectRequestDetailsActivity(RequestDetailsActivity requestDetailsActivity) {
    }

    @Override
    public void injectDopPendingParcelsActivity(DopPendingParcelsActivity dopPendingParcelsActivity) {
    }

    @Override
    public void injectInboundScannerActivity(InboundScannerActivity inboundScannerActivity) {
    }

    @Override
    public void injectFAQActivity(FAQActivity faqActivity) {
    }

    @Override
    public void injectDopConfirmInboundActivity(DopConfirmInboundActivity dopConfirmInboundActivity) {
    }

    @Override
    public void injectSupportActivity(SupportActivity supportActivity) {
    }

    @Override
    public void injectManifestDetailsActivity(ManifestDetailsActivity manifestDetailsActivity) {
    }

    /**
     * Sets the singleton I18NMgr through a helper.
     */
    @Override
    public void injectLanguageActivity(LanguageActivity languageActivity) {
      injectLanguageActivity2(languageActivity);
    }

    @Override
    public void injectCpPendingParcelsActivity(CpPendingParcelsActivity cpPendingParcelsActivity) {
    }

    @Override
    public void injectNotificationDetailsActivity(NotificationDetailsActivity notificationDetailsActivity) {
    }

    @Override
    public void injectCustomerDetailActivity(CustomerDetailActivity customerDetailActivity) {
    }

    @Override
    public void injectAccountActivity(AccountActivity accountActivity) {
    }

    @Override
    public void injectPaymentMethodsActivity(PaymentMethodsActivity paymentMethodsActivity) {
    }

    @Override
    public void injectPaymentDetailsActivity(PaymentDetailsActivity paymentDetailsActivity) {
    }

    @Override
    public void injectPaymentConfirmationActivity(PaymentConfirmationActivity paymentConfirmationActivity) {
    }

    @Override
    public void injectDispatchedCouriersActivity(DispatchedCouriersActivity dispatchedCouriersActivity) {
    }

    @Override
    public void injectSurveyActivity(SurveyActivity surveyActivity) {
    }

    /**
     * FragmentCImpl returns this same call, so fragments and their activity share one key set.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Uses the key set below and a new
      // ViewModelCBuilder, so each ViewModel requested through this factory gets its own
      // ViewModelCImpl.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Rebuilt on every call: 45 entries, each value coming from that ViewModel's KeyModule
     * provide().
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The same class names as ViewModelCImpl.getHiltViewModelMap(), each marked by its key module.
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(45).put("com.zalnotra.lopstation.feature.support.chat.viewmodel.ChatViewModel", ChatViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.cp.confirmhandover3pl.viewmodel.ConfirmHandoverViewModel", ConfirmHandoverViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.cp.confirminbound.CpConfirmInboundViewModel", CpConfirmInboundViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.cp.dashboard.viewmodel.CpDashboardViewModel", CpDashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.cp.inboundscanner.viewmodel.CpInboundScannerViewModel", CpInboundScannerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel.CpInboundedViewModel", CpInboundedViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel.CpLostViewModel", CpLostViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.cp.allparcels.viewmodel.CpParcelsViewModel", CpParcelsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.cp.pendingparcels.viewmodel.CpPendingParcelsViewModel", CpPendingParcelsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.collect.detail.viewmodel.CustomerDetailViewModel", CustomerDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.dop.confirminbound.DopConfirmInboundViewModel", DopConfirmInboundViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.dop.dashboard.viewmodel.DopDashboardViewModel", DopDashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.dop.inboundscanner.viewmodel.DopInboundScannerViewModel", DopInboundScannerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel.DopInboundedViewModel", DopInboundedViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel.DopLostViewModel", DopLostViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.dop.pendingparcels.viewmodel.DopPendingParcelsViewModel", DopPendingParcelsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.support.faq.viewmodel.FAQViewModel", FAQViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.collect.fail.viewmodel.FailCollectionViewModel", FailCollectionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.cp.handover3pl.viewmodel.Handover3PlScannerViewModel", Handover3PlScannerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.cp.handovermanifests.viewmodel.HandoverManifestsViewModel", HandoverManifestsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.home.viewmodel.HomeViewModel", HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.dop.inbound.viewmodel.InboundViewModel", InboundViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.cp.handovermanifestdetails.viewmodel.ManifestDetailsViewModel", ManifestDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.notification.details.viewmodel.NotificationDetailsViewModel", NotificationDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.notification.list.viewmodel.NotificationsViewModel", NotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.parcelinfo.details.viewmodel.ParcelInfoViewModel", ParcelInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.printing.PdfPreviewViewModel", PdfPreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.support.requestdetails.viewmodel.RequestDetailsViewModel", RequestDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.support.requestlist.viewmodel.RequestListViewModel", RequestListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.support.newrequest.viewmodel.RequestViewModel", RequestViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.parcelinfo.scanning.viewmodel.SearchByScanningViewModel", SearchByScanningViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel.SearchCpLostNFoundViewModel", SearchCpLostNFoundViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.collect.search.viewmodel.SearchCustomerViewModel", SearchCustomerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel.SearchDopLostNFoundViewModel", SearchDopLostNFoundViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.splash.viewmodel.SplashViewModel", SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.login.viewmodel.StationSelectionViewModel", StationSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.support.requestlist.viewmodel.SupportViewModel", SupportViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.sync.UnsyncedParcelsViewModel", UnsyncedParcelsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.cp.dispatchedcouriers.DispatchedCouriersViewModel", DispatchedCouriersViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.collect.cod.paymentconfirmation.viewmodel.PaymentConfirmationViewModel", PaymentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.collect.cod.paymentdetails.viewmodel.PaymentDetailsViewModel", PaymentDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.collect.cod.paymentmethod.viewmodel.PaymentMethodsViewModel", PaymentMethodsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lmsandroid.survey.feature.survey.viewmodel.SurveyViewModel", SurveyViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lmsandroid.printer.feature.preview.PdfPreviewViewModel", com.zalnotra.lmsandroid.printer.feature.preview.PdfPreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.zalnotra.lopstation.feature.account.viewmodel.AccountViewModel", AccountViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder per call. Each build() gives a fresh ViewModelCImpl under this activity's
      // retained scope.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // A new builder per fragment, carrying this activity's scope.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // A new builder per view, carrying this activity's scope.
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    private ReportLogActivity injectReportLogActivity2(ReportLogActivity instance) {
      // Injects the memoized LogRepository from id 1, the same object that logRepository()
      // returns.
      ReportLogActivity_MembersInjector.injectLogRepository(instance, singletonC.logRepositoryProvider.get());
      return instance;
    }

    private BaseSideMenuActivity injectBaseSideMenuActivity2(BaseSideMenuActivity instance) {
      // The singleton StationSharedPrefs from id 12.
      BaseSideMenuActivity_MembersInjector.injectStationSharedPrefs(instance, singletonC.stationSharedPrefsProvider.get());
      return instance;
    }

    private LanguageActivity injectLanguageActivity2(LanguageActivity instance) {
      // The singleton I18NMgr from id 11, the same one the feature toggles use.
      LanguageActivity_MembersInjector.injectI18NMgr(instance, singletonC.i18NMgrProvider.get());
      return instance;
    }

    private HomeActivity injectHomeActivity2(HomeActivity instance) {
      // HomeActivity is injected through BaseSideMenuActivity's injector and receives the same
      // singleton StationSharedPrefs. No other field is set here.
      BaseSideMenuActivity_MembersInjector.injectStationSharedPrefs(instance, singletonC.stationSharedPrefsProvider.get());
      return instance;
    }
  }
}
