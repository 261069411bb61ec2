/*
 * Fragment counterpart of BaseActivity. onCreateView inflates the binding from the layout the
 * subclass names. onViewCreated then creates the view model, binds it and wires the navigation and
 * loading-dialog events, before running initData and initViewObservable. It shares BaseActivity's
 * view model factory, dialog helper and END_EVENT table, and pushes its own lifecycle events into
 * a BehaviorSubject for RxLifecycle. Unlike the activity, it does not observe the finish-result
 * event, and it forwards activity results to the view model.
 */
package com.jaldanix.base.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment
        implements LifecycleProvider<Lifecycle.Event> {
    protected V binding;
    protected VM viewModel;
    private final BehaviorSubject<Lifecycle.Event> lifecycleSubject = BehaviorSubject.create();
    private ProgressDialog dialog;

    {
        getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> lifecycleSubject.onNext(event));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView, so binding is already set when setVariable is called
        // below.
        viewModel = BaseActivity.createViewModel(this, getClass(), requireActivity().getApplication());
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        viewModel.injectLifecycleProvider(this);
        // The fragment itself, not its view, is the lifecycle owner for these observers and for
        // the binding.
        viewModel.getUC().getStartActivityEvent().observe(this, p -> startActivity((Class<?>) p.get("CLASS")));
        // requireContext throws if the fragment is no longer attached when the event arrives.
        viewModel.getUC().getShowDialogEvent().observe(this, title -> dialog = BaseActivity.showLoading(dialog, requireContext(), title));
        viewModel.getUC().getDismissDialogEvent().observe(this, v -> {
            if (dialog != null) dialog.dismiss();
        });
        initData();
        initViewObservable();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Relies on onViewCreated having already set viewModel.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initData() {
    }

    public void initViewObservable() {
    }

    public void startActivity(Class<?> clz) {
        Intent intent = new Intent(getContext(), clz);
        startActivity(intent);
    }

    @Override
    public Observable<Lifecycle.Event> lifecycle() {
        return lifecycleSubject.hide();
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(Lifecycle.Event event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // Uses the activity's event table, so a stream bound after ON_RESUME also ends at ON_PAUSE
        // here.
        return RxLifecycle.bind(lifecycleSubject, BaseActivity.END_EVENT);
    }
}
