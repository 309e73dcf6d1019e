/*
 * Sets up the Dagger component tree that Hilt uses to inject the application, its activities,
 * fragments, views, services and view models. SingletonC is the root, and each nested module that
 * lists subcomponents attaches those components as children of whichever component includes it.
 * The resulting chain is SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to
 * ActivityC and ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC to ViewWithFragmentC.
 * Each child declares a Builder that extends a Hilt builder type, and a @Binds method exposes it
 * under that type so Hilt's component managers can reach it through entry-point interfaces the
 * parent implements.
 */
package com.alreto.intermedio;

import com.example.featureconfirmtoken.ui.ConfirmTokenFragment_GeneratedInjector;
import com.example.featureconfirmtoken.ui.ConfirmTokenViewModel_HiltModules;
import com.example.featurecreatepass.ui.RegisterPasswordFragment_GeneratedInjector;
import com.example.featurecreatepass.ui.RegisterPasswordViewModel_HiltModules;
import com.example.featuredeleteaccountsfinx.ModuleInjectElmemex;
import com.example.featuredeleteaccountsfinx.ui.DeleteAccountFragmentCS_GeneratedInjector;
import com.example.featuredeleteaccountsfinx.ui.DeleteAccountViewModelCS_HiltModules;
import com.example.featuredeleteaccountsfinx.ui.DialogMsgDropAccount_GeneratedInjector;
import com.example.featureforgotpass.ui.RecoverPassFragment_GeneratedInjector;
import com.example.featureinstructionspass.ui.RecoverPassIndicationsFragment_GeneratedInjector;
import com.example.featureinstructionspass.ui.RecoverPassViewModel_HiltModules;
import com.example.featureloginhome.ui.uii.LoginFrontUrbanoFragment_GeneratedInjector;
import com.example.featureloginhome.ui.uii.LoginFrontUrbanoViewModel_HiltModules;
import com.example.featurepasslogin.ui.ModuleLoginScreen;
import com.example.featurepasslogin.ui.ui.LoginPasswordFragment_GeneratedInjector;
import com.example.featurepasslogin.ui.ui.LoginPasswordViewModel_HiltModules;
import com.example.featuresigup.ModuleRegisterSignUp;
import com.example.featuresigup.ui.SignUpViewModel_HiltModules;
import com.example.featuresigup.ui.SingUpFragment_GeneratedInjector;
import com.example.featurewebview.ui.WebViewFragment_GeneratedInjector;
import com.example.featurewebview.ui.WebViewViewModel_HiltModules;
import com.example.librarydelete.MainActivityDelete_GeneratedInjector;
import com.example.librarynavigation.MainActivityFlow_GeneratedInjector;
import com.example.librarynavigation.MainActivityViewmModel_HiltModules;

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
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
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
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import javax.inject.Singleton;

public final class IntermedioApp_HiltComponents {

    /**
     * The private constructor keeps this holder from being instantiated; only its nested types are
     * used.
     */
    private IntermedioApp_HiltComponents() {
    }

    /**
     * Root component, one per application: ApplicationContextModule supplies the application
     * Context, ModuleInjectElmemex, ModuleLoginScreen and ModuleRegisterSignUp contribute feature
     * bindings, and the two builder modules register ActivityRetainedC and ServiceC as children.
     * Implementing IntermedioApp_GeneratedInjector lets this component inject the application, and
     * the builder entry points let Hilt fetch the retained and service builders from it.
     */
    @Component(
            modules = {
                    ApplicationContextModule.class,
                    HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
                    ActivityRetainedCBuilderModule.class,
                    ServiceCBuilderModule.class,
                    ModuleInjectElmemex.class,
                    ModuleLoginScreen.class,
                    ModuleRegisterSignUp.class
            }
    )
    @Singleton
    public abstract static class SingletonC implements IntermedioApp_GeneratedInjector,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            SingletonComponent, GeneratedComponent {
    }

    /**
     * Including this module in SingletonC is what makes ActivityRetainedC a child of it, so
     * retained bindings may depend on singleton ones but not the reverse.
     */
    @Module(subcomponents = ActivityRetainedC.class)
    interface ActivityRetainedCBuilderModule {
        /**
         * Maps the concrete Builder to ActivityRetainedComponentBuilder, the type the
         * retained-builder entry point on SingletonC hands out; without it Dagger would reject the
         * graph for a missing binding.
         */
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * ServiceC hangs directly off SingletonC, not off any activity component, so service-scoped
     * objects can never see activity or fragment bindings.
     */
    @Module(subcomponents = ServiceC.class)
    interface ServiceCBuilderModule {
        /**
         * Lets ServiceComponentManager obtain a ServiceC builder through the
         * ServiceComponentBuilderEntryPoint that SingletonC implements.
         */
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }

