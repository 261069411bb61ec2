// Stands in for me.goldze.mvvmhabit.binding.command.BindingAction (MVVMHabit fork).
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
