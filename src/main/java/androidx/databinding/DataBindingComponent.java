package androidx.databinding;

/** What data binding generates when no binding adapter is an instance method: an empty component. */
public interface DataBindingComponent {
}
