package androidx.databinding;

/**
 * The binding component the data-binding compiler generates per app. The layouts use no instance
 * binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
