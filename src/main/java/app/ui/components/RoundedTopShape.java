package app.ui.components;

import composeutil.ComposeUtils;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class RoundedTopShape implements Shape {
    public final float radius;

    public RoundedTopShape(float radius) {
        this.radius = radius;
    }

    /**
     * The outline is a half disc of the given radius, centred on the midpoint of the bottom edge
     * and bulging upward. For example, a 100 by 40 size with radius 10 uses the oval (40, 30, 60,
     * 50).
     */
    @Override
    public final Outline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        Intrinsics.checkNotNullParameter(density, "density");
        float f = this.radius;
        AndroidPath createPath = ComposeUtils.createPath();
        createPath.reset();
        createPath.rectF.set((Size.getWidth(size) / 2) - f, Size.getHeight(size) - f, (Size.getWidth(size) / 2) + f, Size.getHeight(size) + f);
        createPath.internalPath.arcTo(createPath.rectF, 180.0f, 180.0f, false);
        createPath.close();
        return new Outline.Generic(createPath);
    }
}
