/*
 * Declares the Dagger component tree that Hilt uses for the app. SingletonC is the root, with
 * seven nested subcomponents for retained activity state, view models, activities, fragments,
 * plain views, views inside fragments, and services. A parent reaches each child through a builder
 * module. The module's @Module(subcomponents) names the child, and its @Binds exposes the child's
 * Builder under Hilt's generic builder type, so Hilt's managers can create children without
 * knowing these classes. The resulting tree runs SingletonC to ActivityRetainedC and ServiceC,
 * ActivityRetainedC to ActivityC and ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC
 * to ViewWithFragmentC.
 */
package com.pribevan;

import com.pribevan.di.AppModuleAiArt;
import com.pribevan.di.DbModule;
import com.pribevan.ui.CropImageActivity_GeneratedInjector;
import com.pribevan.ui.GalleryActivity_GeneratedInjector;
import com.pribevan.ui.HistoryActivity_GeneratedInjector;
import com.pribevan.ui.HomeActivity_GeneratedInjector;
import com.pribevan.ui.ImageGeneratorActivity_GeneratedInjector;
import com.pribevan.ui.PremiumActivity_GeneratedInjector;
import com.pribevan.ui.SingleImageGalleryActivity_GeneratedInjector;
import com.pribevan.ui.SplashActivity_GeneratedInjector;
import com.pribevan.viewModel.GalleryViewModel_HiltModules;
import com.pribevan.viewModel.HistoryViewModel_HiltModules;
import com.brinebex.fitnesscoach.homeworkout.loseweight.di.AppModule;
import com.brinebex.fitnesscoach.homeworkout.loseweight.di.DataSourceModule;
import com.brinebex.fitnesscoach.homeworkout.loseweight.di.RepositoryModule;
import com.brinebex.fitnesscoach.homeworkout.loseweight.service.Fit30DownloadService_GeneratedInjector;
import com.brinebex.fitnesscoach.homeworkout.loseweight.ui.Fit30ViewModel_HiltModules;
import com.brinebex.fitnesscoach.homeworkout.loseweight.ui.MainActivity_GeneratedInjector;
import com.brinebex.fitnesscoach.homeworkout.loseweight.ui.purchase.PurchaseAndDownloadWorkoutFragment_GeneratedInjector;
import com.brinebex.fitnesscoach.homeworkout.loseweight.ui.settings.SettingsFragment_GeneratedInjector;
import com.brinebex.fitnesscoach.homeworkout.loseweight.ui.workout.WorkoutFragment_GeneratedInjector;
import com.brinebex.fitnesscoach.homeworkout.loseweight.ui.workout.days.WorkoutDaysFragment_GeneratedInjector;
import com.brinebex.fitnesscoach.homeworkout.loseweight.ui.workout.days.exercises.ExerciseListFragment_GeneratedInjector;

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

import javax.inject.Singleton;

/**
 * Serves only as a holder for the nested component and module types and has no state of its own.
 */
public final class PribeVanApp_HiltComponents {
    /**
     * The constructor is private so the holder is never instantiated; only its nested types are
     * used.
     */
    private PribeVanApp_HiltComponents() {
    }

