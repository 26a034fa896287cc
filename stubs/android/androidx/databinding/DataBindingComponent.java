// Stand-in for the androidx data-binding runtime (androidx.databinding.DataBindingComponent), written for this
// project: the generated component that hands out instance binding adapters. The project's layouts use only
// static adapters, so it declares no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
