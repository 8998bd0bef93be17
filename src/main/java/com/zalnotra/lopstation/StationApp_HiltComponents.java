/*
 * Declares the Dagger component tree Hilt uses for injection in this app. SingletonC is the root,
 * with ActivityRetainedC and ServiceC as its children. ActivityC and ViewModelC sit under
 * ActivityRetainedC, FragmentC and ViewC sit under ActivityC, and ViewWithFragmentC sits under
 * FragmentC. Each component is an abstract class: its supertypes are injector and entry-point
 * interfaces whose methods it takes on, and its modules list decides which bindings it owns.
 * Parents reach children through small builder modules, each naming one subcomponent and binding
 * that subcomponent's Builder to the matching Hilt builder interface. The Hilt component managers
 * therefore ask only for the library builder type. A binding placed in a component is visible to
 * that component and all of its descendants, never to its parent, so a module's position sets both
 * its lifetime and who can inject it.
 */
package com.zalnotra.lopstation;

import com.zalnotra.lmsandroid.reportproblem.activity.ReportLogActivity_GeneratedInjector;
import com.zalnotra.lmsandroid.survey.di.SurveyNetworkModule;
import com.zalnotra.lmsandroid.survey.feature.survey.SurveyActivityModule;
import com.zalnotra.lmsandroid.survey.feature.survey.SurveyActivity_GeneratedInjector;
import com.zalnotra.lmsandroid.survey.feature.survey.viewmodel.SurveyViewModel_HiltModules;
import com.zalnotra.lmsandroid.reportproblem.di.DataModule;
import com.zalnotra.lmsandroid.reportproblem.di.HiltWrapper_UseCaseModule;
import com.zalnotra.lmsandroid.reportproblem.di.HiltWrapper_WorkerDependencies;
import com.zalnotra.lopstation.base.BaseSideMenuActivity_GeneratedInjector;
import com.zalnotra.lopstation.di.DatabaseModule;
import com.zalnotra.lopstation.di.HiltWrapper_CommonModule;
import com.zalnotra.lopstation.di.HiltWrapper_NetworkModule;
import com.zalnotra.lopstation.di.HiltWrapper_RepositoryModule;
import com.zalnotra.lopstation.feature.account.AccountActivity_GeneratedInjector;
import com.zalnotra.lopstation.feature.base.inboundscanner.InboundScannerActivity_GeneratedInjector;
import com.zalnotra.lopstation.feature.collect.cod.paymentconfirmation.PaymentConfirmationActivity_GeneratedInjector;
import com.zalnotra.lopstation.feature.collect.cod.paymentdetails.PaymentDetailsActivity_GeneratedInjector;
import com.zalnotra.lopstation.feature.collect.cod.paymentmethod.PaymentMethodsActivity_GeneratedInjector;
import com.zalnotra.lopstation.feature.collect.detail.CustomerDetailActivity_GeneratedInjector;
import com.zalnotra.lopstation.feature.collect.detail.HiltWrapper_CustomerDetailActivityModule;
import com.zalnotra.lopstation.feature.collect.detail.viewmodel.CustomerDetailViewModel_HiltModules;
import com.zalnotra.lopstation.feature.collect.fail.FailCollectionActivity_GeneratedInjector;
import com.zalnotra.lopstation.feature.collect.fail.HiltWrapper_FailCollectionActivityModule;
import com.zalnotra.lopstation.feature.collect.fail.viewmodel.FailCollectionViewModel_HiltModules;
import com.zalnotra.lopstation.feature.collect.search.CustomerSearchActivity_GeneratedInjector;
import com.zalnotra.lopstation.feature.collect.search.HiltWrapper_SearchParcelToCollectModule;
import com.zalnotra.lopstation.feature.collect.search.viewmodel.SearchCustomerViewModel_HiltModules;
import com.zalnotra.lopstation.feature.cp.allparcels.CpAllParcelsActivity_GeneratedInjector;
import com.zalnotra.lopstation.feature.cp.allparcels.HiltWrapper_CpParcelsActivityModule;
import com.zalnotra.lopstation.feature.cp.allparcels.viewmodel.CpParcelsViewModel_HiltModules;
import com.zalnotra.lopstation.feature.cp.confirmhandover3pl.ConfirmHandover3PlActivity_GeneratedInjector;
import com.zalnotra.lopstation.feature.cp.confirmhandover3pl.HandoverLostParcelsActivity_GeneratedInjector;
import com.zalnotra.lopstation.feature.cp.confirmhandover3pl.viewmodel.ConfirmHandoverViewModel_HiltModules;
import com.zalnotra.lopstation.feature.cp.confirminbound.CpConfirmInboundActivity_GeneratedInjector;
import com.zalnotra.lopstation.feature.cp.confirminbound.CpConfirmInboundViewModel_HiltModules;
import com.zalnotra.lopstation.feature.cp.dashboard.CpDashboardFragment_GeneratedInjector;
import com.zalnotra.lopstation.feature.cp.dashboard.HiltWrapper_CpDashboardFragmentModule;
import com.zalnotra.lopstation.feature.cp.dashboard.viewmodel.CpDashboardViewModel_HiltModules;
import com.zalnotra.lopstation.feature.cp.dispatchedcouriers.DispatchedCouriersActivity_GeneratedInjector;
import com.zalnotra.lopstation.feature.cp.dispatchedcouriers.DispatchedCouriersViewModel_HiltModules;
import com.zalnotra.lopstation.feature.cp.handover3pl.Handover3PlScannerActivity_GeneratedInjector;
import com.zalnotra.lopstation.feature.cp.handover3pl.HiltWrapper_Handover3PlScannerActivityModule;
import com.zalnotra.lopstation.feature.cp.handover3pl.viewmodel.Handover3PlScannerViewModel_HiltModules;
import com.zalnotra.lopstation.feature.cp.handovermanifestdetails.ManifestDetailsActivity_GeneratedInjector;
import com.zalnotra.lopstation.feature.cp.handovermanifestdetails.viewmodel.ManifestDetailsViewModel_HiltModules;
import com.zalnotra.lopstation.feature.cp.handovermanifests.HandoverManifestsActivity_GeneratedInjector;
import com.zalnotra.lopstation.feature.cp.handovermanifests.viewmodel.HandoverManifestsViewModel_HiltModules;
import com.zalnotra.lopstation.feature.cp.inboundscanner.CpInboundScannerActivity_GeneratedInjector;
import com.zalnotra.lopstation.feature.cp.inboundscanner.HiltWrapper_CpInboundScannerActivityModule;
import com.zalnotra.lopstation.feature.cp.inboundscanner.viewmodel.CpInboundScannerViewModel_HiltModules;
import com.zalnotra.lopstation.feature.cp.lostnfound.fragment.CpInboundedFragment_GeneratedInjector;
import com.zalnotra.lopstation.feature.cp.lostnfound.fragment.CpLostFragment_GeneratedInjector;
import com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel.CpInboundedViewModel_HiltModules;
import com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel.CpLostViewModel_HiltModules;
import com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel.SearchCpLostNFoundViewModel_HiltModules;
import com.zalnotra.lopstation.feature.cp.pendingparcels.CpPendingParcelsActivity_GeneratedInjector;
import com.zalnotra.lopstation.feature.cp.pendingparcels.viewmodel.CpPendingParcelsViewModel_HiltModules;
import com.zalnotra.lopstation.feature.dop.confirminbound.DopConfirmInboundActivity_GeneratedInjector;
import com.zalnotra.lopstation.feature.dop.confirminbound.DopConfirmInboundViewModel_HiltModules;
import com.zalnotra.lopstation.feature.dop.confirminbound.HiltWrapper_DopConfirmInboundActivityModule;
import com.zalnotra.lopstation.feature.dop.dashboard.DopDashboardFragment_GeneratedInjector;
import com.zalnotra.lopstation.feature.dop.dashboard.HiltWrapper_DopDashboardFragmentModule;
import com.zalnotra.lopstation.feature.dop.dashboard.viewmodel.DopDashboardViewModel_HiltModules;
import com.zalnotra.lopstation.feature.dop.inbound.InboundActivity_GeneratedInjector;
import com.zalnotra.lopstation.feature.dop.inbound.fragment.CageScannerFragment_GeneratedInjector;
import com.zalnotra.lopstation.feature.dop.inbound.fragment.CageSelectionFragment_GeneratedInjector;
import com.zalnotra.lopstation.feature.dop.inbound.viewmodel.InboundViewModel_HiltModules;
import com.zalnotra.lopstation.feature.dop.inboundscanner.DopInboundScannerActivity_GeneratedInjector;
import com.zalnotra.lopstation.feature.dop.inboundscanner.HiltWrapper_DopInboundScannerActivityModule;
import com.zalnotra.lopstation.feature.dop.inboundscanner.viewmodel.DopInboundScannerViewModel_HiltModules;
import com.zalnotra.lopstation.feature.dop.lostnfound.fragment.DopInboundedFragment_GeneratedInjector;
import com.zalnotra.lopstation.feature.dop.lostnfound.fragment.DopLostFragment_GeneratedInjector;
import com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel.DopInboundedViewModel_HiltModules;
import com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel.DopLostViewModel_HiltModules;
import com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel.SearchDopLostNFoundViewModel_HiltModules;
import com.zalnotra.lopstation.feature.dop.pendingparcels.DopPendingParcelsActivity_GeneratedInjector;
import com.zalnotra.lopstation.feature.dop.pendingparcels.HiltWrapper_DopPendingParcelsActivityModule;
import com.zalnotra.lopstation.feature.dop.pendingparcels.viewmodel.DopPendingParcelsViewModel_HiltModules;
import com.zalnotra.lopstation.feature.home.HiltWrapper_HomeActivityModule;
import com.zalnotra.lopstation.feature.home.HomeActivity_GeneratedInjector;
import com.zalnotra.lopstation.feature.home.viewmodel.HomeViewModel_HiltModules;
import com.zalnotra.lopstation.feature.language.LanguageActivity_GeneratedInjector;
import com.zalnotra.lopstation.feature.login.HiltWrapper_StationSelectionActivityModule;
import com.zalnotra.lopstation.feature.login.activity.StationSelectionActivity_GeneratedInjector;
import com.zalnotra.lopstation.feature.login.viewmodel.StationSelectionViewModel_HiltModules;
import com.zalnotra.lopstation.feature.lostnfound.HiltWrapper_LostNFoundActivityModule;
import com.zalnotra.lopstation.feature.lostnfound.LostNFoundActivity_GeneratedInjector;
import com.zalnotra.lopstation.feature.notification.details.NotificationDetailsActivity_GeneratedInjector;
import com.zalnotra.lopstation.feature.notification.details.viewmodel.NotificationDetailsViewModel_HiltModules;
import com.zalnotra.lopstation.feature.notification.list.HiltWrapper_NotificationsActivityModule;
import com.zalnotra.lopstation.feature.notification.list.NotificationsActivity_GeneratedInjector;
import com.zalnotra.lopstation.feature.notification.list.viewmodel.NotificationsViewModel_HiltModules;
import com.zalnotra.lopstation.feature.parcelinfo.details.ParcelInfoActivity_GeneratedInjector;
import com.zalnotra.lopstation.feature.parcelinfo.details.viewmodel.ParcelInfoViewModel_HiltModules;
import com.zalnotra.lopstation.feature.parcelinfo.scanning.HiltWrapper_SearchByScanningActivityModule;
import com.zalnotra.lopstation.feature.parcelinfo.scanning.SearchByScanningActivity_GeneratedInjector;
import com.zalnotra.lopstation.feature.parcelinfo.scanning.viewmodel.SearchByScanningViewModel_HiltModules;
import com.zalnotra.lopstation.feature.printing.PdfPreviewViewModel_HiltModules;
import com.zalnotra.lopstation.feature.printing.PrintPreviewActivity_GeneratedInjector;
import com.zalnotra.lopstation.feature.printing.PrintPreviewFragment_GeneratedInjector;
import com.zalnotra.lopstation.feature.printing.settings.PrinterListFragment_GeneratedInjector;
import com.zalnotra.lopstation.feature.printing.settings.PrinterSettingsActivity_GeneratedInjector;
import com.zalnotra.lopstation.feature.printing.settings.PrinterSetupGuidingFragment_GeneratedInjector;
import com.zalnotra.lopstation.feature.printing.settings.UsbPrinterFragment_GeneratedInjector;
import com.zalnotra.lopstation.feature.splash.HiltWrapper_SplashActivityModule;
import com.zalnotra.lopstation.feature.splash.SplashActivity_GeneratedInjector;
import com.zalnotra.lopstation.feature.splash.viewmodel.SplashViewModel_HiltModules;
import com.zalnotra.lopstation.feature.support.chat.ChatFragment_GeneratedInjector;
import com.zalnotra.lopstation.feature.support.chat.viewmodel.ChatViewModel_HiltModules;
import com.zalnotra.lopstation.feature.support.faq.FAQActivity_GeneratedInjector;
import com.zalnotra.lopstation.feature.support.faq.HiltWrapper_FAQctivityModule;
import com.zalnotra.lopstation.feature.support.faq.viewmodel.FAQViewModel_HiltModules;
import com.zalnotra.lopstation.feature.support.newrequest.HiltWrapper_RequestActivityModule;
import com.zalnotra.lopstation.feature.support.newrequest.RequestActivity_GeneratedInjector;
import com.zalnotra.lopstation.feature.support.newrequest.viewmodel.RequestViewModel_HiltModules;
import com.zalnotra.lopstation.feature.support.requestdetails.HiltWrapper_RequestDetailsActivityModule;
import com.zalnotra.lopstation.feature.support.requestdetails.RequestDetailsActivity_GeneratedInjector;
import com.zalnotra.lopstation.feature.support.requestdetails.RequestDetailsFragment_GeneratedInjector;
import com.zalnotra.lopstation.feature.support.requestdetails.viewmodel.RequestDetailsViewModel_HiltModules;
import com.zalnotra.lopstation.feature.support.requestlist.HiltWrapper_SupportActivityModule;
import com.zalnotra.lopstation.feature.support.requestlist.SupportActivity_GeneratedInjector;
import com.zalnotra.lopstation.feature.support.requestlist.SupportFragment_GeneratedInjector;
import com.zalnotra.lopstation.feature.support.requestlist.viewmodel.RequestListViewModel_HiltModules;
import com.zalnotra.lopstation.feature.support.requestlist.viewmodel.SupportViewModel_HiltModules;
import com.zalnotra.lopstation.feature.sync.UnsyncedParcelsActivity_GeneratedInjector;
import com.zalnotra.lopstation.feature.sync.UnsyncedParcelsViewModel_HiltModules;
import com.zalnotra.lopstation.service.NotificationService_GeneratedInjector;
import com.zalnotra.lopstation.core.monitor.ReportingService_GeneratedInjector;
import com.zalnotra.lopstation.worker.HiltWrapper_WorkerEntryPoint;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Holder only: every component and builder module is a static nested member, and the outer class
 * carries no state or behavior of its own.
 */
