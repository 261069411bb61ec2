// Stands in for androidx.databinding.Bindable (data binding runtime annotation).
package androidx.databinding;

public @interface Bindable {
}
