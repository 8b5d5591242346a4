// Stand-in for the half-renamed name c3.Density (androidx.compose.ui.unit.Density, as part of the app's Java casts
// the value of LocalDensity read through f1.g_2.w): it IS a Density; the c3.b_2 wrapper that f1.g_2.w gives is one.
package c3;

public interface Density extends androidx.compose.ui.unit.Density {
}