public final class StationApp_HiltComponents {
  /**
   * Private, so the holder itself can never be instantiated; only its nested types are meant to be
   * used.
   */
  private StationApp_HiltComponents() {}

  @Component(
      modules = {
          ApplicationContextModule.class,
          DataModule.class,
          DatabaseModule.class,
          HiltWrapper_CommonModule.class,
          HiltWrapper_NetworkModule.class,
          HiltWrapper_RepositoryModule.class,
          HiltWrapper_UseCaseModule.class,
          com.zalnotra.lopstation.di.HiltWrapper_UseCaseModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements HiltWrapper_WorkerDependencies,
      StationApp_GeneratedInjector,
      HiltWrapper_WorkerEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Same pattern as ActivityRetainedCBuilderModule: installed in SingletonC, it makes ServiceC a
   * child there, and the install check is disabled because the module is listed by name.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * ServiceComponentManager reaches a ServiceC builder by this generic type through
     * ServiceComponentBuilderEntryPoint on SingletonC. The service passed to that builder becomes
     * a binding inside the new component.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ChatViewModel_HiltModules.KeyModule.class,
          ConfirmHandoverViewModel_HiltModules.KeyModule.class,
          CpConfirmInboundViewModel_HiltModules.KeyModule.class,
          CpDashboardViewModel_HiltModules.KeyModule.class,
          CpInboundScannerViewModel_HiltModules.KeyModule.class,
          CpInboundedViewModel_HiltModules.KeyModule.class,
          CpLostViewModel_HiltModules.KeyModule.class,
          CpParcelsViewModel_HiltModules.KeyModule.class,
          CpPendingParcelsViewModel_HiltModules.KeyModule.class,
          CustomerDetailViewModel_HiltModules.KeyModule.class,
          DispatchedCouriersViewModel_HiltModules.KeyModule.class,
          DopConfirmInboundViewModel_HiltModules.KeyModule.class,
          DopDashboardViewModel_HiltModules.KeyModule.class,
          DopInboundScannerViewModel_HiltModules.KeyModule.class,
          DopInboundedViewModel_HiltModules.KeyModule.class,
          DopLostViewModel_HiltModules.KeyModule.class,
          DopPendingParcelsViewModel_HiltModules.KeyModule.class,
          FAQViewModel_HiltModules.KeyModule.class,
          FailCollectionViewModel_HiltModules.KeyModule.class,
          Handover3PlScannerViewModel_HiltModules.KeyModule.class,
          HandoverManifestsViewModel_HiltModules.KeyModule.class,
          HiltWrapper_HomeActivityModule.class,
          HiltWrapper_NotificationsActivityModule.class,
          HiltWrapper_SplashActivityModule.class,
          HiltWrapper_StationSelectionActivityModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          InboundViewModel_HiltModules.KeyModule.class,
          ManifestDetailsViewModel_HiltModules.KeyModule.class,
          NotificationDetailsViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          ParcelInfoViewModel_HiltModules.KeyModule.class,
          PdfPreviewViewModel_HiltModules.KeyModule.class,
          RequestDetailsViewModel_HiltModules.KeyModule.class,
          RequestListViewModel_HiltModules.KeyModule.class,
          SurveyViewModel_HiltModules.KeyModule.class,
          RequestViewModel_HiltModules.KeyModule.class,
          SearchByScanningViewModel_HiltModules.KeyModule.class,
          SearchCpLostNFoundViewModel_HiltModules.KeyModule.class,
          SearchCustomerViewModel_HiltModules.KeyModule.class,
          SearchDopLostNFoundViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          StationSelectionViewModel_HiltModules.KeyModule.class,
          SupportViewModel_HiltModules.KeyModule.class,
          UnsyncedParcelsViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Dagger implements this builder. Callers see it only as ActivityRetainedComponentBuilder,
    // through the @Binds in ActivityRetainedCBuilderModule.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements NotificationService_GeneratedInjector,
      ReportingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Reached only as ServiceComponentBuilder via ServiceCBuilderModule; build() must follow
     * handing in the service instance the builder requires.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC rather than SingletonC, so ActivityC is a grandchild of the
   * root. This is why activity code can inject activity-retained bindings, including the four
   * activity modules installed there.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager gets this builder through ActivityComponentBuilderEntryPoint, which
     * ActivityRetainedC implements, so each ActivityC is built from the retained component of its
     * activity.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather than
   * its child. ViewModel bindings therefore cannot see ActivityC, FragmentC or view bindings, and
   * activities cannot see ViewModelC bindings.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * The Hilt ViewModel factory obtains this builder through
     * HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint on ActivityC. It builds a fresh
     * ViewModelC for each ViewModel it creates, handing in that ViewModel's SavedStateHandle.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Each *_GeneratedInjector supertype adds the inject method for one activity class. An activity
   * whose injector is not listed here cannot be injected by this component. The last two printer
   * injectors are written fully qualified because their simple names clash with the imported
   * lopstation.feature.printing ones. The two DefaultViewModelFactories members let an activity
   * fetch the Hilt ViewModel factory as its default. FragmentCBuilderModule and ViewCBuilderModule
   * make FragmentC and ViewC children of this component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ReportLogActivity_GeneratedInjector,
      BaseSideMenuActivity_GeneratedInjector,
      InboundScannerActivity_GeneratedInjector,
      CustomerDetailActivity_GeneratedInjector,
      FailCollectionActivity_GeneratedInjector,
      CustomerSearchActivity_GeneratedInjector,
      CpAllParcelsActivity_GeneratedInjector,
      ConfirmHandover3PlActivity_GeneratedInjector,
      HandoverLostParcelsActivity_GeneratedInjector,
      CpConfirmInboundActivity_GeneratedInjector,
      Handover3PlScannerActivity_GeneratedInjector,
      ManifestDetailsActivity_GeneratedInjector,
      HandoverManifestsActivity_GeneratedInjector,
      CpInboundScannerActivity_GeneratedInjector,
      CpPendingParcelsActivity_GeneratedInjector,
      DopConfirmInboundActivity_GeneratedInjector,
      InboundActivity_GeneratedInjector,
      DopInboundScannerActivity_GeneratedInjector,
      DopPendingParcelsActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      LanguageActivity_GeneratedInjector,
      StationSelectionActivity_GeneratedInjector,
      LostNFoundActivity_GeneratedInjector,
      NotificationDetailsActivity_GeneratedInjector,
      NotificationsActivity_GeneratedInjector,
      ParcelInfoActivity_GeneratedInjector,
      SearchByScanningActivity_GeneratedInjector,
      PrintPreviewActivity_GeneratedInjector,
      PrinterSettingsActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      FAQActivity_GeneratedInjector,
      RequestActivity_GeneratedInjector,
      RequestDetailsActivity_GeneratedInjector,
      SupportActivity_GeneratedInjector,
      UnsyncedParcelsActivity_GeneratedInjector,
      AccountActivity_GeneratedInjector,
      PaymentMethodsActivity_GeneratedInjector,
      PaymentDetailsActivity_GeneratedInjector,
      PaymentConfirmationActivity_GeneratedInjector,
      DispatchedCouriersActivity_GeneratedInjector,
      SurveyActivity_GeneratedInjector,
      com.zalnotra.lmsandroid.printer.feature.preview.PrintPreviewActivity_GeneratedInjector,
      com.zalnotra.lmsandroid.printer.feature.settings.PrinterSettingsActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Reached as ActivityComponentBuilder; the Activity handed to it becomes a binding available
    // to this component and every child built from it.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of ActivityC through FragmentCBuilderModule, so fragments see activity,
   * activity-retained and singleton bindings. No feature module is installed here:
   * HiltWrapper_CpDashboardFragmentModule and HiltWrapper_DopDashboardFragmentModule sit in
   * ViewModelC, so their bindings reach ViewModels but not these fragments.
   * DefaultViewModelFactories.FragmentEntryPoint supplies the ViewModel factory for fragments.
   * ViewWithFragmentCBuilderModule adds the only child.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements CpDashboardFragment_GeneratedInjector,
      CpInboundedFragment_GeneratedInjector,
      CpLostFragment_GeneratedInjector,
      DopDashboardFragment_GeneratedInjector,
      CageScannerFragment_GeneratedInjector,
      CageSelectionFragment_GeneratedInjector,
      DopInboundedFragment_GeneratedInjector,
      DopLostFragment_GeneratedInjector,
      PrintPreviewFragment_GeneratedInjector,
      PrinterListFragment_GeneratedInjector,
      PrinterSetupGuidingFragment_GeneratedInjector,
      UsbPrinterFragment_GeneratedInjector,
      ChatFragment_GeneratedInjector,
      RequestDetailsFragment_GeneratedInjector,
      SupportFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Reached as FragmentComponentBuilder; the Fragment passed in becomes a binding inside this
     * component and in ViewWithFragmentC below it.
     */
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, so every FragmentC is built from the activity component of the
   * activity hosting the fragment. FragmentComponentManager reaches it through the entry point
   * ActivityC implements.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Binds the concrete Builder to FragmentComponentBuilder, the only type
     * FragmentComponentBuilderEntryPoint exposes.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a view built through ViewC hangs off the activity, not off any
   * fragment, and cannot inject fragment bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * ViewComponentManager reaches this builder through ViewComponentBuilderEntryPoint on
     * ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Reached as ViewComponentBuilder; the View passed in becomes a binding before build().
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Installed in FragmentC, which makes ViewWithFragmentC the only component below a fragment.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Reached through ViewWithFragmentComponentBuilderEntryPoint on FragmentC; without this
     * binding that entry point has nothing to return.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Reached as ViewWithFragmentComponentBuilder; it receives the View whose component is being
     * built.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ChatViewModel_HiltModules.BindsModule.class,
          ConfirmHandoverViewModel_HiltModules.BindsModule.class,
          CpConfirmInboundViewModel_HiltModules.BindsModule.class,
          CpDashboardViewModel_HiltModules.BindsModule.class,
          CpInboundScannerViewModel_HiltModules.BindsModule.class,
          CpInboundedViewModel_HiltModules.BindsModule.class,
          CpLostViewModel_HiltModules.BindsModule.class,
          CpParcelsViewModel_HiltModules.BindsModule.class,
          CpPendingParcelsViewModel_HiltModules.BindsModule.class,
          CustomerDetailViewModel_HiltModules.BindsModule.class,
          DispatchedCouriersViewModel_HiltModules.BindsModule.class,
          DopConfirmInboundViewModel_HiltModules.BindsModule.class,
          DopDashboardViewModel_HiltModules.BindsModule.class,
          DopInboundScannerViewModel_HiltModules.BindsModule.class,
          DopInboundedViewModel_HiltModules.BindsModule.class,
          DopLostViewModel_HiltModules.BindsModule.class,
          DopPendingParcelsViewModel_HiltModules.BindsModule.class,
          FAQViewModel_HiltModules.BindsModule.class,
          FailCollectionViewModel_HiltModules.BindsModule.class,
          Handover3PlScannerViewModel_HiltModules.BindsModule.class,
          HandoverManifestsViewModel_HiltModules.BindsModule.class,
          HiltWrapper_CpDashboardFragmentModule.class,
          HiltWrapper_CpInboundScannerActivityModule.class,
          HiltWrapper_CpParcelsActivityModule.class,
          HiltWrapper_CustomerDetailActivityModule.class,
          HiltWrapper_DopConfirmInboundActivityModule.class,
          HiltWrapper_DopDashboardFragmentModule.class,
          HiltWrapper_DopInboundScannerActivityModule.class,
          HiltWrapper_DopPendingParcelsActivityModule.class,
          HiltWrapper_FAQctivityModule.class,
          HiltWrapper_FailCollectionActivityModule.class,
          HiltWrapper_Handover3PlScannerActivityModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HiltWrapper_LostNFoundActivityModule.class,
          HiltWrapper_RequestActivityModule.class,
          HiltWrapper_RequestDetailsActivityModule.class,
          HiltWrapper_SearchByScanningActivityModule.class,
          HiltWrapper_SearchParcelToCollectModule.class,
          HiltWrapper_SupportActivityModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          InboundViewModel_HiltModules.BindsModule.class,
          ManifestDetailsViewModel_HiltModules.BindsModule.class,
          NotificationDetailsViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          ParcelInfoViewModel_HiltModules.BindsModule.class,
          PdfPreviewViewModel_HiltModules.BindsModule.class,
          RequestDetailsViewModel_HiltModules.BindsModule.class,
          RequestListViewModel_HiltModules.BindsModule.class,
          RequestViewModel_HiltModules.BindsModule.class,
          SearchByScanningViewModel_HiltModules.BindsModule.class,
          SearchCpLostNFoundViewModel_HiltModules.BindsModule.class,
          SearchCustomerViewModel_HiltModules.BindsModule.class,
          SearchDopLostNFoundViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          StationSelectionViewModel_HiltModules.BindsModule.class,
          SupportViewModel_HiltModules.BindsModule.class,
          UnsyncedParcelsViewModel_HiltModules.BindsModule.class,
          SurveyViewModel_HiltModules.BindsModule.class,
          SurveyActivityModule.class,
          SurveyNetworkModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Reached as ViewModelComponentBuilder; the SavedStateHandle and ViewModel lifecycle passed in
    // before build() become bindings for that one ViewModel's graph.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }
}