    @Subcomponent(
            modules = {
                    ConfirmTokenViewModel_HiltModules.KeyModule.class,
                    DeleteAccountViewModelCS_HiltModules.KeyModule.class,
                    HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
                    ActivityCBuilderModule.class,
                    ViewModelCBuilderModule.class,
                    LoginFrontUrbanoViewModel_HiltModules.KeyModule.class,
                    LoginPasswordViewModel_HiltModules.KeyModule.class,
                    MainActivityViewmModel_HiltModules.KeyModule.class,
                    RecoverPassViewModel_HiltModules.KeyModule.class,
                    RegisterPasswordViewModel_HiltModules.KeyModule.class,
                    SignUpViewModel_HiltModules.KeyModule.class,
                    WebViewViewModel_HiltModules.KeyModule.class
            }
    )
    @ActivityRetainedScoped
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            GeneratedComponent {

        // Declares nothing of its own; everything needed to build the component comes from
        // ActivityRetainedComponentBuilder.
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Activity component: implementing the two activity injector interfaces is what lets those
     * activities be field-injected. The view-model entry points provide the factory used when they
     * request view models, and the builder modules make FragmentC and ViewC its children.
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
    public abstract static class ActivityC implements MainActivityDelete_GeneratedInjector,
            MainActivityFlow_GeneratedInjector,
            ActivityComponent,
            DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint,
            GeneratedComponent {

        // The inherited builder takes the activity instance, binding it into this component.
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * Included by ActivityRetainedC, so each ActivityC is built under a retained component and may
     * use its scoped objects.
     */
    @Module(subcomponents = ActivityC.class)
    interface ActivityCBuilderModule {
        /**
         * Exposes the builder as ActivityComponentBuilder for ActivityComponentManager via the
         * entry point that ActivityRetainedC implements.
         */
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Also included by ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather
     * than its child; view models therefore cannot depend on activity- or fragment-scoped
     * bindings.
     */
    @Module(subcomponents = ViewModelC.class)
    interface ViewModelCBuilderModule {
        /**
         * HiltViewModelFactory requests this builder to create a fresh ViewModelC for each view
         * model it constructs.
         */
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * Each BindsModule here pairs with the KeyModule of the same view model in ActivityRetainedC,
     * and a view model needs both to be created by the factory. ViewModelFactoriesEntryPoint is
     * how the factory reads the resulting bindings back out.
     */
    @Subcomponent(
            modules = {
                    ConfirmTokenViewModel_HiltModules.BindsModule.class,
                    DeleteAccountViewModelCS_HiltModules.BindsModule.class,
                    HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
                    LoginFrontUrbanoViewModel_HiltModules.BindsModule.class,
                    LoginPasswordViewModel_HiltModules.BindsModule.class,
                    MainActivityViewmModel_HiltModules.BindsModule.class,
                    RecoverPassViewModel_HiltModules.BindsModule.class,
                    RegisterPasswordViewModel_HiltModules.BindsModule.class,
                    SignUpViewModel_HiltModules.BindsModule.class,
                    WebViewViewModel_HiltModules.BindsModule.class
            }
    )
    @ViewModelScoped
    public abstract static class ViewModelC implements ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint,
            GeneratedComponent {

        // Adds no methods; its inputs come from ViewModelComponentBuilder.
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * Lists no modules and implements no service injector interface, so it offers only bindings
     * inherited from SingletonC.
     */
    @Subcomponent
    @ServiceScoped
    public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {

        /**
         * Built by ServiceComponentManager through the entry point on SingletonC.
         */
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }

    /**
     * Included by ActivityC, so views created through this path see activity bindings but no
     * fragment ones.
     */
    @Module(subcomponents = {
        ViewC.class
    })
    interface ViewCBuilderModule {
        // Exposes the builder as ViewComponentBuilder for ViewComponentManager via the entry point
        // that ActivityC implements.
        @Binds
        ViewComponentBuilder bind(ViewC.Builder viewCBuilder);
    }

    @Subcomponent
    @ViewScoped
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {

        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * Included by ActivityC, making every FragmentC a child of an activity component.
     */
    @Module(
            subcomponents = {
                    FragmentC.class
            }
    )
    interface FragmentCBuilderModule {
        // Exposes the builder as FragmentComponentBuilder for FragmentComponentManager through the
        // entry point that ActivityC implements.
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder fragmentCBuilder);
    }

    /**
     * Implements the injector interfaces of all ten injectable fragments; a fragment class left
     * out of this list cannot be injected. ViewWithFragmentCBuilderModule gives views created
     * inside those fragments a child component of their own.
     */
    @Subcomponent(
            modules = {
                    ViewWithFragmentCBuilderModule.class
            }
    )
    @FragmentScoped
    public abstract static class FragmentC implements ConfirmTokenFragment_GeneratedInjector,
            RegisterPasswordFragment_GeneratedInjector,
            DeleteAccountFragmentCS_GeneratedInjector,
            DialogMsgDropAccount_GeneratedInjector,
            RecoverPassFragment_GeneratedInjector,
            RecoverPassIndicationsFragment_GeneratedInjector,
            LoginFrontUrbanoFragment_GeneratedInjector,
            LoginPasswordFragment_GeneratedInjector,
            SingUpFragment_GeneratedInjector,
            WebViewFragment_GeneratedInjector,
            FragmentComponent,
            DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            GeneratedComponent {

        // The inherited builder takes the fragment instance, binding it into this component.
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * Included by FragmentC, so views built here see fragment and activity bindings.
     */
    @Module(subcomponents = {
        ViewWithFragmentC.class
    })
    interface ViewWithFragmentCBuilderModule {
        // Exposes the builder as ViewWithFragmentComponentBuilder for ViewComponentManager via the
        // entry point that FragmentC implements.
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder viewWithFragmentCBuilder);
    }

    @Subcomponent
    @ViewScoped
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {

        /**
         * Adds no methods; the view is supplied through ViewWithFragmentComponentBuilder.
         */
        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }
}
