// Stands in for me.goldze.mvvmhabit.base.ItemViewModel (MVVMHabit fork).
package me.goldze.mvvmhabit.base;

public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
