package androidx.databinding;

/** Normally generated into the app: one getter per instance binding adapter class (the app has none). */
public interface DataBindingComponent {
}