    @Component(modules = {ActivityRetainedCBuilderModule.class, ServiceCBuilderModule.class, AppModule.class, AppModuleAiArt.class, ApplicationContextModule.class, DataSourceModule.class, DbModule.class, com.brinebex.fitnesscoach.homeworkout.loseweight.di.DbModule.class, HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class, RepositoryModule.class})
    @Singleton
    public static abstract class SingletonC implements PribeVanApp_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    }

    /**
     * Outlives configuration changes of one activity and parents ActivityC and ViewModelC through
     * their builder modules. The three KeyModule entries here pair with the matching BindsModule
     * entries in ViewModelC, so a new view model needs an entry in both lists.
     */
    @Subcomponent(modules = {ActivityCBuilderModule.class, ViewModelCBuilderModule.class, Fit30ViewModel_HiltModules.KeyModule.class, GalleryViewModel_HiltModules.KeyModule.class, HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, HistoryViewModel_HiltModules.KeyModule.class})
    public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

        // SingletonC hands out this builder as ActivityRetainedComponentBuilder through the entry
        // point it implements.
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * One of these is created for each view model. It holds the BindsModule of the Fit30, Gallery
     * and History view models plus Hilt's view model factory module, and HiltViewModelFactory
     * reaches them through ViewModelFactoriesEntryPoint.
     */
    @Subcomponent(modules = {Fit30ViewModel_HiltModules.BindsModule.class, GalleryViewModel_HiltModules.BindsModule.class, HiltWrapper_HiltViewModelFactory_ViewModelModule.class, HistoryViewModel_HiltModules.BindsModule.class})
    public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

        // ActivityRetainedC reaches this builder through ViewModelCBuilderModule's binding.
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * One of these exists per activity, with ten injector interfaces that add one inject method
     * per activity class. Two of them are SplashActivity classes from different packages, so one
     * needs its fully qualified name. It also parents FragmentC and ViewC.
     */
    @Subcomponent(modules = {FragmentCBuilderModule.class, ViewCBuilderModule.class, HiltWrapper_ActivityModule.class, HiltWrapper_DefaultViewModelFactories_ActivityModule.class})
    public static abstract class ActivityC implements CropImageActivity_GeneratedInjector, GalleryActivity_GeneratedInjector, HistoryActivity_GeneratedInjector, HomeActivity_GeneratedInjector, ImageGeneratorActivity_GeneratedInjector, PremiumActivity_GeneratedInjector, SingleImageGalleryActivity_GeneratedInjector, SplashActivity_GeneratedInjector, MainActivity_GeneratedInjector, com.brinebex.fitnesscoach.homeworkout.loseweight.ui.splash.SplashActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {

        // ActivityRetainedC's ActivityComponentBuilderEntryPoint supplies this builder when an
        // activity needs its component.
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * One of these exists per fragment as a child of ActivityC. It carries inject methods for five
     * fragment classes, the fragment view model factory entry point, and the builder for
     * ViewWithFragmentC.
     */
    @Subcomponent(modules = {ViewWithFragmentCBuilderModule.class})
    public static abstract class FragmentC implements PurchaseAndDownloadWorkoutFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, WorkoutFragment_GeneratedInjector, WorkoutDaysFragment_GeneratedInjector, ExerciseListFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {

        // ActivityC's FragmentComponentBuilderEntryPoint supplies this builder.
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * A child of ActivityC with no modules and no injectors, declared so ViewCBuilderModule has a
     * subcomponent to name and views can still obtain a component.
     */
    @Subcomponent
    public static abstract class ViewC implements ViewComponent, GeneratedComponent {

        /**
         * ActivityC's ViewComponentBuilderEntryPoint supplies this builder.
         */
        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * A child of FragmentC for views tied to a fragment; like ViewC, it installs no modules.
     */
    @Subcomponent
    public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {

        /**
         * FragmentC's ViewWithFragmentComponentBuilderEntryPoint supplies this builder.
         */
        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * A child of SingletonC through ServiceCBuilderModule; its only inject target is
     * Fit30DownloadService.
     */
    @Subcomponent
    public static abstract class ServiceC implements Fit30DownloadService_GeneratedInjector, ServiceComponent, GeneratedComponent {

        /**
         * SingletonC's ServiceComponentBuilderEntryPoint supplies this builder.
         */
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }

    /**
     * Whichever component installs this module becomes the parent of the class named in
     * subcomponents, here FragmentC's child.
     */
    @Module(subcomponents = {ViewWithFragmentC.class})
    interface ViewWithFragmentCBuilderModule {
        // Aliases the concrete Builder to Hilt's interface, so code that asks for
        // ViewWithFragmentComponentBuilder gets this one.
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    /**
     * Installed by ActivityC, which makes FragmentC its child.
     */
    @Module(subcomponents = {FragmentC.class})
    interface FragmentCBuilderModule {
        // Lets requests for FragmentComponentBuilder resolve to FragmentC's Builder.
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * Installed by ActivityC, which makes ViewC its child.
     */
    @Module(subcomponents = {ViewC.class})
    interface ViewCBuilderModule {
        // Lets requests for ViewComponentBuilder resolve to ViewC's Builder.
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Installed by ActivityRetainedC, so view model components share retained-scope bindings.
     */
    @Module(subcomponents = {ViewModelC.class})
    interface ViewModelCBuilderModule {
        // Lets HiltViewModelFactory obtain ViewModelC's Builder through the generic interface.
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * Installed by ActivityRetainedC, which makes each activity component a child of the retained
     * one.
     */
    @Module(subcomponents = {ActivityC.class})
    interface ActivityCBuilderModule {
        // Lets requests for ActivityComponentBuilder resolve to ActivityC's Builder.
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Installed by SingletonC, which makes ActivityRetainedC a direct child of the root.
     */
    @Module(subcomponents = {ActivityRetainedC.class})
    interface ActivityRetainedCBuilderModule {
        // Lets requests for ActivityRetainedComponentBuilder resolve to ActivityRetainedC's
        // Builder.
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Installed by SingletonC, so service components sit directly under the root.
     */
    @Module(subcomponents = {ServiceC.class})
    interface ServiceCBuilderModule {
        // Lets ServiceComponentManager obtain ServiceC's Builder through ServiceComponentBuilder.
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }
}
