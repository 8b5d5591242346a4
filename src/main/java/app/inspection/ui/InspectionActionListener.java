/*
 * Callbacks that inspection rows use to report image taps, image removals and option changes to
 * their host.
 */
package app.inspection.ui;

import android.widget.ImageView;

import in.droom.eco.inspection.ParameterComponents;

public interface InspectionActionListener {
    void loadImage(ImageView imageView, String url);

    void onDataSelected(String parameterId, ParameterComponents parameterComponents, ImageSelectionAdapter imageSelect);

    /**
     * Called with the row position and the adapter's parameter and component ids.
     */
    void onImageChanged(int position, String parameterId, String componentId);

    void onImagePreview(String url);

    void onOptionChanged(String parameterId, ParameterComponents parameterComponents, ImageSelectionAdapter imageSelect);

    void onOptionSelected(String parameterId, ParameterComponents parameterComponents, ImageSelectionAdapter imageSelect);
}
