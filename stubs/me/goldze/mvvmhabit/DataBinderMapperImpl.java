// Stands in for the MVVMHabit library's data binding mapper: its layouts are not used, so it maps nothing.
package me.goldze.mvvmhabit;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
