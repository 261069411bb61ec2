/*
 * Base activity for data-binding screens driven by a view model. onCreate inflates the layout the
 * subclass names, creates the view model from the class's second type argument, and sets it on the
 * subclass's binding variable. It then wires the view model's UI events to navigation,
 * set-result-and-finish and one reused loading dialog, and runs initData and then
 * initViewObservable last. Lifecycle events feed a BehaviorSubject that backs the RxLifecycle
 * methods. BaseFragment reuses END_EVENT and both static helpers.
 */
package com.jaldanix.base.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ViewModelProvider;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.OutsideLifecycleException;
import com.trello.rxlifecycle2.RxLifecycle;

import java.lang.reflect.ParameterizedType;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.systembar.StatusBarUtil;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity
        implements LifecycleProvider<Lifecycle.Event> {
    /**
     * Maps the latest event to the event that ends a stream bound with bindToLifecycle. For
     * example, a stream bound after ON_RESUME stops at ON_PAUSE, and one bound after ON_START
     * stops at ON_STOP. ON_DESTROY and any other event throw.
     */
    static final Function<Lifecycle.Event, Lifecycle.Event> END_EVENT = e -> {
        switch (e) {
            case ON_CREATE: case ON_STOP: return Lifecycle.Event.ON_DESTROY;
            case ON_START: case ON_PAUSE: return Lifecycle.Event.ON_STOP;
            case ON_RESUME: return Lifecycle.Event.ON_PAUSE;
            default: throw new OutsideLifecycleException("Cannot bind to lifecycle when outside of it.");
        }
    };
    protected V binding;
    protected VM viewModel;
    private final BehaviorSubject<Lifecycle.Event> lifecycleSubject = BehaviorSubject.create();
    private ProgressDialog dialog;

    {
        // Registered in the instance initializer so events from the first ON_CREATE on reach the
        // subject, which holds the latest one for RxLifecycle.
        getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> lifecycleSubject.onNext(event));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = createViewModel(this, getClass(), getApplication());
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        viewModel.injectLifecycleProvider(this);
        // The payload is read as a map whose "CLASS" entry is the activity class to open.
        viewModel.getUC().getStartActivityEvent().observe(this, p -> startActivity((Class<?>) p.get("CLASS")));
        viewModel.getUC().getFinishResultEvent().observe(this, p -> {
            // "RESULT_CODE" must be present, because a null Integer throws when unboxed for
            // setResult.
            setResult((Integer) p.get("RESULT_CODE"), (Intent) p.get("INTENT"));
            finish();
        });
        // The dialog is created once and kept; each later show event only changes its message and
        // shows it again.
        viewModel.getUC().getShowDialogEvent().observe(this, title -> dialog = showLoading(dialog, this, title));
        viewModel.getUC().getDismissDialogEvent().observe(this, v -> {
            // A dismiss event that arrives before any show does nothing, because no dialog exists
            // yet.
            if (dialog != null) dialog.dismiss();
        });
        View bar = getStatusBarHeightView();
        if (bar != null) StatusBarUtil.setHeightAndPadding(this, bar);
        initData();
        initViewObservable();
    }

    @SuppressWarnings("unchecked")
    static <T extends BaseViewModel> T createViewModel(androidx.lifecycle.ViewModelStoreOwner owner, Class<?> cls, android.app.Application app) {
        // Takes type argument 1 (VM) of the direct generic superclass. The subclass must therefore
        // extend BaseActivity or BaseFragment directly with concrete type arguments; otherwise the
        // cast or the index does not yield the view model class.
        Class<T> vm = (Class<T>) ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[1];
        // ViewModelProvider returns the instance already stored for this owner, so a recreated
        // screen gets the same view model.
        return new ViewModelProvider(owner, ViewModelProvider.AndroidViewModelFactory.getInstance(app)).get(vm);
    }

    static ProgressDialog showLoading(ProgressDialog dialog, android.content.Context context, String title) {
        // Creates the dialog only on first use; callers must store the returned dialog to keep
        // reusing it.
        if (dialog == null) dialog = new ProgressDialog(context);
        dialog.setMessage(title);
        dialog.show();
        return dialog;
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public View getStatusBarHeightView() {
        return null;
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    public void startActivity(Class<?> clz) {
        Intent intent = new Intent(this, clz);
        startActivity(intent);
    }

    public void startActivityThenKill(Class<?> clz) {
        startActivity(clz);
        finish();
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
        return RxLifecycle.bind(lifecycleSubject, END_EVENT);
    }
}
