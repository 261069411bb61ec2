// Stands in for androidx.databinding.BindingAdapter (data binding runtime annotation).
package androidx.databinding;

public @interface BindingAdapter {
    String[] value();

    boolean requireAll() default true;
}
