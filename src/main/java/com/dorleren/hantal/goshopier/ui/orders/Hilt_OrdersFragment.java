/*
 * Base class for OrdersFragment that connects it to a generated injection component. It wraps the
 * fragment's context in a FragmentContextWrapper the first time one is needed, makes the layout
 * inflater build views with such a wrapper, creates one FragmentComponentManager per fragment on
 * demand, and routes the default view model factory through ViewModelFactoryHelper. Both onAttach
 * overloads create the wrapper and then, on the first attach only, fetch the generated component
 * and cast it and this fragment.
 */
package com.dorleren.hantal.goshopier.ui.orders;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.ContextUtils;
import unnamed.FormatUtils2;
import unnamed.FragmentComponentManager;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentManager;
import unnamed.OrdersFragmentInjector;
import unnamed.ViewModelFactoryHelper;

public abstract class Hilt_OrdersFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements GeneratedComponentManager {

    public Hilt_OrdersFragment(int layoutResId, Class<VM> vmClass) {
        super(layoutResId, vmClass);
    }

    /**
     * Volatile so that the double-checked locking in generatedComponent gives other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Created once by inject and then kept. getContext returns this wrapper rather than the raw
     * host context.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Records whether the host context was a Hilt context. getContext checks it when the host
     * context is gone.
     */
    public boolean hiltContext = false;
    public final Object componentManagerLock = new Object();
    /**
     * Set on the first attach so that the component lookup runs only once per fragment instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        boolean attachedToSameActivity = false;
        // Passes when no wrapper exists yet, or when the existing wrapper still leads to this same
        // activity. Attaching to a different activity means the fragment was kept across attaches,
        // and checkState reports that with the message given.
        if (fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity) {
            attachedToSameActivity = true;
        }
        FormatUtils2.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!this.injected) {
            this.injected = true;

            // Nothing is injected; the component and fragment types are only checked.
            OrdersFragmentInjector injector = (OrdersFragmentInjector) generatedComponent();
            OrdersFragment fragment = (OrdersFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!this.injected) {
            this.injected = true;

            // Nothing is injected; the component and fragment types are only checked.
            OrdersFragmentInjector injector = (OrdersFragmentInjector) generatedComponent();
            OrdersFragment fragment = (OrdersFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);

        // Views inflated through the returned inflater get a FragmentContextWrapper as their
        // context instead of the plain inflater context.
        return layoutInflater.cloneInContext((new FragmentContextWrapper(layoutInflater, this)));
    }


    @Override
    public final Object generatedComponent() {
        // The first check skips locking once the manager exists. The second check, under the lock,
        // stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final Context getContext() {
        // Before attach, super.getContext is null. In that case, unless the earlier host was a
        // Hilt context, null is returned just as a plain fragment would return it; otherwise the
        // wrapper is returned and created here if needed.
        if (super.getContext() == null && !this.hiltContext) {
            return null;
        }
        inject();
        return this.componentContext;
    }

    public final void inject() {
        // Runs only once. Later attaches keep the first wrapper, which is why onAttach(Activity)
        // checks that the activity still matches.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new FragmentContextWrapper(context, this);
            this.hiltContext = ContextUtils.isHiltContext(super.getContext());
        }
    }


}
