package androidx.databinding;

/** Normally generated into the app by the data binding compiler (one getter per BindingAdapter instance class). */
public interface DataBindingComponent {
}
